/*
 * Backs the side menu screen. On each screen change it fills the menu-item LiveData fields,
 * launches coroutines that build the payments, coupons and accounts entries, and loads the user
 * profile into the header. Clicks go to action objects that receive this view model, and
 * navigation leaves through menuNavigator or goToMenuEvents. Account switching reads
 * selectedAccount, then navigates, shows the shared error dialog or starts a login, depending on
 * the switch result.
 */
package app.menu

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.ui.base.GenericDialogErrorEvent
import app.support.MenuNavigator
import app.presentation.base.MainViewModel
import app.util.getDrawable
import app.util.getString
import com.belronex.core.presentation.ScreenType
import com.belronex.passengerapp.PassengerAppApplication
import com.belronex.starminicabsApp.R
import app.resources.Event
import app.analytics.events2.ChangeAccountSelected
import app.analytics.events.SideMenuViewed
import app.domain.model.ParcelableDomain
import app.domain.account.DomainAccount
import app.domain.account.DomainUserAccount
import app.domain.auth.toAccountKind
import auth.model.AuthState
import app.fetch.result.FetchResult
import app.domain.account3.AccountSwitchUseCase
import app.analytics.tracking.EventTracker
import app.businessaccount.BusinessAccountChecker
import app.domain.flag.SuspendValueSource
import app.usecase.login.LoginUseCase
import usecase.bookingstate.BookingStateSource
import app.usecase.state.BooleanStateUseCase
import c.a.c.s.d.switchaccount.SwitchAccountUseCase
import app.domain.account2.FetchUserAccountUseCase
import app.domain.result.Resource
import kotlinx.coroutines.launch

