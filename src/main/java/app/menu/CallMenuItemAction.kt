/*
 * Click handler for the call item. It launches analytics tracking on IO in viewModelScope, then,
 * without waiting, posts a no-op menu event and asks the navigator to call support.
 */
package app.menu

import androidx.lifecycle.viewModelScope
import app.resources.Event
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class CallMenuItemAction(
    private val viewModel: MenuViewModel
) : () -> Unit {

    override fun invoke() {
        viewModel.viewModelScope.launch(Dispatchers.IO) {
            CallMenuItemCoroutine(viewModel).run()
        }
        viewModel.goToMenuEvents.value = Event(NoOpMenuEvent)
        viewModel.menuNavigator.callSupport()
    }
}
