/*
 * Declares navigation callbacks for settings: handling events, creating or editing a favourite,
 * and dismissing.
 */
package app.usersettings.navigation

import app.domain.model.ParcelableDomain
import app.navigation3.EventHandler

interface UserSettingsNavigator : EventHandler {
    fun goToCreateFavourite(params: ParcelableDomain.CreateFavourite)
    fun goToEditFavourite(favourite: ParcelableDomain.EditFavourite)
    fun dismiss()
}
