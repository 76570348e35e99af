/*
 * Saves the currently selected date once a later booking is confirmed.
 */
package app.booking.offer.date

internal suspend fun OfferDateViewModel.onBookLaterConfirmed() = saveDate(selectedDate)
