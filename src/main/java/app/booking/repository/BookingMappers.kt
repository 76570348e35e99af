package app.booking.repository

import app.booking.factory2.LatLngFactory
import app.booking.factory2.toCoordinates
import app.booking.model.AssignmentStatus
import app.booking.model.DomainBooking
import app.booking.model.DomainBookingStatus
import app.booking.model.DomainDriver
import app.booking.model.DomainVehicle
import app.domain.model.BookingCreateRequest
import app.domain.model.BookingRequestResponse
import app.domain.result.Result
import app.domain.tip.DomainTip
import app.domain.tip.TipType
import com.belronex.core.data.model.booking.network.Booking
import com.belronex.core.data.model.booking.network.BookingLocation
import com.belronex.core.data.model.booking.network.BookingStatus
import com.belronex.core.data.model.booking.network.BookingVehicle
import com.belronex.core.data.model.booking.network.BookingWaitingType
import com.belronex.core.data.model.booking.network.CreateBookingRequestBody
import com.belronex.core.data.model.booking.network.RequestBookingResponse
import com.belronex.core.data.model.usersettings.Tip
import com.belronex.core.domain.model.address.DomainAddress
import common.util.toDomainTipBase
import common.util.toTipBase
import app.util.toBookingPayment
import kotlinx.coroutines.delay
import org.threeten.bp.DateTimeUtils
import org.threeten.bp.ZoneId
import org.threeten.bp.ZonedDateTime
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone

/**
 * Null in gives null out, and the coordinates stay null unless both latitude and longitude are
 * present.
 */
fun BookingLocation?.toDomainAddress(): DomainAddress? =
    this?.let { DomainAddress(description = address, coordinates = toCoordinates(latitude, longitude, LatLngFactory)) }

