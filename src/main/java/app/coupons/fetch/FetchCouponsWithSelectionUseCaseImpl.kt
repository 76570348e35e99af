/*
 * Combines the coupon list from a CouponSource with the coupon on the current booking into a
 * ListWithSelection. Coupons are fetched first, and the booking is read only if that succeeds. The
 * selection is null when the booking has no coupon.
 */
package app.coupons.fetch

import app.booking.placement.BookingPlacement
import app.booking.repository2.FetchCurrentBookingUseCase
import app.domain.coupon.Coupon2
import app.domain.payment.ListWithSelection
import app.domain.result.Resource
import app.error.AppError

class FetchCouponsWithSelectionUseCaseImpl(
    private val couponSource: CouponSource,
    private val selectionRepository: FetchCurrentBookingUseCase
) : PagedCouponSource {

    private suspend fun getSelectionResult(): Resource<Coupon2?> {
        // Placed and not-placed bookings both supply their coupon; Idle is reported as an error.
        return when (val placedBooking = selectionRepository.fetchBooking()) {
            is BookingPlacement.NotPlacedBooking -> Resource.Success(placedBooking.domainBooking.coupon)
            is BookingPlacement.PlacedBooking -> Resource.Success(placedBooking.domainBooking.coupon)
            is BookingPlacement.Idle -> Resource.Error(AppError(message = "Unable to fetch current booking"))
        }
    }

    override suspend fun fetchCoupons(): Resource<ListWithSelection<Coupon2>> {
        return when (val couponsResult: Resource<List<Coupon2>> = couponSource.fetchCoupons()) {
            is Resource.Success -> {
                when (val selectionResult: Resource<Coupon2?> = getSelectionResult()) {
                    is Resource.Success -> Resource.Success(
                        ListWithSelection(
                            selection = selectionResult.data,
                            items = couponsResult.data
                        )
                    )

                    is Resource.Error -> selectionResult
                }
            }

            is Resource.Error -> {
                // The coupon source's own error is discarded and replaced with a fixed message.
                Resource.Error(error = AppError(message = "Unable to fetch coupons"))
            }
        }
    }
}
