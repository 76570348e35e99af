package app.booking.factory2

import app.domain.coordinates.Coordinates2

/**
 * Same mapping as LatLngFactory: latitude then longitude go straight into Coordinates2.
 */
object LatLngPairFactory : (Double, Double) -> Coordinates2 {
    override fun invoke(lat: Double, lng: Double) : Coordinates2 {
        return Coordinates2(lat, lng)
    }
}
