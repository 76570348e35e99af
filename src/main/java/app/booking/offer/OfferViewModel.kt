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

    fun onRequestAddressChange(fieldType: AddressFieldType)
    fun onShowAllOffersClicked()

    val bookingInProgress: MutableLiveData<Boolean>
    val showMoreOffers: MutableLiveData<Boolean>
    val hasBookingNotes: MutableLiveData<Boolean>
    val preBookingEnabled: MutableLiveData<Boolean>

    val chevronIcon: LiveData<Drawable?>
    val offerItems: MutableLiveData<List<CouponChipItem>>

    val bookingDateText: MutableLiveData<String>
    val bookButtonText: MutableLiveData<String>
    val refreshTrigger: MediatorLiveData<Unit>
    val offersShownEvent: MutableLiveData<Event<OffersShown>>
    val promoCodeResult: MutableLiveData<Event<PromoCodeEvent>>
    val currentPaymentMethodState: MutableLiveData<SelectedPaymentMethodViewModel>


    // offerlist
    val offerCards: MutableLiveData<List<OfferListItemViewModel>>
    /**
     * Returns the list as it is now, read directly rather than by observing offerCards.
     */
    val currentOffers: List<OfferListItemViewModel>

    val navigationEvent: MutableLiveData<Event<NavigationEvent>>

    /**
     * Resume hook, declared next to the payment and date buttons' clicks.
     */
    fun onScreenResumed()
    fun onPaymentButtonClicked()
    fun onDateSelectionClicked()

    /**
     * Takes the Google Pay sheet's payment data as JSON and books with the payment method made
     * from it.
     */
    fun requestGooglePayPaymentMethodFromIntent(paymentDataJson: String)
    fun onOfferSelected(domainOffer: DomainOffer)
    fun onOfferListClosed()
    fun onBookButtonClicked()
    fun onOfferListBookClicked()
    fun requestDismiss()
    fun onNativePayDialogAccepted()
    fun onNativePayDialogDismissed()
    fun onRefreshFares()
    fun onTermsClicked()
    fun onPaymentMethodUpdated()
    fun onNativePayDialogShown()
    fun onBookingNotesUpdated()
    fun onCouponSelected()

}
