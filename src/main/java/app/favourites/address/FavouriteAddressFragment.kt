/*
 * Hosts the favourite-address search screen shared by the add and edit view models. Typing
 * restarts a debounced suggestion fetch on the view model's coroutine scope. Clearing the field
 * resets the view model's search state. The OK menu item calls onAddressResolved, and a
 * selectedAddressLive emission is copied into the shared favourites view model. Back press and the
 * toolbar navigation icon both route to viewModel.onResume.
 */
package app.favourites.address

import android.os.Bundle
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.RecyclerView
import app.address.list.AddressListAdapter
import app.databinding.SearchBinding
import app.favourites.ui.FavouritesViewModel
import app.resources.SimpleTextWatcher
import app.resources.TouchInterceptor
import app.ui.base.BaseFragment
import app.ui.base.inject
import app.util.hideKeyboard
import com.belronex.passengerapp.presentation.SearchItemView
import com.belronex.starminicabsApp.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

open class FavouriteAddressFragment<T: FavouriteAddressViewModel>: BaseFragment<T>() {

    /**
     * The watcher reads and writes viewModel.debounceJob, so only one pending fetch exists at a
     * time.
     */
    val queryTextWatcher = object : SimpleTextWatcher() {
        override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {
            val query = text.toString().trim()
            // Restart the suggestion lookup unless the text is empty or is the selected address
            viewModel.debounceJob?.cancel()
            // Trimmed text equal to the selected address's description starts no lookup, so
            // showing the chosen address does not trigger new suggestions.
            if (query.isNotEmpty() && query != viewModel.selectedAddress?.description) {
                // The job is stored on the view model so that the next text change can cancel it.
                viewModel.debounceJob = viewModel.viewModelScope
                    .launch {
                        viewModel.fetchSuggestionsDebounce(query)
                    }
            }
        }
    }

    lateinit var binding: SearchBinding

    lateinit var autoCompleteAdapter: AddressListAdapter
    /**
     * Read by the selectedAddressLive observer, so it must be initialized before that observer
     * first receives a value.
     */
    lateinit var sharedFavouritesViewModel: FavouritesViewModel

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Registering with this fragment as lifecycle owner ties the back callback to the
        // fragment, and it replaces the default back behaviour with viewModel.onResume.
        requireActivity().onBackPressedDispatcher.addCallback(
            this, object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    viewModel.onResume()
                }
            })
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_favourite_address, container, false)
        // Injection must run before the viewModel is used by the adapter and binding set up below.
        inject()
        // The adapter pulls the current suggestions on demand and sees an empty list when the
        // LiveData has no value yet.
        autoCompleteAdapter = AddressListAdapter {
            viewModel.suggestionsLive.value ?: emptyList()
        }
        binding.run {
            lifecycleOwner = this@FavouriteAddressFragment
            setSearchViewModel(viewModel)
            toolbar.setNavigationOnClickListener { viewModel.onResume() }
            toolbar.inflateMenu(R.menu.menu_favourite_address_fragment)
            // Returning true marks the click as consumed for every menu item, not only OK.
            toolbar.setOnMenuItemClickListener {
                viewModel.onAddressResolved()
                true
            }
            recyclerView.adapter = autoCompleteAdapter
            recyclerView.addOnItemTouchListener(HideKeyboardTouchListener())
            searchItemView.setSearchFocusChangeListener(
                SearchFocusChangeListener(searchItemView)
            )
            // The block passed with the watcher wipes suggestions, selection, address text and
            // flags, and sets canSaveLive to false, which hides the OK item.
            searchItemView.attachTextWatcher(queryTextWatcher) {
                viewModel.currentSuggestions.clear()
                viewModel.selectedAddress = null
                viewModel.addressTextLive.value = null
                viewModel.suggestionsLive.value = viewModel.toSuggestionItems(emptyList())
                viewModel.isGoogleLive.value = false
                viewModel.canSaveLive.value = false
            }
        }
        viewModel.canSaveLive.observe(viewLifecycleOwner, {
            binding.toolbar.menu.findItem(R.id.menu_favourite_address_fragment_ok).isVisible = it
        })
        // The held favourite is mutated and reassigned to the same LiveData to notify its
        // observers; when no favourite is held, null is written back.
        viewModel.selectedAddressLive.observe(viewLifecycleOwner, { selectedAddress ->
            sharedFavouritesViewModel.favourites.value.also { favourite ->
                favourite?.address = selectedAddress
                sharedFavouritesViewModel.favourites.value = favourite
            }
        })
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        // Focus is requested on each resume, so returning to the screen puts the cursor back in
        // the search field.
        binding.searchItemView.focusSearch()
        viewModel.resume()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        onViewDestroy()
    }

    class SearchFocusChangeListener(
        val searchItemView: SearchItemView
    ) : View.OnFocusChangeListener {
        override fun onFocusChange(v: View?, hasFocus: Boolean) {
            searchItemView.updateBackgroundForFocus(hasFocus)
        }
    }

    /**
     * Any touch on the suggestion list hides the keyboard, and returning false lets scrolling and
     * item clicks proceed normally.
     */
    class HideKeyboardTouchListener : TouchInterceptor() {
        override fun onInterceptTouchEvent(rv: RecyclerView, e: MotionEvent): Boolean {
            rv.hideKeyboard()
            return false
        }
    }

}
