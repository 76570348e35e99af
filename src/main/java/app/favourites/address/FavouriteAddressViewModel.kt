/*
 * Holds the state for a screen that picks an address for a favourite. It searches for suggestions,
 * shows them, resolves the chosen one and reports the favourite type to subclasses. Typed queries
 * go through fetchSuggestionsDebounce to fetchAddressSuggestions, which posts items to
 * suggestionsLive and caches the raw suggestions in currentSuggestions. Selecting an item looks
 * its id up in that cache, and LoadAddressDetails fetches it on the IO dispatcher if it lacks
 * coordinates. Either way, selectedAddress and addressTextLive are set before onAddressResolved is
 * called.
 */
package app.favourites.address

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.analytics.events.AnalyticsEvent
import app.analytics.tracking.EventTracker
import app.address.list.AddressListItem
import app.address.list.AddressSuggestionItem
import app.domain.address.DomainAddressSuggestion
import app.domain.address3.AddressSuggestionsUseCase
import app.domain.model.ParcelableDomain
import app.domain.result.Resource
import app.presentation.base.MainViewModel
import app.util.getString
import app.util.launchTrackEvent
import c.a.c.s.d.address.FetchAddressByText
import com.belronex.core.domain.model.address.DomainAddress
import com.belronex.core.domain.model.favourites.DomainFavouriteType
import com.belronex.passengerapp.PassengerAppApplication
import com.belronex.starminicabsApp.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import app.domain.address.toDomainAddress
import suggestions.state.SuggestionsState
import usecase.bookingstate.BookingStateSource

abstract class FavouriteAddressViewModel(
    application: PassengerAppApplication,
    private val bookingStateSource: BookingStateSource,
    private val addressSearchRepository: AddressSuggestionsUseCase,
    val addressDetailsRepository: FetchAddressByText,
    private val onBack: (() -> Unit)?,
    private val observedEvents: EventTracker,
) : MainViewModel(application) {

    /**
     * Lateinit, so reading it before setFavouriteType or clearSelectedAddress assigns it throws.
     */
    internal lateinit var favouriteType: DomainFavouriteType
    var selectedAddress: DomainAddress? = null
    /**
     * Raw suggestions are kept beside suggestionsLive so a selected item's id can be matched back
     * to its coordinates; only the Empty branch clears this list, and Found appends to it.
     */
    val currentSuggestions: MutableList<DomainAddressSuggestion> = mutableListOf()

    /** live data fields */
    val selectedAddressLive: MutableLiveData<DomainAddress> = MutableLiveData()
    @JvmField val titleLive: MutableLiveData<String> = MutableLiveData()
    @JvmField val addressTextLive: MutableLiveData<String> = MutableLiveData()
    @JvmField val suggestionsLive: MutableLiveData<List<AddressListItem>> = MutableLiveData()
    @JvmField val isGoogleLive: MutableLiveData<Boolean> = MutableLiveData()
    val canSaveLive: MutableLiveData<Boolean> = MutableLiveData()

    var debounceJob: Job? = null
    /**
     * Holds the pending details fetch so that a new selection cancels it before it can overwrite
     * selectedAddress.
     */
    private var searchJob: Job? = null

    /**
     * fetches address suggestions based on query
     */
    suspend fun fetchAddressSuggestions(query: String) {
        // Switches to tab 2 before awaiting the request, and each outcome switches again: 0 for
        // Empty or a Found with suggestions, 1 for Failed, and 3 for a Found whose list is null or
        // empty.
        selectTab(2)

        when (val result = addressSearchRepository.fetchAddressSuggestions(
            query,
            getString(R.string.country_code)
        )) {
            is SuggestionsState.Empty -> {
                selectTab(0)
                currentSuggestions.clear()
                suggestionsLive.postValue(toSuggestionItems(listOf()))
            }
            is SuggestionsState.Failed -> {
                selectTab(1)
            }
            is SuggestionsState.Found -> {
                if (result.result.suggestions.isNullOrEmpty()) {
                    selectTab(3)
                } else {
                    selectTab(0)
                }
                currentSuggestions.addAll(result.result.suggestions)
                // True only when the source equals "google" exactly.
                isGoogleLive.postValue(result.result.source == "google")
                suggestionsLive.postValue(toSuggestionItems(result.result.suggestions))
            }
        }
    }

    /**
     * Resets the type to CUSTOM but passes null to onFavouriteTypeChanged; saving stays enabled
     * only if an address is already selected.
     */
    private fun clearSelectedAddress() {
        favouriteType = DomainFavouriteType.CUSTOM
        onFavouriteTypeChanged(null)
        canSaveLive.postValue(selectedAddress != null)
    }

    /**
     * An explicit type wins. With null, the booking state's type is used only when it holds a
     * CreateFavourite with a non-null type; otherwise the type resets to CUSTOM.
     */
    fun setFavouriteType(favouriteType: DomainFavouriteType?) {
        if (favouriteType != null) {
            this.favouriteType = favouriteType
            onFavouriteTypeChanged(this.favouriteType)
        } else {
            when (val state = bookingStateSource.getBookingState()) {
                is Resource.Success -> {
                    val createFavouriteModel = state.data
                    if (createFavouriteModel is ParcelableDomain.CreateFavourite && createFavouriteModel.type != null) {
                        this.favouriteType = createFavouriteModel.type
                        onFavouriteTypeChanged(this.favouriteType)
                    } else {
                        clearSelectedAddress()
                    }
                }
                is Resource.Error -> {
                    clearSelectedAddress()
                }
            }
        }
    }

    /** Searches for [query] once typing has paused. */
    suspend fun fetchSuggestionsDebounce(query: String) = FetchSuggestionsDebounce(this, query)()

    abstract fun onFavouriteTypeChanged(favouriteType: DomainFavouriteType?)

    abstract fun onAddressResolved()

    override fun onResume() {
        onBack?.invoke()
    }

    override fun resume() {
        launchTrackEvent(observedEvents, AnalyticsEvent.FavouriteAddressViewed)
    }

    /**
     * Each item gets a reference to onSuggestionItemSelected, which receives a list position, so
     * that position is read against whatever list suggestionsLive currently holds.
     */
    fun toSuggestionItems(suggestions: List<DomainAddressSuggestion>): List<AddressListItem> =
        suggestions.map {
            AddressSuggestionItem(
                id = it.id,
                description = it.description,
                onItemSelected = ::onSuggestionItemSelected
            )
        }

    private fun onSuggestionItemSelected(position: Int) {
        searchJob?.cancel()

        // The position indexes the posted list, and its id is then matched in currentSuggestions;
        // a null list or an unmatched id returns without any change.
        val selectedAddressId = suggestionsLive.value?.get(position)?.id ?: return
        val selectedAddressDetails =
            currentSuggestions.firstOrNull { it.id == selectedAddressId } ?: return
        if (selectedAddressDetails.coordinates == null) {
            // requires fetching coordinates

            searchJob = viewModelScope.launch(Dispatchers.IO) {
                LoadAddressDetails(selectedAddressId, this@FavouriteAddressViewModel)()
            }
        } else {
            // The suggestion already has coordinates, so it is converted locally and resolved on
            // the calling thread without a fetch.
            val address = selectedAddressDetails.toDomainAddress()
            selectedAddress = address
            addressTextLive.postValue(address.description)
            onAddressResolved()
        }
    }
}
