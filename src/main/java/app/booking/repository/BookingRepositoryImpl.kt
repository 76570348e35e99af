/*
 * Turns booking data from a remote source, bookingCache and the trip store bookingSync into domain
 * results. The single-booking reads map network models into DomainBooking. The list read drops
 * entries without ids, and cancel and booking requests are passed straight through. Saving a tip
 * updates it remotely, then compares the etag version returned with the version held by
 * bookingSync. If the stored version is behind, it polls getUserSettings through
 * verifyEtagForPolling until the version catches up, and that fresh booking is then written back
 * to bookingSync.
 */
package app.booking.repository

import app.booking.model.DomainBooking
import app.booking.model.DomainBookingStatus
import app.domain.model.BookingCancelRequest
import app.domain.model.BookingCreateRequest
import app.domain.model.BookingRequestResponse
import app.domain.result.Resource
import app.domain.result.Result
import app.domain.tip.DomainUpdateBookingTipRequest
import app.domain.trip.TripRepository
import app.error.AppError
import app.network.booking.BookingRepository
import app.elnovia.network.ElnoViaDataSource
import com.belronex.core.data.model.booking.network.BookingStatus
import com.belronex.core.data.model.booking.network.UpdateBookingTipRequestBody
import java.util.TimeZone

/**
 * Of the three collaborators, remoteDataSource serves the remote calls, bookingCache serves
 * getUserSettings, and bookingSync is both read in saveTip and written in verifyEtagForPolling.
 */
