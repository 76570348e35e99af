package app.tips.settip

/**
 * The Tip UpdatedState.
 */
object TipUpdatedState
