/*
 * Holds navigation targets as Flow values in a companion object. Each one names an activity by a
 * fully qualified class name string rather than a class reference, so the compiler cannot catch a
 * misspelt or stale name. Only bookingActivityFull sets clear flags.
 */
package app.resources

import app.navigation3.Flow

class ActivityRoutes {
    companion object {
        /**
         * Routes are fully qualified activity class names, so moving or renaming an activity needs
         * a matching change here. This route matches bookingActivity but also clears the stack.
         */
        val bookingActivityFull = Flow(className = "com.belronex.booking.presentation.BookingActivity", clearTop = true, clearTask = true)
        /**
         * Points at the same class as bookingActivityFull but passes no clearTop or clearTask, so
         * Flow's defaults apply and the back stack is kept as those defaults decide.
         */
        val bookingActivity = Flow(className = "com.belronex.booking.presentation.BookingActivity")
        val profileActivity = Flow(className = "com.belronex.passengerapp.presentation.profile.presentation.ProfileActivity")
        val manageCardsActivity = Flow(className = "com.belronex.passengerapp.presentation.payments.presentation.ManagePaymentMethodsFlowActivity")
        val addPaymentMethodActivity = Flow(className = "com.belronex.passengerapp.presentation.payments.presentation.AddPaymentMethodFlowActivity")
        val historyActivity = Flow(className = "com.belronex.passengerapp.presentation.history.presentation.HistoryActivity")
        /**
         * Like every route below bookingActivity, this passes only className. Opening login after
         * sign-out therefore does not clear the existing stack unless Flow's defaults do.
         */
        val loginActivity = Flow(className = "com.belronex.login.presentation.LoginActivity")
        val onboardingActivity = Flow(className = "com.belronex.passengerapp.presentation.onboarding.presentation.OnboardingActivity")
        val aboutActivity = Flow(className = "com.belronex.passengerapp.presentation.about.presentation.AboutActivity")
        val tipsActivity = Flow(className = "com.belronex.passengerapp.presentation.tips.presentation.TipsActivity")
        val favouritesActivity = Flow(className = "com.belronex.passengerapp.presentation.favourites.presentation.FavouritesActivity")
        val settingsActivity = Flow(className = "com.belronex.passengerapp.presentation.settings.presentation.SettingsActivity")
        val manageCouponsActivity = Flow(className = "com.belronex.passengerapp.presentation.coupon.presentation.ManageCouponsFlowActivity")
    }
}
