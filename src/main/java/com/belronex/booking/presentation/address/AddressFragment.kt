package com.belronex.booking.presentation.address

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.viewModelScope
import app.address.list.AddressListAdapter
import app.booking.address2.AddressFragmentArgs
import app.booking.address2.AddressViewModel
import app.booking.address2.fetchSuggestionsCoroutine
import app.booking.address2.loadCoroutine
import app.booking.databinding.AddressBinding
import app.resources.SimpleTextWatcher
import app.ui.base.BaseFragment
import app.ui.base.inject
import com.belronex.core.presentation.AddressFieldType
import com.belronex.starminicabsApp.booking.R
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * Pickup and destination by address search: typing in either field lists suggestions for it, an empty field lists
 * the user's recent addresses, and picking one sets the field; once both are set the booking goes on to its offers.
 */
class AddressFragment : BaseFragment<AddressViewModel>() {

    private lateinit var binding: AddressBinding
    private var queryJob: Job? = null

    /** Text typed in a field, rather than the chosen address shown in it, is searched for. */
    private inner class QueryWatcher(private val field: AddressFieldType) : SimpleTextWatcher() {
        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            // Surrounding spaces are not searched.
            val query = s.toString().trim()
            val chosen = if (field == AddressFieldType.PICKUP) viewModel.bookingState.pickup else viewModel.bookingState.destination
            // Putting a chosen address into the field fires this watcher too. Text equal to that
            // address starts no search.
            if (query == chosen?.description) return
            viewModel.setActiveField(field)
            // Only the newest query's suggestions arrive, because the earlier search is cancelled.
            queryJob?.cancel()
            queryJob = viewModel.viewModelScope.launch { viewModel.fetchSuggestionsCoroutine(query) }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_address, container, false)
        // Injection must come before viewModel is used below.
        inject()
        binding.lifecycleOwner = this
        binding.setViewModel(viewModel)
        binding.suggestionList.adapter = AddressListAdapter { viewModel.suggestionItemsLiveData.value.orEmpty() }
        binding.pickupView.attachTextWatcher(QueryWatcher(AddressFieldType.PICKUP)) { viewModel.clearSuggestions() }
        binding.destinationView.attachTextWatcher(QueryWatcher(AddressFieldType.DESTINATION)) { viewModel.clearSuggestions() }
        // Back, from the toolbar or the device, leaves the search with nothing chosen.
        binding.toolbar.setNavigationOnClickListener { viewModel.onResume() }
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() = viewModel.onResume()
        })
        // The focused field comes from the navigation arguments.
        viewModel.setActiveField(AddressFragmentArgs.fromBundle(requireArguments()).EXTRAFOCUSEDFIELD)
        // queryJob is reset so the check after loading can tell whether the user typed in the
        // meantime.
        queryJob?.cancel()
        queryJob = null
        viewModel.viewModelScope.launch {
            viewModel.loadCoroutine()
            // The empty query lists recent addresses, and only when nothing was typed while
            // loading.
            if (queryJob == null) queryJob = viewModel.viewModelScope.launch { viewModel.fetchSuggestionsCoroutine("") }
        }
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        viewModel.resume()
    }
}
