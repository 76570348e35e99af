/*
 * Reads the tip from the current booking and succeeds only when the booking is placed and carries
 * a non-null tip. Every other outcome becomes a Resource.Error with a fixed message rather than an
 * exception.
 */
package app.usecase.fetchtip.bookingtip

import app.booking.placement.BookingPlacement
import app.booking.repository2.FetchCurrentBookingUseCase
import app.domain.result.Resource
import app.domain.tip.DomainTip
import app.error.AppError
import app.usecase.fetchtip.FetchTip

class FetchBookingTipUseCase(
    private val tipRepository: FetchCurrentBookingUseCase
) : FetchTip {

    override suspend fun fetchTip(isRefresh: Boolean): Resource<DomainTip> {
        return when (val booking = tipRepository.fetchBooking()) {
            is BookingPlacement.PlacedBooking -> {
                // A placed booking whose tip is null falls through the elvis operator to the error
                // branch.
                booking.domainBooking.tip?.let {
                    Resource.Success(it)
                } ?: Resource.Error(AppError("Failed to get current booking tip"))
            }

            is BookingPlacement.NotPlacedBooking -> Resource.Error(AppError("Booking is not yet placed, unable to get tip"))
            // Idle gets the same message as an unplaced booking, so callers cannot tell the two
            // apart by text.
            BookingPlacement.Idle -> Resource.Error(AppError("Booking is not yet placed, unable to get tip"))
        }
    }
}
