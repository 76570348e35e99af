/*
 * Reads the coupon from the current booking, placed or not, and wraps it in a Resource, with an
 * error when none exists.
 */
package app.domain.coupon3

import app.booking.placement.BookingPlacement
import app.booking.repository2.FetchCurrentBookingUseCase
import app.domain.coupon.Coupon2
import app.domain.result.Resource
import app.error.AppError

class GetBookingCouponUseCaseImpl(
    private val fetchCurrentBookingUseCase: FetchCurrentBookingUseCase
) : GetBookingCouponUseCase {
    override suspend fun getCoupon(): Resource<Coupon2> {
        // Used as an expression without else, this when must cover every placement case, so adding
        // one requires a branch here.
        val coupon: Coupon2? = when (val placement = fetchCurrentBookingUseCase.fetchBooking()) {
            is BookingPlacement.NotPlacedBooking -> placement.domainBooking.coupon
            is BookingPlacement.PlacedBooking -> placement.domainBooking.coupon
            is BookingPlacement.Idle -> null
        }
        return if (coupon != null) Resource.Success(data = coupon)
        else Resource.Error(error = AppError(message = "No coupon available for current booking"))
    }
}
