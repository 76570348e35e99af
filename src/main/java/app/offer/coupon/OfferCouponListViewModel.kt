/*
 * Drives a selectable list of coupons for an offer screen, built on BaseCouponListViewModel, which
 * calls these overrides to fetch, convert and show items. fetchCoupons records the preselected
 * coupon in selectedCoupon, toItem turns each coupon into a row flagged against it, and
 * onItemsLoaded frames the rows with a "no promo code" row at the top and an add-code button at
 * the bottom. Picking a row or adding a code updates selectedCoupon, stores it through the use
 * case, notifies the caller and dismisses the screen.
 */
package app.offer.coupon

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.analytics.events2.AddPromoCodeFailed
import app.analytics.events2.AddPromoCodeSelected
import app.analytics.events2.AddPromoCodeSucceeded
import app.analytics.events2.NoPromoCodeEntrySelected
import app.analytics.events2.PromoCodeEntrySelected
import app.analytics.events2.PromoCodeListViewed
import app.analytics.tracking.EventTracker
import app.coupon.list.BaseCouponListViewModel
import app.coupon.list.CouponActionViewModel
import app.coupon.list.CouponItemViewModel
import app.coupon.list.CouponListItem
import c.a.c.s.d.coupon.ApplyCoupon
import app.coupon.update.SetCurrentCouponUseCase
import app.coupons.fetch.PagedCouponSource
import app.domain.coupon.Coupon2
import app.domain.coupon.DiscountType
import app.domain.result.Resource
import app.format.IntegerFormatter
import app.format.PriceFormatter
import app.resources.GenericInputEvent
import app.resources.Event
import app.ui.base.GenericDialogErrorEvent
import com.belronex.passengerapp.PassengerAppApplication
import com.belronex.starminicabsApp.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import app.util.getFormattedString
import app.util.getString
import app.util.launchTrackEvent
import app.util.safeLet

