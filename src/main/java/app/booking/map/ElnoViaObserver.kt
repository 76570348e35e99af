/*
 * Observes status events for the ride status row. A visible event puts its text in the row, shows
 * the row and starts the row's start icon animation. A hidden event hands off to the activity's
 * hideElnoViaStatus.
 */
package app.booking.map

import android.graphics.drawable.AnimatedVectorDrawable
import android.view.View
import androidx.lifecycle.Observer
import app.resources.Event
import com.belronex.booking.presentation.BookingActivity

class ElnoViaObserver(
    private val activity: BookingActivity
) : Observer<Event<ElnoViaStatusEvent>> {

    override fun onChanged(event: Event<ElnoViaStatusEvent>) {
        event.getContentIfNotHandled()?.let { chipItem ->
            if (chipItem.isVisible) {
                activity.binding.rideStatusText.text = chipItem.text
                activity.binding.rideStatus.visibility = View.VISIBLE
                // Start the status icon animation if it is not already running
                val statusIcon = activity.binding.rideStatusText
                    .compoundDrawablesRelative[0] as? AnimatedVectorDrawable
                // The isRunning check keeps a repeated visible event from restarting an animation
                // that is already running. A missing or non-animated start drawable yields null
                // and is skipped.
                if (statusIcon != null && !statusIcon.isRunning) {
                    statusIcon.start()
                }
            } else if (chipItem.isVisible.not()) {
                activity.hideElnoViaStatus()
            }
        }
    }

}
