/*
 * Decides the side menu's account entry from whether there is an account to switch to. On success
 * it stores that account as selected, posts a switch-account event with its id, icon, user name
 * and name, and puts a change-account entry into favouritesItem. On error it offers creating a
 * personal account to business users, or adding a business account to the others, but only when
 * that login is enabled. If that login is disabled, favouritesItem keeps its previous value.
 */
package app.menu

import app.domain.result.Resource
import app.util.getDrawable
import app.util.getString
import com.belronex.starminicabsApp.R
import kotlinx.coroutines.CoroutineScope

class AccountsMenuItemCoroutine(
    private val scope: CoroutineScope,
    private val viewModel: MenuViewModel
) : CoroutineScope by scope {

    suspend fun run() {
        when (val response = viewModel.fetchAccountToSwitchToUseCase.switchAccount()) {
            is Resource.Success -> {
                val account = response.data
                viewModel.selectedAccount = account

                // The icon follows the declaration order of the account type: ordinal 0 gets the
                // personal icon and 1 or 2 the briefcase. Any other ordinal throws, so adding or
                // reordering constants changes this result.
                val accountIcon =
                    when (account.type.ordinal) {
                        0 -> viewModel.getDrawable(R.drawable.ic_personal_account_filled)
                        1, 2 -> viewModel.getDrawable(R.drawable.ic_business_account_briefcase)
                        else -> throw NoWhenBranchMatchedException()
                    }

                viewModel.menuEvents.value =
                    SwitchAccountItem(account.id, accountIcon, account.userName, account.name)

                // The handler is only built here; it runs when the entry is tapped.
                viewModel.favouritesItem.value = MenuItemViewModel(
                    icon = viewModel.getDrawable(R.drawable.ic_change_account),
                    text = viewModel.getString(R.string.menu_screen_button_change_account),
                    onClick = ChangeAccountFunction(viewModel)
                )
            }
            is Resource.Error -> {
                // No account to switch to: offer to add the other kind of account if that login is enabled
                if (viewModel.isBusinessAccountUseCase.isBusinessAccount()) {
                    if (viewModel.isPersonalLoginEnabledUseCase.read()) {
                        viewModel.favouritesItem.value = MenuItemViewModel(
                            icon = viewModel.getDrawable(R.drawable.ic_add_account),
                            text = viewModel.getString(R.string.menu_screen_button_add_regular_account),
                            onClick = CreatePersonalAccountFunction(viewModel)
                        )
                    }
                } else {
                    if (viewModel.isBusinessLoginEnabledUseCase.read()) {
                        viewModel.favouritesItem.value = MenuItemViewModel(
                            icon = viewModel.getDrawable(R.drawable.ic_add_account),
                            text = viewModel.getString(R.string.menu_screen_button_add_business_account),
                            onClick = AddBusinessAccountFunction(viewModel)
                        )
                    }
                }
            }
        }
    }
}
