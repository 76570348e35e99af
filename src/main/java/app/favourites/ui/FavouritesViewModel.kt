/*
 * Screen-level view model for the favourites flow. It hands the booking-state source and the
 * optional navigation-event handler to BaseRequestViewModel, and exposes a LiveData holding a
 * favourite.
 */
package app.favourites.ui

import androidx.lifecycle.MutableLiveData
import app.domain.model.ParcelableDomain
import app.presentation.base.BaseRequestViewModel
import com.belronex.core.domain.model.favourites.DomainFavourite
import com.belronex.passengerapp.PassengerAppApplication
import usecase.bookingstate.BookingStateSource

class FavouritesViewModel(
    application: PassengerAppApplication,
    getNavigationParamsUseCase: BookingStateSource,
    handleNavigationEvent: (suspend (ParcelableDomain?) -> Unit)?
) : BaseRequestViewModel(
    application = application,
    dataSource = getNavigationParamsUseCase,
    handler = handleNavigationEvent
) {
    @JvmField var favourites = MutableLiveData<DomainFavourite>()
}
