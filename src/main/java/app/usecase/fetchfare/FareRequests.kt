package app.usecase.fetchfare

import app.booking.model.DomainBooking
import app.util.safeLet
import com.belronex.core.data.model.fare.FetchFareRequestBody
import app.resources.toBookingLocation
import org.threeten.bp.DateTimeUtils

/** The fare request for this booking's offer, addresses and pickup time; null while offer or an address is missing. */
fun DomainBooking.toRequestBody(): FetchFareRequestBody? = safeLet(offerId, safeLet(pickup, destination) { from, to -> from to to }) { id, (from, to) ->
    FetchFareRequestBody(id, from.toBookingLocation(), to.toBookingLocation(), pickupDate?.let { DateTimeUtils.toDate(it.toInstant()) })
}
