package app.coupon.list

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.domain.coupon.Coupon2
import app.domain.result.Resource
import app.presentation.base.MainViewModel
import app.resources.Event
import app.ui.base.GenericDialogErrorEvent
import app.ui.base.PromoCodeAlreadyAppliedError
import app.ui.base.PromoCodeExpiredError
import app.ui.base.PromoCodeInvalidError
import c.a.c.s.d.coupon.ApplyCoupon
import com.belronex.passengerapp.PassengerAppApplication
import kotlinx.coroutines.launch

/**
 * The coupon lists' shared part: loads the coupons into rows and redeems a typed code, adding the new
 * coupon's row, or showing why the server refused it. Subclasses build the rows and say what happens around each step.
 */
abstract class BaseCouponListViewModel(
    application: PassengerAppApplication,
    private val redeemCouponCodeUseCase: ApplyCoupon,
    private val dismissCoupons: () -> Unit
) : MainViewModel(application) {

    /**
     * redeemCode appends a redeemed coupon here but not to visibleItems. Only loadCoupons rebuilds
     * the rows, through toItem; the subclass adds any other row.
     */
    val coupons = mutableListOf<Coupon2>()
    val visibleItems = mutableListOf<CouponListItem>()
    @JvmField val itemsLiveData = MutableLiveData<List<CouponListItem>>()
    @JvmField val showEmptyLiveData = MutableLiveData<Boolean>()
    /** True while coupons load or a code is redeemed. */
    @JvmField val isEmptyLiveData = MutableLiveData<Boolean>()

    abstract suspend fun fetchCoupons(): Resource<List<Coupon2>>
    abstract fun toItem(coupon: Coupon2): CouponListItem
    abstract fun onItemsLoaded()
    abstract fun onLoadFailed()
    abstract fun onCouponAddedSuccess(addedCoupon: Coupon2)
    abstract fun showError()
    /** A code is being added. */
    abstract fun onCancel()
    /** A code was added. */
    abstract fun onDismiss()
    /** A code could not be added. */
    abstract fun trackOfferScreenViewed()
    abstract fun trackCouponListViewed()

    /**
     * Both lists are cleared and refilled in the fetched order, so calling this again never
     * duplicates rows. The loading flag goes up first and comes down after either result.
     */
    fun loadCoupons() {
        viewModelScope.launch {
            isEmptyLiveData.value = true
            when (val result = fetchCoupons()) {
                is Resource.Success -> {
                    coupons.clear()
                    coupons.addAll(result.data)
                    visibleItems.clear()
                    result.data.mapTo(visibleItems) { toItem(it) }
                    // onItemsLoaded runs before the empty check and the publish, so a row it adds
                    // to visibleItems is both shown and counted.
                    onItemsLoaded()
                    showEmptyLiveData.value = visibleItems.isEmpty()
                    // The same mutable list object is published on every load, not a copy.
                    itemsLiveData.value = visibleItems
                }
                is Resource.Error -> {
                    // On failure coupons and visibleItems keep what the last successful load put
                    // there.
                    selectTab(1)
                    onLoadFailed()
                }
            }
            isEmptyLiveData.value = false
        }
    }

    /**
     * Suspends for the request, so the caller's scope sets its lifetime. onCancel always runs
     * before the request, then exactly one of the success or error paths.
     */
    suspend fun redeemCode(code: String) {
        onCancel()
        when (val result = redeemCouponCodeUseCase.applyCoupon(code)) {
            is Resource.Success -> {
                coupons.add(result.data)
                onCouponAddedSuccess(result.data)
                onDismiss()
            }
            is Resource.Error -> {
                trackOfferScreenViewed()
                // The server's coupon error codes, as a booking gets them, tell an unknown, expired
                // or already redeemed code apart.
                dialog.postValue(Event(when (result.error?.code) {
                    "BOOKING-COMMAND-46" -> PromoCodeInvalidError
                    "BOOKING-COMMAND-47" -> PromoCodeExpiredError
                    "BOOKING-COMMAND-48" -> PromoCodeAlreadyAppliedError
                    else -> GenericDialogErrorEvent()
                }))
                // The dialog event is posted, so observers may get it after showError has already
                // run.
                showError()
            }
        }
    }

    fun dismiss() = dismissCoupons()

    override fun resume() = trackCouponListViewed()
}
