package app.menu

import app.resources.Provider

class FavouritesMenuAction(
    private val viewModel: MenuViewModel
) : () -> Unit {

    override fun invoke() {
        // Clears any pending menu event before navigating to favourites.
        viewModel.menuEvents.value = Provider(NoOpMenuEvent)
        viewModel.menuNavigator.favourites()
    }
}
