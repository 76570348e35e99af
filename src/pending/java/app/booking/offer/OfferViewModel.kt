package app.booking.offer

import android.graphics.drawable.Drawable
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import com.belronex.core.presentation.AddressFieldType
import app.booking.map.PromoCodeEvent
import app.payment.methods.SelectedPaymentMethodViewModel
import app.presentation.base.MainScreen
import app.resources.Event
import app.booking.model.DomainOffer

/**
 * Screen contract for choosing an offer. State is exposed as LiveData; the one-shot error, notice
 * and navigation signals are wrapped in Event so each is handled once.
 */
interface OfferViewModel: MainScreen {

    fun onAddressFieldChanged(fieldType: AddressFieldType)
    fun onAddressChanged()

    fun isLoading(): MutableLiveData<Boolean>
    fun isRefreshing(): MutableLiveData<Boolean>
    fun isCouponApplied(): MutableLiveData<Boolean>
    fun isFareLoading(): MutableLiveData<Boolean>

    fun carIconState(): LiveData<Drawable>
    fun featureList(): MutableLiveData<List<CouponChipItem>>

    fun pickupLabel(): MutableLiveData<String>
    fun couponLabel(): MutableLiveData<String>
    fun scrollEvents(): MediatorLiveData<Unit>
    fun errorEvents(): MutableLiveData<Event<BookingRatingViewModel>>
    fun noticeEvents(): MutableLiveData<Event<PromoCodeEvent>>
    fun paymentMethodState(): MutableLiveData<SelectedPaymentMethodViewModel>


    // offerlist
    fun offerItems(): MutableLiveData<List<OfferListItemViewModel>>
    /**
     * Returns the list as it is now, read directly rather than by observing offerItems.
     */
    fun currentOffers(): List<OfferListItemViewModel>

    fun navigationEvents(): MutableLiveData<Event<NavigationEvent>>

    /**
     * Resume hook, declared next to onStart and onStop.
     */
    fun onResume2()
    fun onStart()
    fun onStop()

    /**
     * Takes the code the user typed; whether a coupon is active is reported through
     * isCouponApplied and couponLabel.
     */
    fun onCouponEntered(couponCode: String)
    fun selectOfferItem(domainOffer: DomainOffer)
    fun onCancelBooking()
    fun onPaymentSelected()
    fun onNextClicked()
    fun onBackPressed()
    fun onConfirm()
    fun onDismissDialog()
    fun onRetryClicked()
    fun onTermsAccepted()
    fun onSubmitBooking()

}
