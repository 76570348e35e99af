package app.menu

import app.analytics.events.BusinessAccountSelected
import app.analytics.events.PersonalAccountSelected
import app.domain.account.DomainAccount
import app.domain.account.DomainAccountType
import app.fetch.result.FetchResult
import app.resources.Event
import app.ui.base.GenericDialogErrorEvent

/**
 * Tracks the selection, then switches accounts, then either navigates, logs in again or shows an
 * error dialog.
 */
suspend fun MenuViewModel.loadPaymentType(
    request: DomainAccount
) {
    // The when has no else branch, so any new DomainAccountType must be mapped here before this
    // compiles.
    val accountSelectedEvent = when (request.type) {
        DomainAccountType.PERSONAL -> PersonalAccountSelected
        DomainAccountType.BUSINESS_ID,
        DomainAccountType.BUSINESS_PREFIX -> BusinessAccountSelected
    }
    this.trackAnalyticsEventUseCase.track(accountSelectedEvent)

    // Analytics is sent before the switch, so the event is recorded even when the switch fails.
    when (val switchResult = this.switchAccountUseCase.switchAccount(request)) {
        is FetchResult.Empty -> {
            // The event is set before navigating so observers see the new account type.
            navigationEvents.value =
                Event(AccountSwitchedEvent(request.type))
            menuNavigator.navigate()
        }

        is FetchResult.Found -> {
            // A Found result starts a login for the account kind, and only a failed login is
            // surfaced.
            val accountKind = request.type.toAccountKind()
            val loginResult =
                this.loginUseCase.login(accountKind)
            this.emitErrorIfFailed(loginResult)
        }

        is FetchResult.Error -> {
            dialogLiveData.value = Event(GenericDialogErrorEvent())
        }
    }

}
