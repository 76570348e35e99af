/*
 * Holds search state for an address picker: the query, fetched suggestions, the chosen address and
 * the LiveData the screen binds to. fetchAddressSuggestions selects a tab by outcome, stores the
 * domain suggestions and posts mapped list items. Each item's click handler matches its id back to
 * a stored suggestion. When that suggestion lacks coordinates, it resolves the address through
 * FetchAddressByText first. After a selection, subclasses are notified and clearState resets
 * everything.
 */
package app.presentation.address.search

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.presentation.base.MainViewModel
import app.address.list.AddressListItem
import app.address.list.AddressSuggestionItem
import com.belronex.core.domain.model.address.DomainAddress
import com.belronex.core.presentation.ScreenType
import com.belronex.passengerapp.PassengerAppApplication
import com.belronex.starminicabsApp.R
import app.domain.address.DomainAddressSuggestion
import app.domain.address.toDomainAddress
import app.util.getString
import suggestions.state.SuggestionsState
import c.a.c.s.d.address.FetchAddressByText
import app.domain.address3.AddressSuggestionsUseCase
import app.domain.result.Resource
import java.util.Collections
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

abstract class SearchAddressViewModel constructor(
    app: PassengerAppApplication,
    private val suggestionRepository: AddressSuggestionsUseCase,
    private val addressRepository: FetchAddressByText,
    private val onDismiss: (() -> Unit)?
) : MainViewModel(app) {

    /**
     * Supplied by subclasses and posted into queryLiveData whenever the screen changes.
     */
    abstract val query: String

    var selectedAddress: DomainAddress? = null
    /**
     * Set and cancelled by the fragment's text watcher; selectJob is cancelled on each new item
     * click.
     */
    var searchJob: Job? = null
    var selectJob: Job? = null

    var addressLiveData = MutableLiveData<DomainAddress>()
    @JvmField var queryLiveData = MutableLiveData<String>()
    @JvmField var selectedTextLiveData = MutableLiveData<String>()
    @JvmField var suggestionsLiveData = MutableLiveData<List<AddressListItem>>()
    @JvmField var googleLiveData = MutableLiveData<Boolean>()
    /**
     * Domain suggestions behind the displayed items. Clicks look these up by id, and find returns
     * the first entry with a matching id.
     */
    val suggestionItems = arrayListOf<DomainAddressSuggestion>()

    abstract fun requestSearchFocus()
    abstract suspend fun notifyAddressSelected()

    override fun onScreenChanged(screen: ScreenType?, visible: Boolean?) {
        queryLiveData.postValue(query)
    }

    /**
     * Each LiveData is replaced with a new, empty instance instead of having its value cleared.
     */
    fun clearState() {
        selectedAddress = null
        addressLiveData = MutableLiveData()
        queryLiveData = MutableLiveData()
        selectedTextLiveData = MutableLiveData()
        suggestionsLiveData = MutableLiveData()
        googleLiveData = MutableLiveData()
        suggestionItems.clear()
    }

    suspend fun fetchAddressSuggestions(text: String) {
        // A tab is chosen before the request and changed afterwards by result: Found with a null
        // or empty list selects 3, Found with entries or Empty selects 0, and Failed selects 1.
        selectTab(2)
        suggestionRepository.fetchAddressSuggestions(
            query = text,
            countryCode = getString(R.string.country_code)
        ).run {
            when (this) {
                is SuggestionsState.Found -> {
                    result.apply {
                        if (result.suggestions.isNullOrEmpty()) selectTab(3) else selectTab(0)
                        suggestionItems.addAll(suggestions)
                        // True only when the source is exactly "google".
                        googleLiveData.postValue(source == "google")
                        suggestionsLiveData.postValue(mapSuggestions(suggestions))
                    }
                }
                is SuggestionsState.Empty -> {
                    selectTab(0)
                    suggestionItems.clear()
                    suggestionsLiveData.postValue(mapSuggestions(Collections.emptyList()))
                }
                is SuggestionsState.Failed -> selectTab(1)
            }
        }
    }

    fun mapSuggestions(suggestions: List<DomainAddressSuggestion>): List<AddressListItem> {
        return suggestions.map { suggestion ->
            AddressSuggestionItem(suggestion.id, suggestion.description) {
                selectJob?.cancel()
                suggestionsLiveData.value?.get(it)?.id?.let { itemId ->
                    suggestionItems.find { it.id == itemId }?.let { domainAddress ->
                        if (domainAddress.coordinates == null) {
                            // Selection, notification and clearing happen only when the lookup
                            // returns Resource.Success; any other result leaves the state
                            // untouched.
                            selectJob = viewModelScope.launch(Dispatchers.Main) {
                                val selected = addressRepository.fetchAddressByText(itemId)
                                if (selected is Resource.Success) {
                                    selectedAddress = selected.data
                                    selectedTextLiveData.postValue(selected.data?.description)
                                    notifyAddressSelected()
                                    clearState()
                                }
                            }
                        } else {
                            selectedAddress = domainAddress.toDomainAddress()
                            selectedTextLiveData.postValue(selectedAddress?.description)
                            // A coroutine is needed because notifyAddressSelected suspends. This
                            // job is not stored in selectJob, so a later click does not cancel it.
                            viewModelScope.launch(Dispatchers.Main) {
                                notifyAddressSelected()
                                clearState()
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Used for back and toolbar navigation: the state is wiped before the optional dismiss
     * callback runs.
     */
    override fun onResume() {
        clearState()
        onDismiss?.invoke()
    }

    override fun resume() = requestSearchFocus()
}