internal class BookingRepositoryImpl(
    private val remoteDataSource: BookingRepository,
    private val bookingCache: ElnoViaDataSource,
    private val bookingSync: TripRepository,
) : SettingsRepository {

    override suspend fun getSettings(bookingId: String): Resource<DomainBooking> =
        when (val result = remoteDataSource.createBooking(bookingId)) {
            is Resource.Success -> {
                val model = result.data
                // The etag string becomes the numeric version, so "7" gives 7 while a missing or
                // non-numeric etag gives null.
                val version = model.etag?.toIntOrNull()
                val id = model.id
                val origin = model.origin.toDomainAddress()
                val destination = model.destination.toDomainAddress()
                // The pickup time is read in the device's default time zone, and a null from
                // toDate leaves pickupDate null.
                val pickupTime = model.pickupTime.toDate(TimeZone.getDefault().id)?.toZonedDateTime()
                // Status depends only on whether a pickup time exists: any non-null pickupTime
                // gives UPCOMING_BOOKING, otherwise NEW is mapped with false. No status field from
                // the model is consulted.
                val status = when {
                    model.pickupTime != null -> DomainBookingStatus.UPCOMING_BOOKING
                    else -> BookingStatus.NEW.toDomainStatus(false)
                }
                val customerNote = model.notes
                // With no waitingTime object, toAssignmentStatus is called on null and waitingTime
                // stays null.
                val assignmentStatus = model.waitingTime?.type.toAssignmentStatus()
                val waitingTime = model.waitingTime?.value
                Resource.Success(
                    data = DomainBooking(
                        version = version,
                        bookingId = id,
                        pickup = origin,
                        destination = destination,
                        pickupDate = pickupTime,
                        status = status,
                        notes = customerNote,
                        waitingType = assignmentStatus,
                        waitingTime = waitingTime,
                    ),
                )
            }
            is Resource.Error -> Resource.Error(error = result.error)
        }

    /**
     * Errors pass through unchanged. verifyEtagForPolling depends on this read to see the latest
     * version.
     */
    override suspend fun getUserSettings(bookingId: String): Resource<DomainBooking> =
        when(val result = bookingCache.fetchRideDetails(bookingId)) {
            is Resource.Success -> Resource.Success(data = result.data.toDomainBooking())
            is Resource.Error -> Resource.Error(result.error)
        }

    /**
     * Only the bookingId is forwarded, and the remote Result is returned as is.
     */
    override suspend fun saveUser(domainBookingCancelRequest: BookingCancelRequest): Result =
        remoteDataSource.cancelBooking(domainBookingCancelRequest.bookingId)

    /**
     * Entries whose id is null or blank are dropped before mapping, so ids "a", "" and null yield
     * one booking. On failure the original error is replaced by a generic one.
     */
    override suspend fun getTipHistory(completedBookingsLimit: Int?): Resource<List<DomainBooking>> =
        when (val result = remoteDataSource.getActiveBookings(completedBookingsLimit)) {
            is Resource.Success -> Resource.Success(
                data = result.data.filter { !it.id.isNullOrBlank() }
                    .map { booking -> booking.toDomainBooking() },
            )
            is Resource.Error -> Resource.Error(error = AppError(message = "Failed to get bookings"))
        }

    override suspend fun saveTip(domainUpdateBookingTipRequest: DomainUpdateBookingTipRequest): Result {
        // An unmappable tip returns early, before any network call.
        val networkTip = domainUpdateBookingTipRequest.tip.toTip() ?: return Result.Error(
            error = AppError("Error mapping request tip"),
        )
        val request = UpdateBookingTipRequestBody(networkTip)
        val updateTipResult = remoteDataSource.updateBookingTip(
            bookingId = domainUpdateBookingTipRequest.bookingId,
            request = request,
        )
        return when (updateTipResult) {
            is Resource.Success -> {
                // The baseline version is read from bookingSync only after the remote tip update
                // has succeeded.
                when (val currentBookingResult = bookingSync.getTrip()) {
                    is Resource.Success -> {
                        // Polls the booking until its version reaches the one returned by the tip update
                        retryWithEtag(
                            requestVersion = updateTipResult.data.etag?.toIntOrNull(),
                            currentVersion = currentBookingResult.data.version,
                        ) { currentVersion, requestVersion ->
                            if (currentVersion >= requestVersion) {
                                // With current 5 and requested 4, the stored booking is already
                                // new enough, so no polling happens.
                                Result.Idle
                            } else {
                                // The delay settings passed here are 100 ms initial, factor 2.0
                                // and a 1000 ms cap.
                                retryWithBackoff(
                                    maxReties = 3,
                                    initialDelay = 100L,
                                    maxDelay = 1000L,
                                    factor = 2.0,
                                ) {
                                    // Each attempt re-reads the booking through getUserSettings
                                    // rather than bookingSync.
                                    verifyEtagForPolling(
                                        bookingId = domainUpdateBookingTipRequest.bookingId,
                                        requestVersion = requestVersion,
                                    )
                                }
                            }
                        } ?: Result.Idle
                    }
                    is Resource.Error -> Result.Error(error = AppError(message = "Unable to get current booking from repository"))
                }
            }
            is Resource.Error -> Result.Error(error = AppError(message = "Failed to update booking tip"))
        }
    }

    /**
     * A successful response whose mapping returns null becomes an error, while a remote error is
     * returned unchanged.
     */
    override suspend fun fetchTipByRequest(domainBookingCreateRequest: BookingCreateRequest): Resource<BookingRequestResponse> =
        when (val result =
            remoteDataSource.requestBooking(domainBookingCreateRequest.createBookingRequestBody)) {
            is Resource.Success -> {
                val domainResponse = result.data.toDomainBookingRequestResponse()
                domainResponse?.let { Resource.Success(it) }
                    ?: Resource.Error(error = AppError(message = "Error mapping request booking response"))
            }
            is Resource.Error -> result
        }

    suspend fun verifyEtagForPolling(
        bookingId: String,
        requestVersion: Int,
    ): Result = when (val updatedBookingResult = getUserSettings(bookingId)) {
        is Resource.Success -> {
            // A missing version becomes -1, so it counts as behind for any requestVersion of 0 or
            // more.
            val version = updatedBookingResult.data.version ?: -1
            val isPollingFinished = version >= requestVersion
            if (isPollingFinished) {
                // Saving only at or above the requested version keeps an older booking from
                // overwriting bookingSync. With request 4, version 4 is saved and version 3 is
                // not.
                bookingSync.saveTrip(updatedBookingResult.data)
            }
            when {
                // The -1 check still reports an error even when a negative requestVersion made
                // isPollingFinished true and the booking was saved.
                version == -1 || version < requestVersion -> Result.Error()
                else -> Result.Idle
            }
        }
        is Resource.Error -> Result.Error()
    }
}
