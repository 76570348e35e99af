/*
 * Builds CouponListViewModel for a ViewModelProvider from dependencies handed in at construction.
 * It wraps the navigator in a () -> Unit so the view model can close the coupon flow through a
 * plain function.
 */
package app.coupon.list

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.analytics.tracking.EventTracker
import app.coupons.fetch.CouponSource
import app.coupons.navigation.CouponsNavigator
import c.a.c.s.d.coupon.ApplyCoupon
import app.format.DateFormatter
import app.format.IntegerFormatter
import app.format.PriceFormatter
import com.belronex.passengerapp.PassengerAppApplication

class CouponListViewModelFactory(
    private val application: PassengerAppApplication,
    private val listener: CouponsNavigator,
    private val trackAnalyticsEventUseCase: EventTracker,
    private val redeemCouponCodeUseCase: ApplyCoupon,
    private val fetchCouponsUseCase: CouponSource,
    private val priceFormatter: PriceFormatter,
    private val percentFormatter: IntegerFormatter,
    private val dateFormatter: DateFormatter
) : ViewModelProvider.Factory {
    class DismissCouponsFunction(private val navigator: CouponsNavigator) :
        Function0<Unit> {
        override fun invoke() {
            navigator.closeFlow()
        }
    }

    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // Exact class equality, so only CouponListViewModel itself is built; any other class
        // throws IllegalArgumentException.
        if (modelClass == CouponListViewModel::class.java) {
            // The cast holds because modelClass was just matched; the percent formatter is passed
            // before the price formatter to follow the view model's parameter order.
            @Suppress("UNCHECKED_CAST")
            return CouponListViewModel(
                application,
                redeemCouponCodeUseCase,
                DismissCouponsFunction(listener),
                trackAnalyticsEventUseCase,
                fetchCouponsUseCase,
                percentFormatter,
                priceFormatter,
                dateFormatter
            ) as T
        }
        throw IllegalArgumentException("Unknown ViewModel class UserCouponListViewModel")
    }
}
