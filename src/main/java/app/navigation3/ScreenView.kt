/*
 * Declares the operations of an event-handling screen. These include navigation steps, show and
 * hide toggles for progress and title, retry, keyboard and dialog control. It also has suspending
 * date pickers that return a Resource.
 */
package app.navigation3

import app.booking.model.DomainFleet
import app.domain.model.ParcelableDomain
import app.domain.result.Resource
import app.domain.result.Result
import com.belronex.core.presentation.AddressFieldType
import com.belronex.core.presentation.ScreenType
import org.threeten.bp.ZonedDateTime

interface ScreenView : EventHandler {
    suspend fun onBackFromAddressesPressed()

    fun clearFields()

    fun scrollToTop()

    fun refresh()

    /**
     * A call matching this member resolves to it before any extension function of the same name.
     */
    suspend fun start(params: ParcelableDomain?)
    suspend fun goToDelivery()
    suspend fun onBookingConfirmed()
    fun onStop()

    fun finish()

    fun getResourceState(): Result

    suspend fun goToAddress(focusedField: AddressFieldType)
    suspend fun onOfferScreenDismissed(screenType: ScreenType?)

    suspend fun onFavSelectedFromPickup()
    suspend fun goToElnoVia()
    suspend fun showWelcome()
    fun showDetails(freshFleet: DomainFleet)
    fun goToOfferScreenFromAddress()
    fun hideEmpty()

    fun showRetry()

    fun showProgress()
    fun hideProgress()

    fun showTitle()
    fun hideTitle()

    fun showMessage(paymentMethodId: String?, clientSecret: String?)

    fun dismissDialog()

    fun hideKeyboard()

    fun goToCreateFavourite(item: ParcelableDomain.CreateFavourite)

    /**
     * Both pickers return a Resource, either a Success carrying the date or an Error.
     */
    suspend fun showDate(date: ZonedDateTime?): Resource<ZonedDateTime>
    suspend fun pickDateRange(start: ZonedDateTime?, end: ZonedDateTime?): Resource<ZonedDateTime>
}
