/*
 * Fills a component builder with fresh module objects, the application-wide component, the
 * application and the activity, then hands the builder to OnboardingComponentImpl.
 */
package app.onboarding.di

import app.di.clock.ClockPlaceholder
import app.di.data.DataPlaceholder
import app.di.flow.WalletHolder
import com.belronex.passengerapp.PassengerAppApplication
import com.belronex.passengerapp.presentation.onboarding.presentation.OnboardingActivity

/**
 * Builds a new onboarding component for this activity on every call, over the app's component.
 */
fun OnboardingActivity.onboardingComponent(): OnboardingStep = OnboardingComponentImpl(
    OnboardingComponentImpl.Builder().also {
        // The module objects are created anew on each call, so components built by separate calls
        // share none of them.
        it.onboardingModule = OnboardingEvents()
        it.appComponent = PassengerAppApplication.componentFrom(this)
        // The cast throws ClassCastException if the activity's application is not a
        // PassengerAppApplication.
        it.application = application as PassengerAppApplication
        it.appModule = WalletHolder()
        it.activity = this
        it.onboardingFlowModule = ClockPlaceholder()
        it.dataModule = DataPlaceholder()
    }
)
