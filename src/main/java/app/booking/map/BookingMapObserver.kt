/*
 * Applies each MapState returned by getContentIfNotHandled to the activity's Google map. It sets
 * map controls, style, gestures and the marker-click listener. It then brings the pickup,
 * destination and driver markers in line with the state, shows or hides the centre pin, and
 * animates the camera over whatever coordinates are present. The map and markers are fields on the
 * activity, which this observer reads and replaces. Map calls do nothing while activity.googleMap
 * is null, but view visibility still changes.
 */
package app.booking.map

import android.animation.ValueAnimator
import android.view.View
import androidx.lifecycle.Observer
import app.map.viewmodel.CameraMoveListener
import com.belronex.booking.presentation.map.MapState
import app.resources.Event
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.CameraPosition
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import com.google.android.gms.maps.model.MapStyleOptions
import com.google.android.gms.maps.model.MarkerOptions
import com.belronex.booking.presentation.BookingActivity

class BookingMapObserver<T>(private val activity: BookingActivity): Observer<Event<MapState>> {
    override fun onChanged(it: Event<MapState>) {
        it.getContentIfNotHandled()?.let {
            activity.googleMap?.let { googleMap ->

                val viewModel = activity.viewModel
                // Callback handed to CameraMoveListener together with notifyMapMoveStarted. It
                // fetches location details for the latitude and longitude it receives, with false
                // as the third argument.
                val onMapMovedStopped = { lat: Double, lng: Double -> activity.viewModel.fetchLocationForCoordinates(lat, lng, false) }
                // The built-in controls are all hidden; the layout's own locationButton is toggled
                // at the end instead.
                googleMap.uiSettings.isMapToolbarEnabled = false
                googleMap.uiSettings.isZoomControlsEnabled = false
                googleMap.uiSettings.isMyLocationButtonEnabled = false
                googleMap.uiSettings.isCompassEnabled = false
                googleMap.setOnCameraMoveStartedListener(CameraMoveListener(googleMap, onMapMovedStopped, viewModel::notifyMapMoveStarted))
            }

            // Style, gestures, click listener and location layers are reapplied for every state.
            activity.googleMap?.setMapStyle(MapStyleOptions.loadRawResourceStyle(activity, com.belronex.starminicabsApp.R.raw.maps_style))
            activity.googleMap?.uiSettings?.setAllGesturesEnabled(it.settings.allGesturesEnabled)

            if(it.settings.useCustomMarkerClick) {
                activity.googleMap?.setOnMarkerClickListener(activity.markerClickListener)
            } else {
                activity.googleMap?.setOnMarkerClickListener(activity.defaultMarkerClickListener)
            }

            activity.googleMap?.isMyLocationEnabled = it.settings.myLocationEnabled
            activity.googleMap?.isIndoorEnabled = it.settings.indoorEnabled

            val pickupCoordinates = it.pickupMarker?.coordinates
            val pickupMarkerText = it.pickupMarker?.description

            if (pickupCoordinates != null) {
                // A marker is rebuilt only when it is absent or its position changed, so an
                // unmoved marker keeps its old label. The !! relies on the null check before ||.
                if (activity.pickupMarker == null || activity.isMarkerPositionChanged(activity.pickupMarker!!, pickupCoordinates)) {
                    activity.pickupMarker?.remove()
                    // The text must be set before the view is rendered to a bitmap; otherwise the
                    // icon would show the previous label.
                    activity.miniPickupMarkerViewBinding.marker.setMarkerText(pickupMarkerText)
                    val marker = MarkerOptions().position(LatLng(pickupCoordinates.latitude, pickupCoordinates.longitude))
                        .icon(BitmapDescriptorFactory.fromBitmap(activity.miniPickupMarkerViewBinding.container.viewToBitmap()))

                    activity.pickupMarker = activity.googleMap?.addMarker(marker)
                    activity.pickupMarker?.tag = "PICKUP_MARKER_TAG"
                }
            } else {
                // Null coordinates remove the marker and clear the field, so the next state
                // creates a new one.
                activity.pickupMarker?.remove()
                activity.pickupMarker = null
            }

            val destinationCoordinates = it.destinationMarker?.coordinates
            val destinationMarkerText = it.destinationMarker?.description

            // Same steps as pickup, using the destination binding and tag.
            if (destinationCoordinates != null) {
                if (activity.destinationMarker == null || activity.isMarkerPositionChanged(activity.destinationMarker!!, destinationCoordinates)) {
                    activity.destinationMarker?.remove()
                    activity.miniDestinationMarkerViewBinding.marker.setMarkerText(destinationMarkerText)
                    val marker = MarkerOptions().position(LatLng(destinationCoordinates.latitude, destinationCoordinates.longitude))
                        .icon(BitmapDescriptorFactory.fromBitmap(activity.miniDestinationMarkerViewBinding.container.viewToBitmap()))
                    activity.destinationMarker = activity.googleMap?.addMarker(marker)
                    activity.destinationMarker?.tag = "DESTINATION_MARKER_TAG"
                }
            } else {
                activity.destinationMarker?.remove()
                activity.destinationMarker = null
            }

            val driverCoordinates = it.driverMarker?.coordinates
            val bearing = it.driverMarker?.distance

            if (driverCoordinates != null) {
                // The first driver position creates the marker. If createCarMarkerOptions returns
                // null, nothing is added and the next state tries again.
                if (activity.driverMarker == null) {
                    val markerOption = activity.createCarMarkerOptions(driverCoordinates, bearing)
                    markerOption?.let { options ->
                        activity.driverMarker = activity.googleMap?.addMarker(options)
                        activity.driverMarker?.tag = "DRIVER_MARKER_TAG"
                    }

                } else {
                    // Moves the existing driver marker smoothly to its new position
                    val startAnimateCoordinates = activity.driverMarker!!.position
                    // The start values are read from the marker as it is now, so each animation
                    // begins from the marker's current position and rotation.
                    val startRotation = activity.driverMarker!!.rotation
                    val endAnimateCoordinates = LatLng(driverCoordinates.latitude, driverCoordinates.longitude)
                    val geoMath = GeoMath()

                    val animator = ValueAnimator.ofFloat(0f, 1f)
                    // The fraction runs from 0 to 1 over 5000 ms. MarkerAnimator gets each update
                    // along with the start and end values, the start rotation and the bearing.
                    animator.duration = 5000L
                    animator.addUpdateListener(MarkerAnimator(activity.driverMarker!!, geoMath, startAnimateCoordinates, endAnimateCoordinates, bearing, startRotation))
                    animator.start()
                }
            } else {
                activity.driverMarker?.remove()
                activity.driverMarker = null
            }

            // The centre pin container is visible only when the state has a pickupLocation, and
            // its position is updated first.
            it.pickupLocation?.let {
                activity.updatePickupMarkerPosition()
                activity.binding.markerContainer.visibility = View.VISIBLE
            } ?: run {
                activity.binding.markerContainer.visibility = View.GONE
            }

            // Bounds padding is half the label width plus 25 px; for example, a 200 px label gives
            // 200 / 2 + 25 = 125. An unmeasured view has width 0, which leaves 25.
            val labelWidth = activity.miniPickupMarkerViewBinding.container.measuredWidth
            val paddingFromStart = 25
            val cameraSpacing = labelWidth / 2 + paddingFromStart
            // Nulls are dropped, so the list holds between 0 and 4 points.
            val validCoordinates = listOfNotNull(
                it.pickupLocation?.coordinates,
                it.pickupMarker?.coordinates,
                it.destinationMarker?.coordinates,
                it.driverMarker?.coordinates
            )

            val builder = LatLngBounds.Builder()
            validCoordinates.map { coordinates ->
                builder.include(LatLng(coordinates.latitude, coordinates.longitude))
            }

            // With no points the camera does not move. Bottom padding of sheetHeight pixels
            // shrinks the area the camera frames from below.
            if(validCoordinates.isNotEmpty()) {
                activity.googleMap?.setPadding(0, 0, 0, activity.sheetHeight)

                // Two or more points frame bounds that contain them all. A single point centres
                // the camera there over 500 ms.
                if(validCoordinates.size > 1) {
                    activity.googleMap?.animateCamera(CameraUpdateFactory.newLatLngBounds(builder.build(), cameraSpacing), activity.cameraCallback)
                } else {
                    val cameraPosition = CameraPosition.Builder().target(LatLng(validCoordinates[0].latitude, validCoordinates[0].longitude))

                    // Without zoomToDefault the current zoom is kept. If the map has no camera
                    // position, the zoom is left unset.
                    if(it.settings.zoomToDefault) {
                        cameraPosition.zoom(activity.resources.getInteger(com.belronex.starminicabsApp.booking.R.integer.default_map_zoom).toFloat())
                    } else {
                        activity.googleMap?.cameraPosition?.let { position ->
                            cameraPosition.zoom(position.zoom)
                        }
                    }

                    val position = cameraPosition.build()

                    activity.googleMap?.animateCamera(CameraUpdateFactory.newCameraPosition(position), 500, activity.cameraCallback)
                }
            }


            val locationButton = activity.binding.locationButton
            // The button shows only when both myLocationEnabled and locationButtonVisible are
            // true.
            if(it.settings.myLocationEnabled && it.settings.locationButtonVisible) {
                locationButton.visibility = View.VISIBLE
            } else {
                locationButton.visibility = View.GONE
            }
        }
    }
}
