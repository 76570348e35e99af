/*
 * Add-screen variant of FavouriteAddressViewModel. It picks the screen title from the favourite
 * type and, once an address is resolved, hands the type and address to the caller-supplied
 * onAddressSelected callback instead of publishing them itself.
 */
package app.favourites.address

import com.belronex.core.domain.model.address.DomainAddress
import com.belronex.core.domain.model.favourites.DomainFavouriteType
import com.belronex.passengerapp.PassengerAppApplication
import com.belronex.starminicabsApp.R
import app.analytics.tracking.EventTracker
import app.domain.address3.AddressSuggestionsUseCase
import app.util.getString
import app.util.safeLet
import c.a.c.s.d.address.FetchAddressByText
import usecase.bookingstate.BookingStateSource

class AddFavouriteAddressViewModel(
    application: PassengerAppApplication,
    getNavigationParamsUseCase: BookingStateSource,
    fetchAddressSuggestionsUseCase: AddressSuggestionsUseCase,
    fetchAddressSuggestionsDetailsUseCase: FetchAddressByText,
    onBack: (() -> Unit)?,
    trackAnalyticsEventUseCase: EventTracker,
    val onAddressSelected: ((DomainFavouriteType, DomainAddress) -> Unit)?
) : FavouriteAddressViewModel(application, getNavigationParamsUseCase, fetchAddressSuggestionsUseCase,
    fetchAddressSuggestionsDetailsUseCase, onBack, trackAnalyticsEventUseCase
) {

    override fun onFavouriteTypeChanged(type: DomainFavouriteType?) {
        // HOME and WORK get their own "add" titles; any other type, including null, falls through
        // to the custom title.
        titleLive.value = when (type) {
            DomainFavouriteType.HOME -> getString(R.string.favourite_add_screen_title_home)
            DomainFavouriteType.WORK -> getString(R.string.favourite_add_screen_title_work)
            else -> getString(R.string.favourite_add_screen_title_custom)
        }
    }

    override fun onAddressResolved() {
        // With no callback supplied, resolving an address does nothing here.
        val f = onAddressSelected ?: return
        // favouriteType and selectedAddress go through safeLet to the callback; unlike the edit
        // variant, selectedAddressLive is left untouched.
        safeLet(favouriteType, selectedAddress) { type, address ->
            f(type, address)
        }
    }
}
