package app.menu

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class CreatePersonalAccountFunction(
    private val viewModel: MenuViewModel
) : () -> Unit {

    /**
     * Starts personal account creation on the main thread and returns at once.
     */
    override fun invoke() {
        viewModel.viewModelScope.launch(Dispatchers.Main) {
            viewModel.createPersonalAccount()
        }
    }
}
