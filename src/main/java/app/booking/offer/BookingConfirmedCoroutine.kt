/*
 * Runs the suspend callback directly in the caller's coroutine and returns its result.
 */
package app.booking.offer

import kotlinx.coroutines.CoroutineScope

internal suspend fun CoroutineScope.bookingConfirmedCoroutine(callback: suspend () -> Unit) = callback()
