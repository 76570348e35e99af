/*
 * On each event with unhandled content, asks the activity's map view for its map asynchronously,
 * and MapReadyListener receives the ready callback.
 */
package app.booking.map

import androidx.lifecycle.Observer
import app.resources.Event
import com.belronex.booking.presentation.BookingActivity

class MapLoadObserver(
    private val activity: BookingActivity
) : Observer<Event<MapLoadEvent>> {

    override fun onChanged(event: Event<MapLoadEvent>) {
        event.getContentIfNotHandled()?.let {
            activity.binding.mapView.getMapAsync(MapReadyListener(activity))
        }

    }

}
