/*
 * Builds MenuViewModel for a ViewModelProvider, passing the application, navigation, account,
 * login, booking state and feature-flag dependencies straight through, in order. Any other
 * requested class makes create throw IllegalArgumentException. The factory holds only these
 * references, so each create call for MenuViewModel makes a new instance that shares the same
 * collaborators.
 */
package app.menu2

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.analytics.tracking.EventTracker
import app.businessaccount.BusinessAccountChecker
import app.domain.account2.FetchUserAccountUseCase
import app.domain.account3.AccountSwitchUseCase
import app.domain.flag.SuspendValueSource
import app.menu.MenuViewModel
import app.support.MenuNavigator
import usecase.bookingstate.BookingStateSource
import app.usecase.login.LoginUseCase
import app.usecase.state.BooleanStateUseCase
import c.a.c.s.d.switchaccount.SwitchAccountUseCase
import com.belronex.passengerapp.PassengerAppApplication

class MenuViewModelFactory(
    private val application: PassengerAppApplication,
    private val menuNavigator: MenuNavigator,
    private val fetchUserAccountUseCase: FetchUserAccountUseCase,
    private val eventTracker: EventTracker,
    private val businessAccountChecker: BusinessAccountChecker,
    private val accountSwitchUseCase: AccountSwitchUseCase,
    private val switchAccountUseCase: SwitchAccountUseCase,
    private val loginUseCase: LoginUseCase,
    private val bookingStateSource: BookingStateSource,
    private val isBookingEnabled: SuspendValueSource<Boolean>,
    private val isSupportEnabled: SuspendValueSource<Boolean>,
    private val booleanStateUseCase: BooleanStateUseCase
) : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T = when (modelClass) {
        MenuViewModel::class.java -> {
            MenuViewModel(
                application,
                menuNavigator,
                fetchUserAccountUseCase,
                eventTracker,
                businessAccountChecker,
                accountSwitchUseCase,
                switchAccountUseCase,
                loginUseCase,
                bookingStateSource,
                isBookingEnabled,
                isSupportEnabled,
                booleanStateUseCase
            ) as T
        }
        else -> throw IllegalArgumentException("Unknown ViewModel class MenuViewModel")
    }
}
