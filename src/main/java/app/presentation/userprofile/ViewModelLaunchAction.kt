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
        // The logout itself opens the login screen; onLogoutCompleted opens a profile screen,
        // which a logged-out user can't load, so it is not called here.
        vm.viewModelScope.launch(Dispatchers.Main) {
            vm.logout()
        }
    }
}
