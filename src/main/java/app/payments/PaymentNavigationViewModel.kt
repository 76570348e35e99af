/*
 * Has the same shape as CardNavigationViewModel, passing the application, booking state source and
 * nullable suspend handler straight to BaseRequestViewModel.
 */
package app.payments

import app.domain.model.ParcelableDomain
import app.presentation.base.BaseRequestViewModel
import usecase.bookingstate.BookingStateSource
import com.belronex.passengerapp.PassengerAppApplication

class PaymentNavigationViewModel(
    application: PassengerAppApplication,
    getNavigationParamsUseCase: BookingStateSource,
    handler: (suspend (ParcelableDomain?) -> Unit)?
) : BaseRequestViewModel(application, getNavigationParamsUseCase, handler)
