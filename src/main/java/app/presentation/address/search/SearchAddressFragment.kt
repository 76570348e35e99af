/*
 * Hosts the address search screen on top of a SearchAddressViewModel subclass. Typed text is
 * debounced in a coroutine on the view model's scope before suggestions are fetched, and the
 * results reach the list through a lambda-backed adapter. Back press and toolbar navigation both
 * go to the view model's onResume, which wipes state and runs its dismiss callback. Focus changes
 * on the search view switch its background and show or hide the keyboard.
 */
package app.presentation.address.search

import android.os.Bundle
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.RecyclerView
import app.ui.base.BaseFragment
import app.ui.base.inject
import app.util.hideKeyboard
import app.util.showKeyboard
import app.databinding.SearchAddressBinding
import app.address.list.AddressListAdapter
import com.belronex.passengerapp.presentation.SearchItemView
import com.belronex.starminicabsApp.R
import app.resources.SimpleTextWatcher
import app.resources.TouchInterceptor
import java.util.Collections
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

abstract class SearchAddressFragment<T : SearchAddressViewModel> : BaseFragment<T>() {

    private lateinit var binding: SearchAddressBinding
    private lateinit var autoCompleteAdapter: AddressListAdapter

    /**
     * The job is stored on the view model, so each keystroke cancels the previous pending search.
     * For example, typing "ab" and then "abc" within 350 ms cancels the "ab" job, and only "abc"
     * is queried.
     */
    private val textWatcher = object : SimpleTextWatcher() {
        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            val text = s.toString().trim()
            viewModel.searchJob?.cancel()
            // Blank text starts no search. Text equal to the chosen address's description is also
            // skipped, so filling the field with a selection does not trigger a new lookup.
            if (text.isNotEmpty() && text != viewModel.selectedAddress?.description) {
                viewModel.searchJob = viewModel.viewModelScope.launch(Dispatchers.Main) {
                    // wait for typing to pause before querying
                    delay(350L)
                    viewModel.fetchAddressSuggestions(text)
                }
            }
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Registered with this fragment as lifecycle owner and always enabled, so back presses are
        // consumed here while the fragment is active.
        requireActivity().onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                viewModel.onResume()
            }
        })
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_search_address, container, false)
        inject()
        // The adapter reads the current LiveData value each time through this lambda instead of
        // holding a copy, and it falls back to an empty list while nothing has been posted.
        autoCompleteAdapter = AddressListAdapter { viewModel.suggestionsLiveData.value ?: listOf() }
        viewModel.run {
            binding.lifecycleOwner = this@SearchAddressFragment
            binding.viewModel = viewModel
            binding.toolbar.setNavigationOnClickListener {
                binding.root.hideKeyboard()
                // Inside viewModel.run this resolves to the view model's onResume, not the
                // fragment's. It clears the search state and invokes the dismiss callback.
                onResume()
            }
            binding.recyclerView.adapter = autoCompleteAdapter
            binding.recyclerView.addOnItemTouchListener(KeyboardHidingTouchListener())
            binding.searchItemView.apply {
                setSearchFocusChangeListener(SearchFocusListener(binding.searchItemView))
                // The block passed here drops the selection and posts a null selected text, an
                // empty mapped list and a false google flag.
                attachTextWatcher(textWatcher) {
                    suggestionItems.clear()
                    selectedAddress = null
                    selectedTextLiveData.postValue(null)
                    suggestionsLiveData.postValue(mapSuggestions(Collections.emptyList()))
                    googleLiveData.postValue(false)
                }
            }
        }
        // With no arguments this posts the subclass's query into queryLiveData.
        viewModel.onScreenChanged()
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        // Focus is requested again on every resume, so the keyboard comes back after returning to
        // the screen.
        binding.searchItemView.focusSearch()
        viewModel.requestSearchFocus()
    }

    override fun onViewDestroy() {}

    override fun onDestroyView() {
        super.onDestroyView()
    }

    class KeyboardHidingTouchListener : TouchInterceptor() {

        /**
         * Any touch on the list hides the keyboard. Returning false lets the event go on to the
         * items, so taps still select suggestions.
         */
        override fun onInterceptTouchEvent(parent: RecyclerView, event: MotionEvent): Boolean {
            parent.hideKeyboard()
            return false
        }
    }

    /**
     * The background and the keyboard follow the focus state of the search view.
     */
    class SearchFocusListener(private val searchItemView: SearchItemView) : View.OnFocusChangeListener {
        override fun onFocusChange(view: View?, hasFocus: Boolean) {
            searchItemView.updateBackgroundForFocus(hasFocus)
            if (hasFocus) view?.showKeyboard() else view?.hideKeyboard()
        }
    }
}
