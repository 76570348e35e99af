/*
 * Click handler for the change-account item. It starts onSelectedAccountClick on IO in
 * viewModelScope and at once, without waiting for it, resets accountEvents to the idle side-menu
 * state.
 */
package app.menu

import androidx.lifecycle.viewModelScope
import app.resources.Event
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class ChangeAccountFunction(
    private val viewModel: MenuViewModel
) : () -> Unit {

    override fun invoke() {
        viewModel.viewModelScope.launch(Dispatchers.IO) {
            viewModel.onSelectedAccountClick()
        }
        viewModel.accountEvents.value = Event(SideMenuIdleState)
    }
}
