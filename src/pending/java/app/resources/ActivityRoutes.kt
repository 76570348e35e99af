package app.resources

import app.navigation3.FlowDescriptor

class ActivityRoutes {
    companion object {
        /**
         * Routes are fully qualified activity class names, so moving or renaming an activity needs
         * a matching change here. This route matches bookingActivity but also clears the stack and
         * sets ignoreAuth.
         */
        val bookingActivityFull = FlowDescriptor(route = "com.belronex.booking.presentation.BookingActivity", shouldClearStack = true, ignoreAuth = true)
        val bookingActivity = FlowDescriptor(route = "com.belronex.booking.presentation.BookingActivity")
        val profileActivity = FlowDescriptor(route = "com.belronex.passengerapp.presentation.profile.presentation.ProfileActivity")
        val manageCardsActivity = FlowDescriptor(route = "com.belronex.passengerapp.presentation.payments.presentation.ManagePaymentMethodsFlowActivity")
        val addPaymentMethodActivity = FlowDescriptor(route = "com.belronex.passengerapp.presentation.payments.presentation.AddPaymentMethodFlowActivity")
        val historyActivity = FlowDescriptor(route = "com.belronex.passengerapp.presentation.history.presentation.HistoryActivity")
        /**
         * Login sets ignoreAuth, like bookingActivityFull. All other routes keep the default.
         */
        val loginActivity = FlowDescriptor(route = "com.belronex.login.presentation.LoginActivity", ignoreAuth = true)
        val onboardingActivity = FlowDescriptor(route = "com.belronex.passengerapp.presentation.onboarding.presentation.OnboardingActivity")
        val aboutActivity = FlowDescriptor(route = "com.belronex.passengerapp.presentation.about.presentation.AboutActivity")
        val tipsActivity = FlowDescriptor(route = "com.belronex.passengerapp.presentation.tips.presentation.TipsActivity")
        val favouritesActivity = FlowDescriptor(route = "com.belronex.passengerapp.presentation.favourites.presentation.FavouritesActivity")
        val settingsActivity = FlowDescriptor(route = "com.belronex.passengerapp.presentation.settings.presentation.SettingsActivity")
        val manageCouponsActivity = FlowDescriptor(route = "com.belronex.passengerapp.presentation.coupon.presentation.ManageCouponsFlowActivity")
    }
}
