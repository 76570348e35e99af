/*
 * Declares IdleState, a member-less singleton that extends no other class.
 */
package app.booking.address2

internal object IdleState
