package app.booking.create

import app.domain.result.Resource
import app.domain.result.Result
import app.booking.model.DomainBookingStatus as BookingStatus
import app.booking.model.DomainBooking
import app.booking.repository.SettingsRepository
import app.booking.placement.BookingPlacement
import app.booking.store.RatingSubmitter
import app.booking.repository2.FetchCurrentBookingUseCase
import app.error.AppError

internal class ConfirmBookingUseCaseImpl(
    private val bookingIdProvider: FetchCurrentBookingUseCase,
    private val bookingRepository: SettingsRepository,
    private val localBookingStore: RatingSubmitter,
) : ConfirmBookingUseCase {
    override suspend fun confirmBooking(bookingId: String?): Resource<DomainBooking> {

        // An explicit id wins; otherwise only a placed current booking supplies one.
        val id = bookingId ?: bookingIdProvider.fetchBooking().let {
            when (it) {
                is BookingPlacement.PlacedBooking -> it.domainBooking.bookingId
                else -> null
            }
        }

        // A missing id and a failed settings lookup both return the same generic error.
        val booking = id?.let {
            when (val result = bookingRepository.getSettings(bookingId = it)) {
                is Resource.Success -> result.data
                is Resource.Error -> return Resource.Error(
                    error = AppError(
                        message = "Error confirming booking",
                    ),
                )
            }
        } ?: return Resource.Error(
            error = AppError(
                message = "Error confirming booking",
            ),
        )

        // Upcoming bookings keep their status; every other status is changed to assigning a driver
        // before saving.
        when (booking.status) {
            BookingStatus.UPCOMING_BOOKING -> {
                // Do Nothing
            }
            else -> {
                // The loaded booking is changed in place, so the value returned on success carries
                // this status.
                booking.status = BookingStatus.ASSIGNING_DRIVER
            }
        }

        return updateBooking(booking = booking)
    }

    /**
     * Handles updating the booking locally.
     */
    private suspend fun updateBooking(booking: DomainBooking?): Resource<DomainBooking> = when {
        // A booking without an id is rejected before any local save is attempted.
        booking == null || booking.bookingId == null -> Resource.Error(
            error = AppError(
                message = "Error - Booking Id is null",
            ),
        )
        else -> when (localBookingStore.submit(booking = booking)) {
            is Result.Idle -> Resource.Success(data = booking)
            else -> Resource.Error(
                error = AppError(
                    message = "Error updating current booking locally",
                ),
            )
        }
    }
}
