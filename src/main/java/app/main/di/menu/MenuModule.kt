/*
 * Builds the side menu's navigator and view model from the app component for a given activity.
 * provideMenuViewModel collects the use cases, flag sources and navigation params into a
 * MenuViewModelFactory, and calls provideMenuNavigator to get the navigator. It then asks
 * ViewModelProviders for the MenuViewModel scoped to the activity. The factory builds a model only
 * when the activity has none stored yet; the dependencies passed to it are still constructed on
 * every call.
 */
package app.main.di.menu

import android.app.Activity
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProviders
import app.businessaccount.BusinessAccountCheckerImpl
import app.component.AppComponent
import app.di.flow.WalletHolder
import app.domain.account2.FetchUserAccountUseCaseImpl
import app.domain.account3.AccountSwitchUseCaseImpl
import app.domain.flag.DefaultFlagSource
import app.domain.flag.RemoteFlagSource
import app.domain.flag.ServiceFlagSource
import app.flow.PhoneDialer
import app.menu.MenuViewModel
import app.menu2.MenuViewModelFactory
import app.navigation.holder2.NavigatorHolder2
import app.promocode.ShouldShowPromoCodeImpl
import app.support.MenuNavigator
import app.support.SupportActionsImpl
import com.belronex.passengerapp.PassengerAppApplication

/**
 * The side menu's part of a screen's component (BookingComponent2.menuViewModel()): the menu's navigator and its
 * view model, built from the app's component for the activity that shows the drawer.
 */
class MenuModule {

    fun provideMenuNavigator(activity: Activity, component: AppComponent): MenuNavigator {
        // The same router instance goes to SupportActionsImpl and to NavigatorHolder2.
        val router = component.navigatorState.router
        // The phone dialer and NavigatorHolder2 both log through the app component's logger.
        return SupportActionsImpl(activity, router, PhoneDialer(activity, component.logger),
            NavigatorHolder2(router, component.logger), component.launcherFlowCoordinator, component.navigatorState)
    }

    /** The personal and business login flags are the configuration's card and cash flags (ConfigurationRepositoryImpl). */
    fun provideMenuViewModel(activity: FragmentActivity): MenuViewModel {
        val application = activity.application as PassengerAppApplication
        val component = application.appComponent
        val configuration = component.configurationRepository
        // One checker instance is passed both to the factory and to ShouldShowPromoCodeImpl.
        val businessAccountChecker = BusinessAccountCheckerImpl(component.profileSource)
        // Built the same way as BookingComponent.repository(): a booking state provider over the
        // intent data provider and the booking data source, both fed the app component's activity
        // provider.
        val navigationParams = with(WalletHolder()) {
            provideBookingStateProvider(provideBookingRepository(provideIntentDataProvider(component.activityProvider),
                provideBookingDataSource(component.activityProvider)))
        }
        val factory = MenuViewModelFactory(application, provideMenuNavigator(activity, component),
            FetchUserAccountUseCaseImpl(component.userRepository, component.profileSource, component.tracker),
            component.eventTracker, businessAccountChecker,
            AccountSwitchUseCaseImpl(component.placesSource, component.profileSource), component.switchAccountUseCase,
            component.loginUseCase, navigationParams, RemoteFlagSource(configuration), ServiceFlagSource(configuration),
            ShouldShowPromoCodeImpl(DefaultFlagSource(configuration), businessAccountChecker))
        // The view model is scoped to the activity. When a MenuViewModel is already stored, that
        // instance is returned and the factory is not called.
        return ViewModelProviders.of(activity, factory).get(MenuViewModel::class.java)
    }
}
