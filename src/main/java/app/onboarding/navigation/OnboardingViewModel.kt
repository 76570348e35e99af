/*
 * Navigation view model for onboarding that adds nothing of its own. It forwards the application,
 * the booking-state source and the navigate callback to BaseRequestViewModel.
 */
package app.onboarding.navigation

import app.domain.model.ParcelableDomain
import app.presentation.base.BaseRequestViewModel
import com.belronex.passengerapp.PassengerAppApplication
import usecase.bookingstate.BookingStateSource

class OnboardingViewModel(
    application: PassengerAppApplication,
    getNavigationParamsUseCase: BookingStateSource,
    onNavigate: suspend (ParcelableDomain?) -> Unit
) : BaseRequestViewModel(
    application,
    getNavigationParamsUseCase,
    onNavigate
)
