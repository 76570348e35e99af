package app.presentation.base

/**
 * The screen is dismissed.
 */
object DismissTarget
