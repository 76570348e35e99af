/*
 * Click handler that posts a no-op menu event, then opens the settings screen through the
 * navigator.
 */
package app.menu

import app.resources.Event

class FavouritesMenuAction(
    private val viewModel: MenuViewModel
) : () -> Unit {

    override fun invoke() {
        viewModel.goToMenuEvents.value = Event(NoOpMenuEvent)
        viewModel.menuNavigator.openSettings()
    }
}
