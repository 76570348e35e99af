/*
 * Shows the account-switch bottom sheet bound to the menu view model. Tapping its container closes
 * the sheet, posts a no-op menu event and, if an account is selected, switches to that account.
 */
package app.menu

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import app.databinding.AccountSwitchBottomSheetBinding
import app.resources.Event
import app.ui.base.BaseBottomSheetDialogFragment
import app.ui.base.inject
import com.belronex.starminicabsApp.R
import kotlinx.coroutines.launch
import androidx.lifecycle.viewModelScope

class AccountSwitchBottomSheetFragment : BaseBottomSheetDialogFragment<MenuViewModel>() {

	override fun onViewDestroy() {
	}

	override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
		val binding = DataBindingUtil.inflate<AccountSwitchBottomSheetBinding>(inflater, R.layout.fragment_account_switch_bottom_sheet, container, false)
		inject()
		with(binding) {
			// Setting the lifecycle owner lets LiveData-backed bindings in the layout update while
			// the sheet is showing.
			lifecycleOwner = this@AccountSwitchBottomSheetFragment
			setItem(this@AccountSwitchBottomSheetFragment.viewModel)
			this.container.setOnClickListener {
				dismiss()
				val menuViewModel = this@AccountSwitchBottomSheetFragment.viewModel
				menuViewModel.goToMenuEvents.value = Event(NoOpMenuEvent)
				val selectedAccount = menuViewModel.selectedAccount
				// Without a selected account, the tap only dismisses the sheet and posts the
				// event.
				if (selectedAccount != null) {
					// The switch runs in the view model's scope, so it can finish after this sheet
					// is dismissed and its view destroyed.
					menuViewModel.viewModelScope.launch {
						menuViewModel.switchAccount(selectedAccount)
					}
				}
			}
		}
		return binding.root
	}

	override fun onDestroyView() {
		super.onDestroyView()
	}
}
