package app.presentation.userprofile

import androidx.lifecycle.viewModelScope
import com.belronex.passengerapp.presentation.profile.presentation.userprofile.UserProfileFragment
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Acts as a plain callback that starts logout on the fragment's view model.
 */
class ViewModelLaunchAction(
    private val fragment: UserProfileFragment
) : () -> Unit {
    override fun invoke() {
        val vm = fragment.viewModel
        // The work runs in viewModelScope, so it is cancelled when the view model is cleared.
        // onLogoutCompleted is invoked on the main thread, only after logout() returns.
        vm.viewModelScope.launch(Dispatchers.Main) {
            vm.logout()
            vm.onLogoutCompleted?.invoke()
        }
    }
}
