/*
 * Drives the pickup and destination address picker: it queries suggestions for the active field,
 * shows them or the recent addresses through LiveData, and writes a chosen address into a booking
 * held in memory. Picking a suggestion that has coordinates fills the active field, switches to
 * the other field and tries to finish. A suggestion without coordinates is first resolved by
 * resolveAddressCoroutine. Once pickup and destination both have coordinates, the booking is
 * submitted, the caches are cleared and onCompleted runs. activeField, bookingState and the
 * suggestions list are shared by these steps, and onResume resets all three.
 */
package app.booking.address2

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.address.list.AddressListItem
import app.address.list.AddressSuggestionItem
import app.address.list.RecentAddressItem
import app.analytics.events2.PickupDestinationViewed
import app.analytics.tracking.EventTracker
import app.booking.model.DomainBooking
import app.booking.repository2.FetchCurrentBookingUseCase
import app.booking.store.RatingSubmitter
import app.domain.address.DomainAddressSuggestion
import app.domain.address.toDomainAddress
import app.domain.address3.AddressSuggestionsUseCase
import c.a.c.s.d.address.FetchAddressByText
import app.domain.favourites.create.CreateFavouriteUseCase
import app.domain.recent.DomainRecent
import app.presentation.base.MainViewModel
import app.resources.Event
import app.usecase.settings.SettingsUseCase
import app.util.getString
import app.util.launchTrackEvent
import com.belronex.core.presentation.AddressFieldType
import com.belronex.passengerapp.PassengerAppApplication
import com.belronex.starminicabsApp.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import suggestions.state.SuggestionsState

