package app.menu

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class AddBusinessAccountFunction(
    private val viewModel: MenuViewModel
) : () -> Unit {

    /**
     * Starts the add-business-account work on the main thread and returns at once.
     */
    override fun invoke() {
        viewModel.viewModelScope.launch(Dispatchers.Main) {
            viewModel.onAddBusinessAccountClicked()
        }
    }
}
