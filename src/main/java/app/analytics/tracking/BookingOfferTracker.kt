/*
 * Adds fare and payment details to an event's customContext and then forwards the event to the
 * tracker. track reads the current trip from the trip repository and the clearLocation result from
 * the location repository. It maps the domain fare type to the core FareType and scales the price
 * to minor units. It then passes both values through safeLet to build a BookingCreationEvent.
 */
package app.analytics.tracking

import app.analytics.BookingCreationEvent
import app.analytics.Tracker
import app.analytics.TrackingEvent
import app.domain.location.LocationRepository
import app.domain.result.Resource
import app.domain.trip.TripRepository
import app.util.safeLet
import app.util.toBookingPayment
import com.belronex.core.data.model.fare.FareType
import kotlin.math.roundToInt
import app.domain.fare.FareType as DomainFareType

class BookingOfferTracker(
    private val fareRepository: LocationRepository,
    private val bookingRepository: TripRepository,
    private val tracker: Tracker
) : EventTracker {

    override suspend fun track(event: TrackingEvent) {
        // A failed trip lookup is not fatal; it only leaves the payment type null.
        val booking = when (val result = bookingRepository.getTrip()) {
            is Resource.Success -> result.data
            is Resource.Error -> null
        }
        val fare = fareRepository.clearLocation()

        // Unlike ElnoViaTracker, a failed fare lookup overwrites any existing customContext with
        // null.
        event.customContext = if (fare is Resource.Success) {
            val data = fare.data
            // A null domain type maps to null, so toString is skipped and fareType stays null.
            val fareType = when (data.type) {
                DomainFareType.ESTIMATE -> FareType.ESTIMATE
                DomainFareType.FIXED -> FareType.FIXED_FARE
                null -> null
            }?.toString()

            // Price in minor currency units
            val fareValue = data.price?.times(100)?.roundToInt()
            val paymentType = toBookingPayment(booking?.paymentMethod)?.type?.name
            // For example, a price of 12.5 becomes fareValue 1250.
            safeLet(fareValue, fareType) { value, type ->
                BookingCreationEvent(value, type, paymentType)
            }
        } else {
            null
        }

        tracker.track(event)
    }
}
