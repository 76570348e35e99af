/*
 * Declares an event-handling screen with callbacks for dismissed or confirmed delivery and payment
 * steps. It also has show and hide pairs for profile, saving, warning and toast.
 */
package app.navigation3

interface SettingsView : EventHandler {

    suspend fun onDeliveryOrderDismissed()

    suspend fun onPaymentAuthorizationDismissed()

    suspend fun onDeliveryConfirmed()
    fun onPaymentDismissed()

    fun onPaymentAuthorizationError()

    fun showProfile()
    fun hideProfile()

    fun goToAddCreditCard()
    fun showSaving()
    fun hideSaving()
    fun showWarning()
    fun hideWarning()
    fun showToast(message: String, detail: String)
    fun dismissToast()
}
