/*
 * Hosts the booking history screens and wires their view models. onCreate sets up the toolbar and
 * its back action, hides or shows the toolbar in response to events from the activity's own view
 * model, and then starts that view model's fetch. inject gives each known fragment type a view
 * model, built from a factory that is fed dependencies from the HistoryComponent. Each is obtained
 * through ViewModelProviders with the activity that the component returns, so a fragment gets the
 * existing instance if the store already holds one of that class.
 */
package com.belronex.passengerapp.presentation.history.presentation

import android.os.Bundle
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import app.ui.base.BaseActivity
import app.history.confirmation2.HistoryConfirmationViewModelFactory
import app.databinding.ActivityHistoryBinding
import app.history.di.HistoryComponent
import app.history.di.details.HistoryDetailsViewModelFactory
import app.history.di.list.HistoryListViewModelFactory
import app.history.di.listbookings.HistoryListBookingsViewModelFactory
import app.history.list.HistoryListViewModelFactory as HistoryUpcomingBookingsViewModelFactory
import app.history.usecase.bookings.CurrentAndPastBookingsUseCaseImpl
import app.history.usecase.bookings.FutureBookingsUseCaseImpl
import app.history.toolbar.HistoryViewModel
import app.history.confirmation.HistoryConfirmationViewModel
import passenger.history.details.HistoryDetailsViewModel
import app.history.HistoryViewModel as HistoryListViewModel
import app.history.list2.HistoryBookingsViewModel
import app.history.list2.HistoryListUpcomingBookingsFragment
import app.history.list2.HistoryListUpcomingBookingsViewModel
import app.history.list2.YourRidesFragment
import com.belronex.passengerapp.presentation.history.presentation.historyconfirmation.HistoryConfirmationFragment
import com.belronex.passengerapp.presentation.history.presentation.historydetails.HistoryDetailsFragment
import com.belronex.passengerapp.presentation.history.presentation.historylist.HistoryListFragment
import com.belronex.starminicabsApp.R

class HistoryActivity : BaseActivity<HistoryViewModel>() {

    /**
     * This is assigned at the start of onCreate; reading it before then throws.
     */
    lateinit var binding: ActivityHistoryBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This inflates with no parent and without attaching, so the view is only shown once
        // setContentView receives binding.root.
        binding = DataBindingUtil.inflate(layoutInflater, R.layout.activity_history, null, false)
        // The logger and viewModel come from the component and must be set before the observer and
        // fetch below use viewModel.
        val component:HistoryComponent = component()
        logger = component.getLogger()
        viewModel = component.getHistoryViewModel()

        // This lets LiveData bound in the layout update with this activity's lifecycle.
        binding.lifecycleOwner = this
        setSupportActionBar(binding.toolbar)
        if (supportActionBar != null) {
            supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        }

        // The toolbar's up arrow does the same as the system back action.
        binding.toolbar.setNavigationOnClickListener {
            onBackPressed()
        }

        viewModel.historyEvents.observe(this, Observer {
            // Nothing happens unless getContentIfNotHandled returns content. Inside run, isVisible
            // refers to that content.
            it.getContentIfNotHandled()?.run {
                // GONE also frees the toolbar's layout space, rather than leaving an empty gap.
                binding.toolbar.visibility = when (isVisible) {
                    true -> View.VISIBLE
                    false -> View.GONE
                }
            }
        })

