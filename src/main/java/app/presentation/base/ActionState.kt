package app.presentation.base

/**
 * A text that a screen shows or hides, with whether it is shown.
 */
data class ActionState<T>(val text: T? = null, val isVisible: Boolean = false)
