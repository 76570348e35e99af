package app.resources

/**
 * Where each navigation flow of the app leads: the activity routes of ActivityRoutes under the names that
 * the navigators use.
 */
object Destinations {
    /** Sign-in. */
    val supportFlow = ActivityRoutes.loginActivity
    /** The booking screen, with any navigation params the launcher was given. */
    val paramsFlow = ActivityRoutes.bookingActivity
    /** The favourites flow (add or edit a favourite), with its navigation params. */
    val businessFlow = ActivityRoutes.favouritesActivity
    /** The booking screen from a clean stack, for ride tracking. */
    val rootFlow = ActivityRoutes.bookingActivityFull
    /** Onboarding, while a signed-in user's profile is not complete. */
    val Launcher_Business = ActivityRoutes.onboardingActivity
    /**
     * HISTORY and BOOKINGS lead to the same route: both open the history activity.
     */
    val HISTORY = ActivityRoutes.historyActivity
    val BOOKINGS = ActivityRoutes.historyActivity
    /**
     * The same activity as businessFlow, with no navigation params.
     */
    val FAVOURITES = ActivityRoutes.favouritesActivity
    val SETTINGS = ActivityRoutes.settingsActivity
    val ABOUT = ActivityRoutes.aboutActivity
    /** The side menu's tips entry (SupportMenuAction). */
    val HELP = ActivityRoutes.tipsActivity
    /** The side menu lives in the booking screen. */
    val MENU = ActivityRoutes.bookingActivity
}