        setContentView(binding.root)
        // The fetch comes last, so the observer above is already registered when results arrive.
        viewModel.fetch()
    }

    /**
     * The when has no else branch, so a fragment of any other type is left without an assigned
     * view model.
     */
    override fun inject(fragment: Fragment) {
        when (fragment){
            is HistoryListFragment -> {
                val component:HistoryComponent = component()

                // This factory, from the di.list package, needs only the application. The class it
                // builds is the aliased HistoryListViewModel, not the toolbar's HistoryViewModel.
                val historyListViewModelFactory = HistoryListViewModelFactory(application = component.getApplication())
                val historyListViewModel = ViewModelProviders.of(component.getActivity(),
                    historyListViewModelFactory
                )[HistoryListViewModel::class.java]
                fragment.viewModel = historyListViewModel
            }

            is YourRidesFragment -> {
                val component:HistoryComponent = component()
                /**
                 *  List bookings view model
                 */

                val currentAndPastBookingsUseCase = CurrentAndPastBookingsUseCaseImpl(component.getBookingHistoryRepository())
                // The current-and-past use case wraps the booking history repository. If the store
                // already holds a HistoryBookingsViewModel, this factory and use case go unused.
                val bookingsHistoryListViewModelFactory = HistoryListBookingsViewModelFactory(currentAndPastBookingsUseCase, component.getHistoryCoordinator(), component.getDateFormatter(), component.getPriceFormatter(), component.getEventTracker(), component.getApplication(), component.getStringFormatter())
                val bookingsDetailViewModel = ViewModelProviders.of(component.getActivity(), bookingsHistoryListViewModelFactory)[HistoryBookingsViewModel::class.java]

                fragment.viewModel = bookingsDetailViewModel
            }

            is HistoryListUpcomingBookingsFragment -> {
                val component:HistoryComponent = component()

                /**
                 *  Future bookings view model
                 */
                val bookingsUseCase = FutureBookingsUseCaseImpl(component.getBookingHistoryRepository())

                // This is the HistoryListViewModelFactory from the app.history.list package,
                // imported under an alias. It is given the future-bookings use case instead of the
                // current-and-past one.
                val viewModelFactory = HistoryUpcomingBookingsViewModelFactory(
                    bookingsUseCase,
                    component.getHistoryCoordinator(), component.getDateFormatter(), component.getPriceFormatter(), component.getEventTracker(), component.getApplication(),
                    component.getStringFormatter()
                )
                val bookingsViewModel = ViewModelProviders.of(component.getActivity(), viewModelFactory)[HistoryListUpcomingBookingsViewModel::class.java]
                fragment.viewModel= bookingsViewModel
            }

            is HistoryDetailsFragment -> {
                val component:HistoryComponent = component()
                // Details gets the booking-details use case and formatters, but no coordinator.
                val detailsViewModelFactory = HistoryDetailsViewModelFactory(
                    component.getPriceFormatter(),
                    component.getEventTracker(),
                    component.getDateFormatter(),
                    component.getApplication(),
                    component.getBookingDetailsUseCase(),
                    component.getStringFormatter()
                )
                val detailsViewModelProvider = ViewModelProviders.of(component.getActivity(),
                    detailsViewModelFactory
                )[HistoryDetailsViewModel::class.java]
                fragment.viewModel = detailsViewModelProvider
            }
            is HistoryConfirmationFragment -> {
                // Ηistory component
                val component:HistoryComponent = component()
                // Confirmation uses the booking date formatter, not the getDateFormatter instance
                // used by the other screens.
                val dateFormatter = component.getBookingDateFormatter()
                // The parameter named historyRepository receives the booking-details use case from
                // the component.
                val confirmationViewModelFactory = HistoryConfirmationViewModelFactory(
                    component.getApplication(),
                    dateFormatter = dateFormatter,
                    coordinator = component.getHistoryCoordinator(),
                    historyRepository = component.getBookingDetailsUseCase(),
                    cancelBookingUseCase = component.getCancelBookingUseCase(),
                    eventTracker = component.getEventTracker()
                )

                val confirmationViewModel = ViewModelProviders.of(component.getActivity(),
                    confirmationViewModelFactory
                    )[HistoryConfirmationViewModel::class.java]

                fragment.viewModel = confirmationViewModel
                // Only this fragment also gets a shared view model, taken from the same component
                // accessor that onCreate used for the activity's viewModel.
                fragment.sharedViewModel = component.getHistoryViewModel()
            }
        }
    }
}
