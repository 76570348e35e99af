/*
 * Declares the profile navigation actions, and extends EventHandler to react to events.
 */
package app.profile.navigation

import app.navigation3.EventHandler

interface ProfileNavigator : EventHandler {
    fun navigateBackToUserProfile()
    fun dismissProfile()
    fun goToUserEmailEntry()
    fun goToUserCommunicationLanguage()
}
