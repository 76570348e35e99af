/*
 * Passes each DriverMapMarkerViewModel returned by getContentIfNotHandled to the activity's
 * updateCarMarkers. Events whose content comes back null are ignored.
 */
package app.booking.map

import androidx.lifecycle.Observer
import app.pickup.DriverMapMarkerViewModel
import app.resources.Event
import com.belronex.booking.presentation.BookingActivity

class BookingStateObserver<T>(private val activity: BookingActivity): Observer<Event<DriverMapMarkerViewModel>> {
    override fun onChanged(it: Event<DriverMapMarkerViewModel>) {
        it.getContentIfNotHandled()?.let { currentState ->
            activity.updateCarMarkers(currentState)
        }
    }
}
