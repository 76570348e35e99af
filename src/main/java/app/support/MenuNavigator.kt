package app.support

/**
 * Where the side menu's entries lead: the members SupportActionsImpl implements, and the payments,
 * coupons and profile (navigate) entries that the menu opens.
 */
interface MenuNavigator {
    fun callSupport()
    /**
     * The only suspending entry, so callers must be in a coroutine to open the launcher.
     */
    suspend fun openLauncher()
    fun openHistory()
    fun openBookings()
    fun openFavourites()
    fun openSettings()
    fun openAbout()
    fun openHelp()
    fun openMenu()
    fun openPayments()
    fun openCoupons()
    fun navigate()
}
