/*
 * Forwards its application, booking-state source and optional suspend handler for a nullable
 * ParcelableDomain unchanged to BaseRequestViewModel, and adds no members of its own.
 */
package app.tips.base

import app.domain.model.ParcelableDomain
import app.presentation.base.BaseRequestViewModel
import com.belronex.passengerapp.PassengerAppApplication
import usecase.bookingstate.BookingStateSource

class TipBaseViewModel(
    application: PassengerAppApplication,
    getNavigationParamsUseCase: BookingStateSource,
    handler: (suspend (parcelableDomain: ParcelableDomain?) -> Unit)?
) : BaseRequestViewModel(application, getNavigationParamsUseCase, handler)
