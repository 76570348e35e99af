package app.menu

import app.resources.Provider

class HistoryMenuAction(
    private val viewModel: MenuViewModel
) : () -> Unit {

    override fun invoke() {
        // Clears any pending menu event before opening history.
        viewModel.menuEvents.value = Provider(NoOpMenuEvent)
        viewModel.menuNavigator.history()
    }
}
