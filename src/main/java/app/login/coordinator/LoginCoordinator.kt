/*
 * An event handler that also gets a suspending call when login completes.
 */
package app.login.coordinator

import app.navigation3.EventHandler

interface LoginCoordinator : EventHandler {
    suspend fun onLoginComplete()
}
