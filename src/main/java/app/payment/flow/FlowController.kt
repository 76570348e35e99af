/*
 * A navigation event handler that can also end its flow.
 */
package app.payment.flow

import app.navigation3.EventHandler

interface FlowController : EventHandler {

    fun finishFlow()
}
