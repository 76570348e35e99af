/*
 * Click handler that posts a no-op menu event, then opens the help screen.
 */
package app.menu

import app.resources.Event

class SupportMenuAction(
    private val viewModel: MenuViewModel
) : () -> Unit {

    override fun invoke() {
        viewModel.goToMenuEvents.value = Event(NoOpMenuEvent)
        viewModel.menuNavigator.openHelp()
    }
}
