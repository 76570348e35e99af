/*
 * Passes the application, a booking state source as the use case, and a handler for a nullable
 * parcelable result straight to the base request view model.
 */
package app.profile.base

import app.domain.model.ParcelableDomain
import app.presentation.base.BaseRequestViewModel
import com.belronex.passengerapp.PassengerAppApplication
import usecase.bookingstate.BookingStateSource

class NavigationParamsViewModel(
    application: PassengerAppApplication,
    getNavigationParamsUseCase: BookingStateSource,
    handler: suspend (ParcelableDomain?) -> Unit
) : BaseRequestViewModel(
    application,
    getNavigationParamsUseCase,
    handler = handler
)
