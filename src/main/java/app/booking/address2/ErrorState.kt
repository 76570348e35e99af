/*
 * Declares ErrorState as a member-less singleton subclass of BaseState.
 */
package app.booking.address2

internal object ErrorState : BaseState()
