/*
 * For each event that getContentIfNotHandled returns, asks the activity to refresh its navigation
 * host fragment; the event's content is not otherwise read.
 */
package app.booking.map

import androidx.lifecycle.Observer
import app.resources.Event
import com.belronex.booking.presentation.BookingActivity

class BookingProgressObserver<T>(private val activity: BookingActivity): Observer<Event<RefreshNavigationEvent>> {
    override fun onChanged(it: Event<RefreshNavigationEvent>) {
        it.getContentIfNotHandled()?.let {
            activity.refreshNavHostFragment()
        }
    }
}
