package app.presentation.base

/**
 * The title a screen shows in its bar, with an optional subtitle.
 */
data class TitleState(val title: String?, val subtitle: String? = null)
