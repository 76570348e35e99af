/*
 * Edit-screen variant of FavouriteAddressViewModel. It sets an "edit" title for the favourite
 * type, and on confirmation it publishes the chosen address through selectedAddressLive, which the
 * fragment writes into the shared favourites. It then calls onCancel.
 */
package app.favourites.address

import com.belronex.core.domain.model.favourites.DomainFavouriteType
import com.belronex.passengerapp.PassengerAppApplication
import com.belronex.starminicabsApp.R
import app.analytics.tracking.EventTracker
import app.domain.address3.AddressSuggestionsUseCase
import app.util.getString
import c.a.c.s.d.address.FetchAddressByText
import usecase.bookingstate.BookingStateSource

class EditFavouriteAddressViewModel(
    application: PassengerAppApplication,
    getNavigationParamsUseCase: BookingStateSource,
    fetchAddressSuggestionsUseCase: AddressSuggestionsUseCase,
    fetchAddressSuggestionsDetailsUseCase: FetchAddressByText,
    onBack: (() -> Unit)?,
    trackAnalyticsEventUseCase: EventTracker,
    val onCancel: (() -> Unit)?
) : FavouriteAddressViewModel(application, getNavigationParamsUseCase, fetchAddressSuggestionsUseCase,
    fetchAddressSuggestionsDetailsUseCase, onBack, trackAnalyticsEventUseCase
) {
    override fun onFavouriteTypeChanged(type: DomainFavouriteType?) {
        // For example, WORK maps to the edit-work title, while CUSTOM, null or any other type maps
        // to the edit-custom title.
        titleLive.value = when (type) {
            DomainFavouriteType.HOME -> getString(R.string.favourite_edit_screen_title_home)
            DomainFavouriteType.WORK -> getString(R.string.favourite_edit_screen_title_work)
            else -> getString(R.string.favourite_edit_screen_title_custom)
        }
    }

    /**
     * The address is published before onCancel is invoked, so active observers of
     * selectedAddressLive receive it before the cancel callback runs.
     */
    override fun onAddressResolved() {
        selectedAddressLive.value = selectedAddress
        onCancel?.invoke()
    }
}
