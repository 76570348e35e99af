/*
 * Builds OfferCouponListViewModel for a ViewModelProvider and hands it the collaborators held
 * here. It also turns two events into calls elsewhere: dismissing the list closes the
 * coordinator's dialog, and choosing a coupon calls onCouponSelected on the shared OfferViewModel.
 */
package app.offer.coupon

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.analytics.tracking.EventTracker
import c.a.c.s.d.coupon.ApplyCoupon
import app.coupon.update.SetCurrentCouponUseCase
import app.coupons.fetch.PagedCouponSource
import app.format.IntegerFormatter
import app.format.PriceFormatter
import app.navigation3.ScreenView
import app.booking.offer.OfferViewModel
import com.belronex.passengerapp.PassengerAppApplication

class OfferCouponListViewModelFactory(
    private val application: PassengerAppApplication,
    private val coordinator: ScreenView,
    private val fetchCouponsWithSelectionUseCase: PagedCouponSource,
    private val setCurrentSelectedCouponUseCase: SetCurrentCouponUseCase,
    private val redeemCouponCodeUseCase: ApplyCoupon,
    private val priceFormatter: PriceFormatter,
    private val percentFormatter: IntegerFormatter,
    private val trackAnalyticsEventUseCase: EventTracker,
    private val offerViewModel: OfferViewModel
) : ViewModelProvider.Factory {

    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // Matches the requested class by equality, so any other class, including a subclass or
        // supertype, throws IllegalArgumentException.
        return when (modelClass) {
            OfferCouponListViewModel::class.java -> {
                // The cast to T holds because modelClass equals this class in this branch. The
                // lambdas call coordinator and offerViewModel only when invoked, not at creation.
                OfferCouponListViewModel(
                    application = application,
                    redeemCouponCodeUseCase = redeemCouponCodeUseCase,
                    onDismiss = { coordinator.dismissDialog() },
                    trackAnalyticsEventUseCase = trackAnalyticsEventUseCase,
                    fetchCouponsWithSelectionUseCase = fetchCouponsWithSelectionUseCase,
                    setCurrentSelectedCouponUseCase = setCurrentSelectedCouponUseCase,
                    percentFormatter = percentFormatter,
                    priceFormatter = priceFormatter,
                    onCouponSelected = { offerViewModel.onCouponSelected() }) as T
            }
            else -> throw IllegalArgumentException("Unknown ViewModel class OfferCouponListViewModel")
        }
    }
}
