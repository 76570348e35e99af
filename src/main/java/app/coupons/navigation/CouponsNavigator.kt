/*
 * Adds a flow-closing call to the event handling the navigator inherits.
 */
package app.coupons.navigation

import app.navigation3.EventHandler

interface CouponsNavigator : EventHandler {
    fun closeFlow()
}
