/*
 * Declares the favourites flow's navigation contract: opening the edit/add and confirm screens,
 * popping back, and closing the flow, plus the event handling inherited from EventHandler.
 */
package app.favourites.navigation

import app.navigation3.EventHandler
import com.belronex.core.domain.model.address.DomainAddress
import com.belronex.core.domain.model.favourites.DomainFavouriteType

interface FavouriteNavigator : EventHandler {

    fun onClose()

    fun navigateBack()

    fun navigateToEditAddFavourite(favouriteType: DomainFavouriteType? = null)

    fun navigateToConfirmFavourite(favouriteType: DomainFavouriteType, address: DomainAddress)

    fun popToEditFavourite()

    fun dismiss()
}