class MenuViewModel(
    application: PassengerAppApplication,
    internal val menuNavigator: MenuNavigator,
    private val fetchUserAccountUseCase: FetchUserAccountUseCase,
    internal val trackAnalyticsEventUseCase: EventTracker,
    internal val isBusinessAccountUseCase: BusinessAccountChecker,
    internal val fetchAccountToSwitchToUseCase: AccountSwitchUseCase,
    internal val switchAccountUseCase: SwitchAccountUseCase,
    internal val loginUseCase: LoginUseCase,
    private val getNavigationParamsUseCase: BookingStateSource,
    internal val isPersonalLoginEnabledUseCase: SuspendValueSource<Boolean>,
    internal val isBusinessLoginEnabledUseCase: SuspendValueSource<Boolean>,
    internal val shouldShowPromoCodeUseCase: BooleanStateUseCase
) :
    MainViewModel(application) {

    /**
     * The account that onAccountSwitchRequested acts on; while it is null, a switch request does
     * nothing. Nothing in this class assigns it.
     */
    var selectedAccount: DomainAccount? = null

    /**
     * Starts with the profile button label as its title; fetchUserProfile replaces it only when
     * the account fetch succeeds.
     */
    @JvmField var headerViewState = MutableLiveData(
            SideMenuHeaderViewModel(
                    displayTitle = getString(R.string.menu_screen_button_profile)
            )
    )
    @JvmField val historyItem = MutableLiveData<MenuItemViewModel>()
    @JvmField val accountItems = MutableLiveData<MenuItemViewModel>()
    @JvmField val tipsItem = MutableLiveData<MenuItemViewModel>()
    @JvmField val callItem = MutableLiveData<MenuItemViewModel>()
    @JvmField val favouritesItem = MutableLiveData<MenuItemViewModel>()
    /**
     * Despite its name, this field carries the favourites entry; the about entry goes to
     * aboutItems.
     */
    @JvmField val aboutItem = MutableLiveData<MenuItemViewModel>()
    @JvmField val phoneItem = MutableLiveData<MenuItemViewModel>()
    @JvmField val aboutItems = MutableLiveData<MenuItemViewModel>()
    @JvmField val menuEvents = MutableLiveData<SwitchAccountItem>()
    val accountEvents = MutableLiveData<Event<SideMenuIdleState>>()
    val navigationEvents = MutableLiveData<Event<AccountSwitched>>()
    /**
     * Cleared when a switch starts and set back only after an Error or Found result; after Empty
     * it stays false while the launcher opens.
     */
    val buttonEnabled = MutableLiveData(true)
    var promoText = MutableLiveData("")

    val goToMenuEvents = MutableLiveData<Event<MenuEvent>>()

    /**
     * Rebuilds every menu entry each time the screen changes. Plain items are assigned
     * synchronously, while payments, coupons, accounts and the profile load run in separate
     * viewModelScope coroutines, so they finish in any order and after this returns. A booking
     * state of Success carrying LoginBusiness also triggers a business login; any other state is
     * ignored.
     */
    override fun onScreenChanged(screenType: ScreenType?, isPortrait: Boolean?) {
        val navigationParams = getNavigationParamsUseCase.getBookingState()
        if (navigationParams is Resource.Success && navigationParams.data is ParcelableDomain.LoginBusiness) {
            viewModelScope.launch {
                loginWithNavigationParams(navigationParams.data)
            }
        }

        historyItem.value = MenuItemViewModel(
                icon = getDrawable(R.drawable.ic_dispatch),
                text = getString(R.string.menu_screen_button_history),
                onClick = HistoryMenuAction(this)
        )

        viewModelScope.launch {
            PaymentsMenuItemCoroutine(this, this@MenuViewModel).run()
        }

        tipsItem.value = MenuItemViewModel(
                icon = getDrawable(R.drawable.ic_tips),
                text = getString(R.string.menu_screen_button_tip),
                onClick = SupportMenuAction(this)
        )

        viewModelScope.launch {
            CouponsMenuItemCoroutine(this, this@MenuViewModel).run()
        }

        viewModelScope.launch {
            AccountsMenuItemCoroutine(this, this@MenuViewModel).run()
        }

        aboutItem.value = MenuItemViewModel(
                icon = getDrawable(R.drawable.ic_favourites_empty),
                text = getString(R.string.menu_screen_button_favourites),
                onClick = FavouritesMenuAction(this)
        )

        phoneItem.value = MenuItemViewModel(
                icon = getDrawable(R.drawable.ic_phone),
                text = getString(R.string.menu_screen_button_call),
                onClick = CallMenuItemAction(this)
        )

        aboutItems.value = MenuItemViewModel(
                icon = getDrawable(R.drawable.ic_about),
                text = getString(R.string.menu_screen_button_about),
                onClick = {
                    goToMenuEvents.value = Event(NoOpMenuEvent)
                    menuNavigator.openAbout()
                }
        )

        viewModelScope.launch {
            fetchUserProfile(false)
        }
    }


    /**
     * AwaitingRedirect is the only state treated as success; every other AuthState raises the
     * generic error dialog inherited from MainViewModel.
     */
    internal fun emitErrorIfFailed(state: AuthState) {
        if (state !is AuthState.AwaitingRedirect) {
            dialog.value = Event(GenericDialogErrorEvent())
        }
    }

    /**
     * Any non-success result leaves the header unchanged, while a success maps the account into a
     * new header; promo text is cleared in both cases.
     */
    suspend fun fetchUserProfile(shouldSilentlyRefresh: Boolean) {
        when (val result = fetchUserAccountUseCase.fetchAccount(shouldSilentlyRefresh)) {
            !is Resource.Success -> {
                promoText.value = ""
            }
            else -> {
                promoText.value = ""
                headerViewState.value = result.data.mapToSideMenuHeaderViewModel()
            }
        }
    }

    /**
     * Tracking runs in its own coroutine and is not awaited, so SideMenuDefaultState is posted at
     * once.
     */
    fun goToMenu() {
        viewModelScope.launch { trackAnalyticsEventUseCase.track(SideMenuViewed) }
        goToMenuEvents.value = Event(SideMenuDefaultState)
    }


    /**
     * Business accounts show the user name over the account name; any other account shows only the
     * full name. The business check suspends, so this mapper must run in a coroutine.
     */
    private suspend fun DomainUserAccount.mapToSideMenuHeaderViewModel(): SideMenuHeaderViewModel {
        return if (isBusinessAccountUseCase.isBusinessAccount()) {
            SideMenuHeaderViewModel(
                    displayTitle = account.userName,
                    displaySubtitle = account.name
            )
        } else {
            SideMenuHeaderViewModel(
                    displayTitle = user.fullName
            )
        }
    }

    /**
     * Empty posts AccountSwitched and opens the launcher; Error shows the dialog; Found logs in
     * with the account's kind. For example, a Found login returning AwaitingRedirect shows no
     * dialog and simply re-enables the button.
     */
    fun onAccountSwitchRequested() {
        selectedAccount?.let { account ->
            buttonEnabled.value = false

            viewModelScope.launch {
                trackAnalyticsEventUseCase.track(ChangeAccountSelected)

                when (val result = switchAccountUseCase.switchAccount(account)) {
                    FetchResult.Empty -> {
                        navigationEvents.value = Event(AccountSwitched(account.type))
                        menuNavigator.openLauncher()
                    }
                    is FetchResult.Error -> {
                        dialog.value = Event(GenericDialogErrorEvent())
                        buttonEnabled.value = true
                    }
                    FetchResult.Found -> {
                        emitErrorIfFailed(
                                loginUseCase.login(account.type.toAccountKind())
                        )
                        buttonEnabled.value = true
                    }
                }

            }
        }
    }


}
