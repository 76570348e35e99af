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
        // Set before onMapReady so the view model sees location enabled when it handles the ready
        // map.
        viewModel.locationEnabled = true
        viewModel.onMapReady(shouldSkipShowingPickupInfo = shouldSkipShowingPickupInfo)
    }
}
