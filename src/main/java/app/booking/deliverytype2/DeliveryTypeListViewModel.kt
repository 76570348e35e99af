/*
 * Loads the delivery types each time the screen changes, builds one row item per type with the
 * current selection flagged, and publishes the rows to the list. deliveryTypes and listItems are
 * kept in the same order, so a clicked row's position picks the type to save. A failed load posts
 * an error dialog and dismisses the screen. Selecting a row saves its type, then reports the
 * selection and dismisses. Closing empties both lists and the published data.
 */
package app.booking.deliverytype2

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.analytics.events2.DeliveryFormTypeViewed
import app.analytics.tracking.EventTracker
import app.booking.delivery.SaveDeliveryTypeUseCase
import app.booking.deliverytypes.FetchDeliveryTypesWithSelection
import app.booking.model.DeliveryType2
import app.booking.model.asString
import app.domain.result.Resource
import app.presentation.base.MainViewModel
import app.resources.Event
import app.ui.base.GenericDialogErrorEvent
import com.belronex.core.presentation.ScreenType
import com.belronex.passengerapp.PassengerAppApplication
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import app.util.launchTrackEvent

class DeliveryTypeListViewModel(
    private val application: PassengerAppApplication,
    private val fetchDeliveryTypesWithSelectionUseCase: FetchDeliveryTypesWithSelection,
    private val saveDeliveryTypeUseCase: SaveDeliveryTypeUseCase,
    private val trackAnalyticsEventUseCase: EventTracker,
    private val onDeliveryTypeSelected: () -> Unit,
    private val onDismiss: () -> Unit
) : MainViewModel(application) {

    @JvmField val deliveryTypeItems: MutableLiveData<List<DeliveryTypeListItemViewModel>> = MutableLiveData()
    private val listItems = mutableListOf<DeliveryTypeListItemViewModel>()
    private val deliveryTypes = mutableListOf<DeliveryType2>()

    override fun onScreenChanged(screenType: ScreenType?, visible: Boolean?) {
        // Both lists are cleared before each fetch, so a repeated screen change replaces the rows
        // instead of appending duplicates.
        deliveryTypes.clear()
        listItems.clear()
        selectTab(2)
        viewModelScope.launch(Dispatchers.Main) {
            when (val result = fetchDeliveryTypesWithSelectionUseCase.fetchTypes()) {
                is Resource.Success -> {
                    deliveryTypes.addAll(result.data.items)
                    val selectedType = result.data.selection
                    // Items are mapped in deliveryTypes order, so row N stands for
                    // deliveryTypes[N]. Only types equal to the fetched selection start out
                    // selected, so if the selection matches the second type, only row 1 is
                    // flagged.
                    deliveryTypes.map {
                        DeliveryTypeListItemViewModel(
                            asString(application, it),
                            ::onDeliveryItemSelected,
                            selectedType == it
                        )
                    }.also(listItems::addAll)
                    // The same list instance is posted.
                    deliveryTypeItems.postValue(listItems)
                    // Tab 2 stays set while the fetch runs, and the switch to tab 0 happens only
                    // after the items are posted.
                    selectTab(0)
                }
                is Resource.Error -> {
                    dialog.postValue(Event(GenericDialogErrorEvent()))
                    onDismiss()
                }
            }
        }

    }

    override fun onResume() {
        onDismiss()
    }

    override fun resume() {
        launchTrackEvent(trackAnalyticsEventUseCase, DeliveryFormTypeViewed.instance)
    }

    override fun onClose() {
        deliveryTypes.clear()
        listItems.clear()
        // The value is set directly rather than posted, so the list empties immediately; this call
        // must run on the main thread.
        deliveryTypeItems.value = emptyList()
    }

    // Saves the chosen type; once the save finishes, either way, reports the selection and closes.
    private fun onDeliveryItemSelected(position: Int) {
        viewModelScope.launch(Dispatchers.Main) {
            saveDeliveryTypeUseCase.save(deliveryTypes[position])
        }.invokeOnCompletion {
            // The selection is reported before the screen is dismissed.
            onDeliveryTypeSelected()
            onDismiss()
        }
    }
}
