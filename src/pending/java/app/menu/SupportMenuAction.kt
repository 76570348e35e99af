package app.menu

import app.resources.Provider

class SupportMenuAction(
    private val viewModel: MenuViewModel
) : () -> Unit {

    override fun invoke() {
        // Clears any pending menu event before opening support.
        viewModel.menuEvents.value = Provider(NoOpMenuEvent)
        viewModel.menuNavigator.support()
    }
}
