/*
 * A promo-code list view model that fills in the hooks of BaseCouponListViewModel. It fetches
 * coupons from CouponSource, maps each Coupon2 to a UserCouponItemViewModel with formatted expiry
 * and discount text, and keeps a title header at index 0 of visibleItems. Several hooks only send
 * an analytics event through launchTrackEvent.
 */
package app.coupon.list

import androidx.lifecycle.MutableLiveData
import app.analytics.events.AddPromoCodeFailed
import app.analytics.events.AddPromoCodeSelected
import app.analytics.events.AddPromoCodeSucceeded
import app.analytics.events.PromoCodesDashboardViewed
import app.analytics.tracking.EventTracker
import app.coupons.fetch.CouponSource
import c.a.c.s.d.coupon.ApplyCoupon
import app.domain.coupon.Coupon2
import app.domain.coupon.DiscountType
import app.domain.result.Resource
import app.format.DateFormatter
import app.format.IntegerFormatter
import app.format.PriceFormatter
import app.ui.base.PromoCodeAdditionSuccessEvent
import app.resources.Event
import app.util.getFormattedString
import app.util.getString
import app.util.launchTrackEvent
import com.belronex.passengerapp.PassengerAppApplication
import com.belronex.starminicabsApp.R
import org.threeten.bp.ZonedDateTime

class CouponListViewModel(
    application: PassengerAppApplication,
    redeemCouponCodeUseCase: ApplyCoupon,
    dismissCoupons: () -> Unit,
    private val trackAnalyticsEventUseCase: EventTracker,
    private val fetchCouponsUseCase: CouponSource,
    private val percentFormatter: IntegerFormatter,
    private val priceFormatter: PriceFormatter,
    private val dateFormatter: DateFormatter
) : BaseCouponListViewModel(application, redeemCouponCodeUseCase, dismissCoupons) {

    /**
     * Given initial values at construction, so observers read false and an empty string before any
     * update.
     */
    @JvmField val loading = MutableLiveData<Boolean>().apply { value = false }
    @JvmField val message = MutableLiveData<String>().apply { value = "" }

    override suspend fun fetchCoupons(): Resource<List<Coupon2>> {
        return fetchCouponsUseCase.fetchCoupons()
    }

    override fun onLoadFailed() {
        // no-op
    }

    override fun onItemsLoaded() {
        // The header is only added when items exist, so an empty list shows no title.
        if (visibleItems.isNotEmpty()) {
            visibleItems.add(0, UserCouponHeaderViewModel(getString(R.string.active_promo_codes_title)))
        }
    }

    override fun onCouponAddedSuccess(coupon: Coupon2) {
        // Makes sure the header sits at index 0 before the insert at index 1. For example, []
        // becomes [header, new], and [header, A, B] becomes [header, new, A, B], so the newest
        // code appears right under the title.
        if (visibleItems.isEmpty()) {
            visibleItems.add(0, UserCouponHeaderViewModel(getString(R.string.active_promo_codes_title)))
        }
        visibleItems.add(1, toItem(coupon))
        itemsLiveData.postValue(visibleItems)
        feedback.postValue(Event(PromoCodeAdditionSuccessEvent))
        // The entered-code message is reset after a successful add.
        message.postValue("")
    }

    override fun onCancel() {
        launchTrackEvent(trackAnalyticsEventUseCase, AddPromoCodeSelected)
    }

    override fun onDismiss() {
        launchTrackEvent(trackAnalyticsEventUseCase, AddPromoCodeSucceeded)
    }

    override fun showError() {
        // no-op
    }

    /**
     * A null expiration date gives "". Otherwise the date is compared with the current time at
     * mapping, so a past date uses the inactive wording and any other date uses the active
     * wording.
     */
    override fun toItem(coupon: Coupon2) = UserCouponItemViewModel(
        code = coupon.displayName,
        date = coupon.expirationDate?.let {
            val now = ZonedDateTime.now()
            // expired when the expiry instant lies before the current one
            if (it.isBefore(now)) {
                getFormattedString(R.string.inactive_promo_code_expiry_date_description, dateFormatter.format2(it))
            } else {
                getFormattedString(R.string.active_promo_code_expiry_date_description, dateFormatter.format2(it))
            }
        } ?: "",
        discount = when (coupon.discountType) {
            // toInt() drops any fraction before percent formatting; a discount type other than
            // PERCENTAGE or CURRENCY gives a null discount.
            DiscountType.PERCENTAGE -> percentFormatter.format(coupon.discountAmount?.toInt())
            DiscountType.CURRENCY -> priceFormatter.format(coupon.discountAmount)
            else -> null
        }
    )

    override fun trackOfferScreenViewed() {
        launchTrackEvent(trackAnalyticsEventUseCase, AddPromoCodeFailed)
    }

    override fun trackCouponListViewed() {
        launchTrackEvent(trackAnalyticsEventUseCase, PromoCodesDashboardViewed)
    }

}
