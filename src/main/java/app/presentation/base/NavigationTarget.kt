package app.presentation.base

/**
 * The screen goes back.
 */
object NavigationTarget
