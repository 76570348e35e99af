package app.resources

import app.booking.model.DomainBooking
import app.booking.repository.toTip
import app.domain.model.BookingCreateRequest
import app.util.toBookingPayment
import com.belronex.core.data.model.booking.network.BookingLocation
import com.belronex.core.data.model.booking.network.CreateBookingRequestBody
import com.belronex.core.domain.model.address.DomainAddress
import org.threeten.bp.DateTimeUtils

/** The booking request helpers that the booking use cases call. */
object CoroutineUtils {

    /** The request body of `v1/bookings/request`: offer, addresses, time, notes, payment, tip, coupon and field values. */
    fun toBookingCreateRequest(booking: DomainBooking) = BookingCreateRequest(
        CreateBookingRequestBody(
            booking.offerId, booking.pickup?.toBookingLocation(), booking.destination?.toBookingLocation(),
            booking.pickupDate?.let { DateTimeUtils.toDate(it.toInstant()) }, booking.notes,
            toBookingPayment(booking.paymentMethod), booking.tip?.toTip(), booking.coupon?.let { listOf(it.id) },
            booking.fields?.fields?.mapNotNull { field -> field.value?.let { field.id to it } }?.toMap()
        )
    )
}

/** A booking address as the booking and fare requests send it. */
fun DomainAddress.toBookingLocation() = BookingLocation(coordinates?.latitude, coordinates?.longitude, description)
