/*
 * Entry activity. It applies the launcher theme, builds the navigation view model's dependencies
 * by hand, then asks the view model to fetch. The chain goes from intent data provider, through
 * the booking data source and repository, to the booking state provider. The factory receives that
 * provider together with the event tracker and launcher flow coordinator.
 */
package com.belronex.passengerapp.presentation.launcher

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProviders
import app.di.flow.WalletHolder
import app.ui.base.BaseActivity
import app.navigation2.NavigationViewModelFactory
import app.navigation.NavigationViewModel
import com.belronex.passengerapp.PassengerAppApplication
import com.belronex.starminicabsApp.R

class LauncherActivity : BaseActivity<NavigationViewModel>() {
    /**
     * This activity injects nothing into its fragments.
     */
    override fun inject(fragment: Fragment) {}

    override fun onCreate(savedInstanceState: Bundle?) {
        // The theme is set before super.onCreate so it applies before the window and views are
        // created.
        setTheme(R.style.AppTheme_Launcher)
        super.onCreate(savedInstanceState)

        // The view model's dependencies are built by hand from the application component
        val application = application as PassengerAppApplication

        val applicationComponent = application.appComponent

        // A new holder is made on each onCreate, so every provider below is rebuilt each time.
        val navigationFlow = WalletHolder()

        logger = applicationComponent.logger

        val intentDataProvider = navigationFlow.provideIntentDataProvider(applicationComponent.activityProvider)

        val bookingRepository = navigationFlow.provideBookingRepository(intentDataProvider, navigationFlow.provideBookingDataSource(applicationComponent.activityProvider))

        val bookingStateProvider = navigationFlow.provideBookingStateProvider(bookingRepository)

        // On a configuration change the existing view model is returned, and the freshly built
        // factory and dependencies go unused.
        viewModel = ViewModelProviders.of(
            this,
            NavigationViewModelFactory(
                application = application,
                bookingStateSource = bookingStateProvider,
                eventTracker = applicationComponent.resourceEventTracker(),
                launcherFlowCoordinator = applicationComponent.launcherFlowCoordinator
            )
        ).get(NavigationViewModel::class.java)

        // Fetch runs on each onCreate, including recreation after rotation.
        viewModel.fetch()
    }

}
