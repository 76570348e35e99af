package app.booking.map

import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.belronex.booking.presentation.BookingActivity

class MapReadyListener(private val activity: BookingActivity) : OnMapReadyCallback {
    override fun onMapReady(map: GoogleMap) {
        activity.googleMap = map
        val viewModel = activity.viewModel
        // The extra defaults to true when absent, so pickup info is shown unless the intent
        // explicitly passes false.
        val shouldSkipShowingPickupInfo = !activity.intent.getBooleanExtra(
            "EXTRA_SHOULD_START_AT_ROOT",
            true
        )
        // Set before the load starts, so the view model sees location enabled when it loads.
        viewModel.locationEnabled = true
        viewModel.onScreenChanged(null, shouldSkipShowingPickupInfo)
    }
}
