/*
 * Declares LoadingState as a member-less singleton subclass of BaseState.
 */
package app.booking.address2

internal object LoadingState : BaseState()