class AddressViewModel(
    application: PassengerAppApplication,
    private val fetchAddressSuggestionsUseCase: AddressSuggestionsUseCase,
    internal val fetchSuggestionDetailsUseCase: FetchAddressByText,
    val fetchRecentsUseCase: SettingsUseCase,
    internal val fetchCurrentBookingUseCase: FetchCurrentBookingUseCase,
    private val updateCurrentBookingUseCase: RatingSubmitter,
    val createFavouriteUseCase: CreateFavouriteUseCase,
    private val onCompleted: (() -> Unit)?,
    private val dismissCallback: (suspend () -> Unit)?,
    internal val trackAnalyticsEventUseCase: EventTracker,
) : MainViewModel(application) {

    /**
     * This is the field that selections write to. When it is null, clearBookingField does nothing
     * and a picked suggestion goes to destination.
     */
    internal var activeField: AddressFieldType? = null
    internal var suggestionJob: Job? = null
    private var lookupJob: Job? = null
    private var detailsJob: Job? = null
    var favouriteJob: Job? = null

    /**
     * This booking is changed in place and re-posted to bookingLiveData after each change, so
     * observers keep getting the same instance.
     */
    internal var bookingState: DomainBooking = DomainBooking()
    /**
     * The backing list is searched by id when an item is picked. fetchAddressSuggestions appends
     * to it, and it is emptied by completeSelection, clearSuggestions, onResume and an Empty
     * result.
     */
    private val suggestions = mutableListOf<DomainAddressSuggestion>()
    var recents = mutableListOf<DomainRecent>()

    val bookingLiveData = MutableLiveData<DomainBooking>()
    val suggestionItemsLiveData = MutableLiveData<List<AddressListItem>?>()
    val providerIsGoogleLiveData = MutableLiveData<Boolean>()
    internal val favouriteCreatedEvent = MutableLiveData<Event<IdleState>>()
    internal val favouriteErrorEvent = MutableLiveData<Event<BaseState>>()
    internal val activeFieldEvent = MutableLiveData<ShowDestinationEvent?>()

    fun clearBookingField() {
        when (activeField) {
            AddressFieldType.PICKUP -> bookingState.pickup = null
            AddressFieldType.DESTINATION -> bookingState.destination = null
            else -> Unit
        }
    }

    /**
     * This always publishes the booking but submits only when canCompleteSelection holds. The
     * reset and onCompleted run inside the coroutine, after submit returns.
     */
    fun completeSelection() {
        suggestions.clear()
        bookingLiveData.value = bookingState
        if (canCompleteSelection()) {
            viewModelScope.launch(Dispatchers.Main) {
                updateCurrentBookingUseCase.submit(bookingState)

                suggestionJob = null
                recents.clear()
                suggestions.clear()
                onCompleted?.invoke()
            }
        }
    }

    // Tabs: 0 results, 1 error, 2 loading, 3 no results
    suspend fun fetchAddressSuggestions(query: String) {
        selectTab(2)
        when (val suggestions =
            fetchAddressSuggestionsUseCase.fetchAddressSuggestions(query, getString(R.string.country_code))) {
            is SuggestionsState.Found -> {
                if (suggestions.result.suggestions.isNotEmpty()) {
                    selectTab(0)
                } else selectTab(3)

                this.suggestions.addAll(suggestions.result.suggestions)
                // This is true only when the source is exactly "google"; buildRecentItems sets it
                // to false.
                providerIsGoogleLiveData.value =
                    suggestions.result.source == "google"
                suggestionItemsLiveData.value =
                    suggestions.result.suggestions.toSuggestionItems()
            }
            is SuggestionsState.Empty -> {
                selectTab(0)
                this.suggestions.clear()
                suggestionItemsLiveData.value = this.suggestions.toSuggestionItems()
            }
            is SuggestionsState.Failed -> selectTab(1)
        }
    }

    /**
     * For example, a pickup with coordinates and a null destination gives false, so
     * completeSelection only publishes the booking.
     */
    fun canCompleteSelection(): Boolean =
        bookingState.pickup?.coordinates != null && bookingState.destination?.coordinates != null

    fun List<DomainAddressSuggestion>.toSuggestionItems(): List<AddressListItem> =
        map { it.toSuggestionItem() }

    /**
     * The click handler cancels any pending details lookup, reads the shown item at the clicked
     * index, and finds the suggestion with the same id in the backing list.
     */
    private fun DomainAddressSuggestion.toSuggestionItem(): AddressListItem =
        AddressSuggestionItem(
            id = id,
            description = description,
            onItemSelected = { index ->
                detailsJob?.cancel()
                val selectedSuggestion = suggestionItemsLiveData.value?.get(index)
                selectedSuggestion?.id?.let { addressId ->
                    val selectedItem = suggestions.firstOrNull { it.id == addressId }

                    selectedItem?.let {
                        // Without coordinates, the address is resolved asynchronously by
                        // resolveAddressCoroutine instead of being assigned here.
                        if (it.coordinates == null) detailsJob =
                            viewModelScope.async(Dispatchers.Main) { resolveAddressCoroutine(addressId) }
                        else {
                            suggestions.firstOrNull { it.id == addressId }?.let { suggestion ->
                                if (activeField == AddressFieldType.PICKUP) {
                                    bookingState.pickup = suggestion.toDomainAddress()
                                } else {
                                    bookingState.destination = suggestion.toDomainAddress()
                                }

                                // With no argument this flips to the other field, so PICKUP
                                // becomes DESTINATION and the next pick fills the remaining one.
                                setActiveField()
                                completeSelection()
                            }
                        }
                    }
                }
            },
        )

    /**
     * Unlike completeSelection, this also nulls the active field's address before re-posting the
     * booking.
     */
    fun clearSuggestions() {
        suggestions.clear()
        suggestionItemsLiveData.value = suggestions.toSuggestionItems()
        clearBookingField()
        bookingLiveData.value = bookingState
    }

    /**
     * With an argument, this sets that field if it differs from the current one. With no argument,
     * it toggles between PICKUP and DESTINATION, but does nothing when activeField is already
     * null. Any change emits ShowDestinationEvent and empties the shown list.
     */
    fun setActiveField(fieldType: AddressFieldType? = null) {
        val oldField = activeField
        if (oldField != fieldType) {
            activeField = fieldType ?: if (oldField == AddressFieldType.PICKUP)
                AddressFieldType.DESTINATION
            else
                AddressFieldType.PICKUP
            activeFieldEvent.value = ShowDestinationEvent
            suggestionItemsLiveData.value = mutableListOf()
        }

    }

    /**
     * Recents are shown on tab 0, and a missing description becomes an empty string. Each item's
     * callbacks hold this view model.
     */
    fun buildRecentItems() {
        selectTab(0)
        providerIsGoogleLiveData.value = false
        suggestionItemsLiveData.value =
            recents.map {
                RecentAddressItem(
                    id = it.id,
                    description = it.address.description ?: "",
                    onItemSelected = OnRecentSelected(this),
                    onCreateFavouriteSelected = OnCreateFavouriteSelected(this)
                )
            }
    }

    /**
     * Both addresses, the caches and the shown items are reset so the screen starts empty.
     * dismissCallback then runs on the main dispatcher if one was given.
     */
    override fun onResume() {
        suggestionJob = null
        recents.clear()
        suggestions.clear()
        activeFieldEvent.value = null
        bookingState.pickup = null
        bookingState.destination = null
        bookingLiveData.value = bookingState
        suggestionItemsLiveData.value = null

        dismissCallback?.let { viewModelScope.launch(Dispatchers.Main) { it() } }
    }

    /**
     * This only records the PickupDestinationViewed analytics event.
     */
    override fun resume() {
        launchTrackEvent(trackAnalyticsEventUseCase, PickupDestinationViewed)
    }
}
