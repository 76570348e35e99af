/*
 * Loads booking history page by page and turns each booking into a list row. The raw bookings go
 * into allItems and the rows go into items, so a tapped row can be matched back to its booking by
 * id. onScreenChanged cancels any running load, empties both lists and fetches page zero, and
 * later fetchHistory calls append the next page. selectTab receives 2 on reset, 3 when the first
 * fetch returns no bookings, 1 on error and 0 otherwise. Subclasses provide date formatting and
 * selection tracking.
 */
package app.history.list2

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.booking.model.DomainBooking
import app.format.PriceFormatter
import app.format.StringFormatter
import app.history.HistoryListItemViewModel
import app.history.model.HistoryResult
import app.history.usecase.bookings.BookingsUseCase
import app.presentation.base.MainViewModel
import com.belronex.core.presentation.ScreenType
import com.belronex.passengerapp.PassengerAppApplication
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import app.booking.model.isInProgress

abstract class HistoryListPageViewModel constructor(application: PassengerAppApplication,
                                                    private val fetchHistoryListUseCase: BookingsUseCase,
                                                    private val priceFormatter: PriceFormatter,
                                                    private val capitalizeFormatter: StringFormatter,
                                                    val onItemSelected: (DomainBooking) -> Unit,
                                                    val onBookingSelected: (DomainBooking) -> Unit,
                                                    val onItemSelectedAction: suspend (DomainBooking) -> Unit
) : MainViewModel(application) {

    val selectedItem = MutableLiveData<String>().apply { value = "" }
    var items = arrayListOf<HistoryListItemViewModel>()
    val allItems = mutableListOf<DomainBooking>()
    @JvmField var itemsLiveData = MutableLiveData<List<HistoryListItemViewModel>>()
    /**
     * The fragment reads this too: while it is null no load has started, and scroll paging waits
     * until the job is no longer active.
     */
    var fetchJob: Job? = null
    var endReached = false

    override fun onScreenChanged(type: ScreenType?, visible: Boolean?) {
        selectTab(2)
        // Cancelling before clearing stops a running page load from adding its results to the
        // freshly emptied lists.
        fetchJob?.cancel()
        items.clear()
        allItems.clear()
        fetchHistory()
    }

    fun fetchHistory() {
        fetchJob = viewModelScope.launch(Dispatchers.Main) {
            // The page index is the number of loaded rows divided by ten, so 0 rows request page 0
            // and 20 rows request page 2.
            when (val result = fetchHistoryListUseCase.fetchCurrentAndPastBookings(items.size / 10)) {
                is HistoryResult.Bookings -> {
                    // allItems still holds only earlier pages here, so only an empty first page
                    // selects 3, and an empty later page keeps the current list.
                    if (result.bookings.isNullOrEmpty() && allItems.isEmpty()) {
                        selectTab(3)
                    } else {
                        selectTab(0)
                    }
                    allItems.addAll(
                        result.bookings.map {
                            // Capitalises the pickup and destination descriptions in place on the
                            // booking objects, so the rows built below show the capitalised pickup
                            // text.
                            it.apply {
                                it.pickup?.description = capitalizeFormatter.format(it.pickup?.description)
                                it.destination?.description = capitalizeFormatter.format(it.destination?.description)
                            }
                        }
                    )
                    // Each row's callback looks up its booking by id in allItems at tap time,
                    // using the tapped position. A null id gives no selection, and with duplicate
                    // ids the first match is used.
                    items.addAll(
                        result.bookings.map { booking ->
                            HistoryListItemViewModel(
                                id = booking.bookingId,
                                date = formatDate(booking),
                                address = booking.pickup?.description ?: "",
                                isInProgress = booking.isInProgress(),
                                label = booking.price?.let { priceFormatter.format(it.toDouble()) } ?: "",
                                onItemSelected = { position ->
                                    trackItemSelected()
                                    items[position].id?.let { rideId ->
                                        allItems.find { it.bookingId == rideId }?.let { booking ->
                                            viewModelScope.launch(Dispatchers.Main) { handleSelection(booking) }
                                        }
                                    }
                                }
                            )
                        }
                    )
                    // Posts the same list instance every time, so observers hold the list that
                    // later pages keep adding to.
                    itemsLiveData.postValue(items)
                    // Updated on every successful page and left unchanged on error. Once it is
                    // true, the fragment's scroll listener stops requesting pages.
                    endReached = result.isLastPage
                }

                is HistoryResult.Error -> selectTab(1)
            }
        }
    }

    abstract fun formatDate(booking: DomainBooking): String

    abstract fun trackItemSelected()

}
