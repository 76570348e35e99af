package app.tips.settip

/**
 * The Tip SubmittedState.
 */
object TipSubmittedState
