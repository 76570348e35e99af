/*
 * Function object that puts latitude and longitude, unchanged and in that order, into
 * Coordinates2.
 */
package app.booking.factory2

import app.domain.coordinates.Coordinates2

object LatLngFactory : (Double, Double) -> Coordinates2 {
    override fun invoke(lat: Double, lng: Double) : Coordinates2 {
        return Coordinates2(lat, lng)
    }
}
