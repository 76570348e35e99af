/*
 * Observes driver-proximity events and acts only when getContentIfNotHandled returns content whose
 * canShowDriversAroundMe is true. It then stops the nearby-drivers view model and passes it the
 * booking's pickup coordinates.
 */
package app.booking.map

import androidx.lifecycle.Observer
import app.resources.Event
import com.belronex.booking.presentation.BookingActivity

class AddressCameraObserver<T>(private val activity: BookingActivity): Observer<Event<DriversAroundMeEvent>> {
    override fun onChanged(it: Event<DriversAroundMeEvent>) {
        it.getContentIfNotHandled()?.let {
            if(it.canShowDriversAroundMe) {
                val viewModel = activity.viewModel

                // Nothing happens when the pickup or its coordinates are null. Stop runs before
                // each coordinate update.
                viewModel.bookingState.pickup?.coordinates?.let { coordinates ->
                    viewModel.driversAroundMeViewModel.stop()
                    viewModel.driversAroundMeViewModel.updateCoordinates(coordinates)
                }
            }
        }
    }
}
