/*
 * Passes the application and BookingStateSource to BaseRequestViewModel with a callback that drops
 * nulls and forwards each non-null ParcelableDomain to the suspend handler.
 */
package app.usersettings.viewmodel

import app.domain.model.ParcelableDomain
import app.presentation.base.BaseRequestViewModel
import com.belronex.passengerapp.PassengerAppApplication
import usecase.bookingstate.BookingStateSource

class UserSettingsNavViewModel(
    application: PassengerAppApplication,
    getNavigationParamsUseCase: BookingStateSource,
    handler: suspend (ParcelableDomain) -> Unit
) : BaseRequestViewModel(application, getNavigationParamsUseCase, { it?.let { event -> handler(event) } }) {
}
