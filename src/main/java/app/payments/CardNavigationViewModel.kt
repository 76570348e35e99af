/*
 * Forwards the application, the booking state source and an optional suspend handler taking a
 * nullable ParcelableDomain, unchanged, to BaseRequestViewModel.
 */
package app.payments

import app.domain.model.ParcelableDomain
import app.presentation.base.BaseRequestViewModel
import usecase.bookingstate.BookingStateSource
import com.belronex.passengerapp.PassengerAppApplication

class CardNavigationViewModel(
    application: PassengerAppApplication,
    getNavigationParamsUseCase: BookingStateSource,
    handler: (suspend (ParcelableDomain?) -> Unit)?
) : BaseRequestViewModel(application, getNavigationParamsUseCase, handler)
