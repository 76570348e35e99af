/*
 * Declares ShowDestinationEvent, the member-less singleton that loadCoroutine posts to
 * activeFieldEvent.
 */
package app.booking.address2

internal object ShowDestinationEvent
