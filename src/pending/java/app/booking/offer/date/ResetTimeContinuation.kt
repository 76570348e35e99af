/*
 * Clears the saved booking date by passing null to `saveDate`.
 */
package app.booking.offer.date

internal suspend fun OfferDateViewModel.resetTime() = saveDate(null)
