/*
 * Fetches the current booking and changes it only when it has not been placed. In that case the
 * coupon is written onto its domain booking, which is submitted through the RatingSubmitter, and
 * that Result is returned. Any other booking state returns an error and changes nothing.
 */
package app.coupon.update

import app.booking.placement.BookingPlacement
import app.booking.repository2.FetchCurrentBookingUseCase
import app.booking.store.RatingSubmitter
import app.domain.coupon.Coupon2
import app.domain.result.Result
import app.error.AppError

class SetCurrentCouponUseCaseImpl(
    private val bookingRepository: FetchCurrentBookingUseCase,
    private val bookingUpdater: RatingSubmitter
) : SetCurrentCouponUseCase {

    override suspend fun setCurrentSelectedCoupon(coupon: Coupon2?): Result {
        val bookingState = bookingRepository.fetchBooking()
        when (bookingState) {
            is BookingPlacement.NotPlacedBooking -> {
                // The fetched object itself is changed before submit, so passing null submits the
                // booking with a null coupon.
                bookingState.domainBooking.coupon = coupon
                val bookingToSet = bookingState.domainBooking
                return bookingUpdater.submit(bookingToSet)
            }
            else -> return Result.Error(AppError("Can only set a coupon on a NotPlacedBooking"))
        }
    }
}