class OfferCouponListViewModel(
    application: PassengerAppApplication,
    redeemCouponCodeUseCase: ApplyCoupon,
    onDismiss: () -> Unit,
    private val trackAnalyticsEventUseCase: EventTracker,
    private val fetchCouponsWithSelectionUseCase: PagedCouponSource,
    private val setCurrentSelectedCouponUseCase: SetCurrentCouponUseCase,
    private val percentFormatter: IntegerFormatter,
    private val priceFormatter: PriceFormatter,
    private val onCouponSelected: () -> Unit
) : BaseCouponListViewModel(application, redeemCouponCodeUseCase, onDismiss) {

    /**
     * Shared selection state, where null means no coupon. fetchCoupons, handleSelection and
     * onCouponAddedSuccess write it, and toItem and onItemsLoaded read it, so row flags reflect
     * whatever value it holds when those run.
     */
    private var selectedCoupon: Coupon2? = null
    /**
     * Carries one-shot requests for the add-code input dialog, wrapped in Event so an observer
     * handles each request once.
     */
    val dialogEvents: MutableLiveData<Event<GenericInputEvent>> = MutableLiveData()

    override fun trackOfferScreenViewed() {
        launchTrackEvent(trackAnalyticsEventUseCase, AddPromoCodeFailed)
    }

    override fun trackCouponListViewed() {
        launchTrackEvent(trackAnalyticsEventUseCase, PromoCodeListViewed)
    }

    override fun toItem(coupon: Coupon2): CouponListItem {
        // Currency amounts go through priceFormatter, and percentages are truncated to Int first,
        // so 12.9 prints as 12; any other type gives no discount text.
        val formattedDiscount = when (coupon.discountType) {
            DiscountType.CURRENCY -> priceFormatter.format(coupon.discountAmount)
            DiscountType.PERCENTAGE -> percentFormatter.format(coupon.discountAmount?.toInt())
            else -> null
        }

        // The discount text and the display name are joined by the format string only when both
        // are non-null; otherwise the bare display name is used, which may itself be null.
        val itemName = safeLet(formattedDiscount, coupon.displayName) { discount, name ->
            getFormattedString(R.string.offer_screen_coupon_display_format, discount, name)
        } ?: coupon.displayName

        // The row action receives the clicked position, which handleSelection matches against
        // indexes in visibleItems.
        val actionViewModel = CouponItemViewModel(
            id = coupon.id,
            name = itemName,
            action = {
                launchTrackEvent(trackAnalyticsEventUseCase, PromoCodeEntrySelected)
                handleSelection(it)
            },
            isSelected = coupon == selectedCoupon
        )

        return actionViewModel
    }

    override fun onCouponAddedSuccess(addedCoupon: Coupon2) {
        // Clear selection on last previously selected coupon
        visibleItems.filterIsInstance<CouponItemViewModel>().forEach { it.isSelected = false }
        selectedCoupon = addedCoupon

        // Inserts just before the last entry, which onItemsLoaded makes the add-code button; for
        // [none, A, B, button] the size is 4, so the new row lands at index 3, above the button.
        visibleItems.add(visibleItems.size - 1, toItem(addedCoupon))
        itemsLiveData.value = visibleItems
        // onCouponSelected and dismiss run only after the selection is stored.
        viewModelScope.launch(Dispatchers.Main) {
            setCurrentSelectedCouponUseCase.setCurrentSelectedCoupon(selectedCoupon)
            onCouponSelected()
            dismiss()
        }
    }

    /**
     * Posts a generic error dialog and then closes the list.
     */
    override fun onLoadFailed() {
        dialog.value = Event(GenericDialogErrorEvent())
        dismiss()
    }

    /**
     * Runs once the base class has filled visibleItems. It prepends the opt-out row, selected only
     * while no coupon is chosen, and appends the add-code button at the end.
     */
    override fun onItemsLoaded() {
        // "Don't use promo code" item
        visibleItems.add(0, CouponItemViewModel(
            name = getString(R.string.no_promo_code_default_value_input),
            action = {
                launchTrackEvent(trackAnalyticsEventUseCase, NoPromoCodeEntrySelected)
                handleSelection(it)
            },
            isSelected = selectedCoupon == null
        ))

        // Add coupon button
        visibleItems.add(
            CouponActionViewModel(getString(R.string.add_promo_code_link), {
                // Posting a fresh Event lets the observer open the input dialog. Its positive
                // action raises isEmptyLiveData while the code is redeemed, and invokeOnCompletion
                // lowers it again whether the coroutine finishes normally, fails or is cancelled.
                dialogEvents.value = Event(
                    GenericInputEvent(
                        title = getString(R.string.promo_code_addition_dialog_title),
                        hint = getString(R.string.promo_code_addition_dialog_input),
                        onPositiveAction = { code ->
                            isEmptyLiveData.value = true
                            viewModelScope.launch(Dispatchers.Main) {
                                redeemCode(code)
                            }.invokeOnCompletion {
                                isEmptyLiveData.value = false
                            }
                        })
                )
            })
        )

    }

    override fun showError() {
    }

    private fun handleSelection(selectedItemPosition: Int) {
        visibleItems.forEachIndexed { index, it ->
            if (it is CouponItemViewModel) {
                // Only the row at the clicked index stays selected. If that index holds something
                // other than a CouponItemViewModel, such as the add-code button, every row is
                // cleared and selectedCoupon keeps its old value.
                it.isSelected = index == selectedItemPosition

                if (it.isSelected) {
                    // Looks the row's id up in coupons; when no coupon has that id, selectedCoupon
                    // becomes null.
                    selectedCoupon = coupons.find { coupon -> coupon.id == it.id }
                }
            }
        }

        // Callbacks run only after the selection is stored, as in onCouponAddedSuccess.
        viewModelScope.launch(Dispatchers.Main) {
            setCurrentSelectedCouponUseCase.setCurrentSelectedCoupon(selectedCoupon)
            onCouponSelected()
            dismiss()
        }
    }

    /**
     * Splits the fetched result: the preselected coupon goes into selectedCoupon before the items
     * are returned to the base class. An error is passed through unchanged, and the selection
     * stays as it was.
     */
    override suspend fun fetchCoupons(): Resource<List<Coupon2>> {
        return when (val result = fetchCouponsWithSelectionUseCase.fetchCoupons()) {
            is Resource.Success -> {
                selectedCoupon = result.data.selection
                Resource.Success(result.data.items)
            }
            is Resource.Error -> result
        }
    }

    override fun onCancel() {
        launchTrackEvent(trackAnalyticsEventUseCase, AddPromoCodeSelected)
    }

    override fun onDismiss() {
        launchTrackEvent(trackAnalyticsEventUseCase, AddPromoCodeSucceeded)
    }

    override fun onClose() {
        // Clears the selection after the base class has closed, so the field keeps nothing from
        // this session.
        super.onClose()
        selectedCoupon = null
    }
}
