/*
 * Navigation calls for the manage-payment-methods screens beyond plain event handling.
 */
package app.payment.flow

import app.navigation3.EventHandler

interface ManagePaymentMethodsNavigator: EventHandler {

    fun popToPaymentMethods()
    fun openAddPaymentMethod()

}
