/*
 * Switches to the given account and reacts to the outcome. It first tracks an analytics event
 * chosen by account type, then calls the switch use case and branches on its FetchResult. Empty
 * posts an AccountSwitched navigation event and reloads the menu items, user profile and
 * navigation. Found logs in again with the account kind, and Error posts a generic error dialog.
 */
package app.menu

import androidx.lifecycle.viewModelScope
import app.analytics.events.BusinessAccountSelected
import app.analytics.events.PersonalAccountSelected
import app.domain.account.DomainAccount
import app.domain.account.AccountType
import app.domain.auth.toAccountKind
import app.fetch.result.FetchResult
import app.resources.Event
import app.ui.base.GenericDialogErrorEvent

suspend fun MenuViewModel.switchAccount(
    request: DomainAccount
) {
    // The when has no else branch, so any new AccountType must be mapped here before this
    // compiles.
    val accountSelectedEvent = when (request.type) {
        AccountType.PERSONAL -> PersonalAccountSelected
        // Both business variants report the same analytics event.
        AccountType.LEGACY_BUSINESS,
        AccountType.BUSINESS_SOLUTION -> BusinessAccountSelected
    }
    // Tracking runs before the switch, so the event is recorded even when the switch then fails.
    this.trackAnalyticsEventUseCase.track(accountSelectedEvent)

    when (val switchResult = this.switchAccountUseCase.switchAccount(request)) {
        is FetchResult.Empty -> {
            navigationEvents.value =
                Event(AccountSwitched(request.type))
            // The drawer and its account sheet follow the account now current.
            PaymentsMenuItemCoroutine(viewModelScope, this).run()
            CouponsMenuItemCoroutine(viewModelScope, this).run()
            AccountsMenuItemCoroutine(viewModelScope, this).run()
            fetchUserProfile(false)
            menuNavigator.navigate()
        }

        is FetchResult.Found -> {
            val accountKind = request.type.toAccountKind()
            val loginResult =
                this.loginUseCase.login(accountKind)
            this.emitErrorIfFailed(loginResult)
        }

        is FetchResult.Error -> {
            dialog.value = Event(GenericDialogErrorEvent())
        }
    }

}
