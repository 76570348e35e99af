/*
 * Inflates the booking details screen, then reads an optional booking id from the navigation
 * arguments. With an id it starts loading that booking's details; without one it switches to
 * another tab. The injected view model is reset and given a title before the binding is wired.
 * While the view lives, the action bar title and subtitle follow the view model's events LiveData.
 */
package com.belronex.passengerapp.presentation.history.presentation.historydetails

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.navArgs
import app.ui.base.BaseFragment
import app.databinding.HistoryDetailsBinding
import app.presentation.base.TitleState
import app.util.getString
import passenger.history.details.HistoryDetailsFragmentArgs
import passenger.history.details.HistoryDetailsViewModel
import passenger.history.details.loadDetails
import com.belronex.starminicabsApp.R
import app.ui.base.inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class HistoryDetailsFragment : BaseFragment<HistoryDetailsViewModel>() {
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val binding: HistoryDetailsBinding = DataBindingUtil.inflate<HistoryDetailsBinding>(
            inflater,
            R.layout.fragment_history_details,
            container,
            false
        )
        // Injection must come before any viewModel access below.
        inject()
        val arg: HistoryDetailsFragmentArgs by navArgs()
        val bookingId = arg.bookingId
        // Tab 2 is selected first and replaced only when there is no id. For example, a null
        // bookingId ends on tab 1.
        viewModel.selectTab(2)
        // This resets the details value before any new load starts.
        viewModel.detailsLiveData.value = null
        viewModel.eventsLiveData.value = TitleState(viewModel.getString(R.string.historyDetails_screen_title_bookingDetails))
        if (bookingId != null){
            // The launch is tied to the view model's scope rather than the view's, so it is
            // cancelled only when the view model is cleared.
            viewModel.viewModelScope.launch(Dispatchers.Main) {
                viewModel.loadDetails(bookingId)
            }
        } else {
            viewModel.selectTab(1)
        }

        binding.lifecycleOwner = this
        binding.viewModel = viewModel
        viewModel.eventsLiveData.observe(viewLifecycleOwner, Observer {
            (requireActivity() as? AppCompatActivity)?.supportActionBar?.apply {
                title = it.title
                subtitle = it.subtitle
            }
        })
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        // This runs on every resume, not only on the first creation.
        viewModel.resume()
    }

    override fun onViewDestroy() {}

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
