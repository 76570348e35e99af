/*
 * Reacts only to user gestures on the map. It calls onMoveStartedCallback, then installs a
 * one-shot idle listener that reports the settled camera target's latitude and longitude.
 */
package app.map.viewmodel

import com.google.android.gms.maps.GoogleMap

class CameraMoveListener(
    private val googleMap: GoogleMap,
    private val onIdleCallback: (latitude: Double, longitude: Double) -> Unit,
    private val onMoveStartedCallback: () -> Unit
) : GoogleMap.OnCameraMoveStartedListener {

    override fun onCameraMoveStarted(reason: Int) {
        if (reason == GoogleMap.OnCameraMoveStartedListener.REASON_GESTURE) {
            onMoveStartedCallback()
            googleMap.setOnCameraIdleListener {
                // Removes itself first so later idle events, such as those from programmatic
                // moves, skip the callback.
                googleMap.setOnCameraIdleListener(null)

                val target = googleMap.cameraPosition.target
                onIdleCallback(target.latitude, target.longitude)
            }
        }
    }
}