/** A date in the API's format (yyyy-MM-dd'T'HH:mm:ssZ), read in the given time zone. */
fun String?.toDate(timeZoneId: String): Date? = this?.let {
    // A new formatter is built on each call, so none is shared between threads; any parse failure,
    // including a malformed string, gives null instead of throwing.
    runCatching { SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssZ", Locale.US).apply { timeZone = TimeZone.getTimeZone(timeZoneId) }.parse(it) }.getOrNull()
}

/**
 * Reads the instant in the device's current zone, so the wall-clock fields follow the device
 * rather than the API.
 */
fun Date.toZonedDateTime(): ZonedDateTime = DateTimeUtils.toInstant(this).atZone(ZoneId.systemDefault())

/** Where a booking stands for the passenger; an assigned booking that has not set off is on its way to pickup. */
fun BookingStatus?.toDomainStatus(hasBeenAssigned: Boolean): DomainBookingStatus = when (this) {
    BookingStatus.PAYMENT_AUTHORIZATION, BookingStatus.PAYMENT -> DomainBookingStatus.REQUIRES_PAYMENT_CONFIRMATION
    // These holding states depend on hasBeenAssigned: a BOOKED booking with a driver reads as
    // PICKING_UP, and without one it reads as ASSIGNING_DRIVER.
    BookingStatus.NEW, BookingStatus.ASSIGN, BookingStatus.PAUSE, BookingStatus.PAUSED, BookingStatus.WAIT,
    BookingStatus.BOOKED, BookingStatus.TRANSFERRED, BookingStatus.FOLLOWON ->
        if (hasBeenAssigned) DomainBookingStatus.PICKING_UP else DomainBookingStatus.ASSIGNING_DRIVER
    BookingStatus.ENROUTE -> DomainBookingStatus.PICKING_UP
    BookingStatus.ARRIVED -> DomainBookingStatus.ARRIVED_AT_PICKUP
    BookingStatus.MADECONTACT, BookingStatus.DROPPINGOFF -> DomainBookingStatus.DROPPING_OFF
    // Every cancellation, including a no-show, collapses into CANCELLED.
    BookingStatus.NOSHOW, BookingStatus.CUSTOMER_CANCELLED, BookingStatus.DRIVER_CANCELLED,
    BookingStatus.DISPATCH_CANCELLED, BookingStatus.ARCHIVE_CUSTOMER_CANCELLED -> DomainBookingStatus.CANCELLED
    BookingStatus.COMPLETE, BookingStatus.COMPLETED, BookingStatus.BACKTOBASE, BookingStatus.ARCHIVE_COMPLETE -> DomainBookingStatus.COMPLETED
    // A missing status becomes UNKNOWN, which isInProgress counts as not in progress; the when has
    // no else branch, so it must cover every status.
    null -> DomainBookingStatus.UNKNOWN
}

/** A short wait is spent assigning a driver; a long one waits for the booking to be confirmed. */
fun BookingWaitingType?.toAssignmentStatus(): AssignmentStatus? = when (this) {
    BookingWaitingType.short -> AssignmentStatus.ASSIGNING_DRIVER
    BookingWaitingType.long -> AssignmentStatus.WAITING_CONFIRMATION
    null -> null
}

/**
 * Both dates are parsed in the device's default zone, and an etag that is missing or not numeric
 * leaves version null. A tip is kept only when it has a value.
 */
fun Booking.toDomainBooking(): DomainBooking = DomainBooking(
    version = etag?.toIntOrNull(),
    bookingId = id,
    offerId = offerId,
    createdDate = createdAt.toDate(TimeZone.getDefault().id)?.toZonedDateTime(),
    pickupDate = pickupTime.toDate(TimeZone.getDefault().id)?.toZonedDateTime(),
    status = status.toDomainStatus(hasBeenAssigned = driver != null),
    pickup = origin.toDomainAddress(),
    destination = destination.toDomainAddress(),
    driver = driver?.let { DomainDriver(it.id, it.name, it.license, it.pictureUrl, it.currentPosition.toDomainAddress(), contactPhoneNumber) },
    vehicle = vehicle.toDomainVehicle(),
    etaMinutes = estimatedTimeArrival,
    tip = tip?.value?.let { DomainTip(it.toDouble(), tip.base.toDomainTipBase()) },
    notes = notes,
    waitingType = waitingTime?.type.toAssignmentStatus(),
    waitingTime = waitingTime?.value,
    cancellationPolicy = cancellationPolicy,
)

fun BookingVehicle?.toDomainVehicle(): DomainVehicle? =
    this?.let { DomainVehicle(it.id, it.make, it.model, it.year, it.colour, it.plate, it.licenceRegistration) }

/**
 * Gives null when the tip type has no network base, so such a tip is left out of the request.
 */
fun DomainTip.toTip(): Tip? = type.toTipBase()?.let { Tip(value.toFloat(), it) }

/**
 * A response without a bookingId maps to null, and a null requiresConfirmation counts as false.
 */
fun RequestBookingResponse.toDomainBookingRequestResponse(): BookingRequestResponse? =
    bookingId?.let { BookingRequestResponse(it, requiresConfirmation == true, authorizationClientSecret) }

/** Runs [block] with both versions when both are known; null otherwise. */
inline fun <R> retryWithEtag(currentVersion: Int?, requestVersion: Int?, block: (Int, Int) -> R): R? =
    if (currentVersion != null && requestVersion != null) block(currentVersion, requestVersion) else null

/** Runs [block] until it gives Idle, at most [maxReties] times, waiting longer after each failure. */
suspend fun retryWithBackoff(maxReties: Int, initialDelay: Long, maxDelay: Long, factor: Double, block: suspend () -> Result): Result {
    // With maxReties 3, initialDelay 100, factor 2 and maxDelay 150: try, wait 100, try, wait 150
    // (200 capped), then a last try whose result is returned whatever it is. A maxReties of 1 or
    // less makes exactly one call.
    var wait = initialDelay
    repeat(maxReties - 1) {
        // Only Idle ends the loop early; every other result leads to a pause and another try.
        block().takeIf { it is Result.Idle }?.let { return it }
        delay(wait)
        wait = (wait * factor).toLong().coerceAtMost(maxDelay)
    }
    return block()
}

/** The booking request for [booking]: its offer, both ends, pickup time, notes, payment, tip, coupon and fields. */
fun toCreateRequest(booking: DomainBooking): BookingCreateRequest = with(booking) {
    // A null pickup time or coupon stays null. Custom fields become an id-to-value map, with
    // missing values sent as empty strings; with duplicate ids, the last one wins.
    BookingCreateRequest(CreateBookingRequestBody(offerId, pickup?.toBookingLocation(), destination?.toBookingLocation(),
        pickupDate?.let { DateTimeUtils.toDate(it.toInstant()) }, notes, toBookingPayment(paymentMethod), tip?.toTip(),
        coupon?.let { listOf(it.id) }, fields?.fields?.associate { it.id to it.value.orEmpty() }))
}

/**
 * Missing coordinates send null latitude and longitude but keep the description.
 */
fun DomainAddress.toBookingLocation() = BookingLocation(coordinates?.latitude, coordinates?.longitude, description)
