/*
 * Declares the nearby-driver polling view model: feed coordinates, observe markers through
 * getDrivers, and stop, resume or clear polling.
 */
package app.pickup

import androidx.lifecycle.MutableLiveData
import app.domain.coordinates.Coordinates2 as Coordinates
import app.resources.Event

interface DriversAroundMeContract {

    fun getDrivers(): MutableLiveData<Event<DriverMapMarkerViewModel>>

    fun updateCoordinates(coordinates: Coordinates)

    fun clearDrivers()

    fun resume()

    fun stop()
}
