/*
 * Declares the coupons screen's ViewModel with no members of its own; all three constructor
 * arguments go straight to BaseRequestViewModel.
 */
package app.coupons.viewmodel

import app.domain.model.DomainNavigationParams
import app.presentation.base.BaseRequestViewModel
import com.belronex.passengerapp.PassengerAppApplication
import usecase.bookingstate.BookingStateSource

class CouponsViewModel(
    application: PassengerAppApplication,
    getNavigationParamsUseCase: BookingStateSource,
    onEvent: suspend (DomainNavigationParams) -> Unit
) : BaseRequestViewModel(application, getNavigationParamsUseCase, onEvent) {


}
