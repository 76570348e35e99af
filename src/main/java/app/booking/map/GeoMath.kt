/*
 * Provides a LatLng extension that finds the point a given fraction of the way along the
 * great-circle arc between two coordinates. Callers use it inside with(geoMath) because the
 * extension is a member of this class.
 */
package app.booking.map

import com.google.android.gms.maps.model.LatLng

/**
 * Utility class for a great-circle animation
 */
class GeoMath {

    // Spherical interpolation along the great circle from this point towards [to]
    fun LatLng.interpolate(fraction: Float, to: LatLng): LatLng {
        val fromLat = Math.toRadians(latitude)
        val fromLng = Math.toRadians(longitude)
        val toLat = Math.toRadians(to.latitude)
        val toLng = Math.toRadians(to.longitude)
        val cosFromLat = Math.cos(fromLat)
        val cosToLat = Math.cos(toLat)
        // Central angle in radians by the haversine formula; asin keeps it within 0..π.
        val angle = 2 * Math.asin(
            Math.sqrt(
                Math.pow(Math.sin((fromLat - toLat) / 2), 2.0) +
                    cosFromLat * cosToLat * Math.pow(Math.sin((fromLng - toLng) / 2), 2.0)
            )
        )
        val sinAngle = Math.sin(angle)
        // When the sine of the angle is near zero, as for coincident points, the weights below
        // would divide by almost zero, so the start point is returned unchanged.
        if (sinAngle < 1e-6) {
            return this
        }
        // Spherical interpolation weights: at fraction 0 they are 1 and 0, giving the start point,
        // and at fraction 1 they are 0 and 1, giving the end point.
        val fromWeight = Math.sin((1 - fraction) * angle) / sinAngle
        val toWeight = Math.sin(fraction * angle) / sinAngle
        val fromXy = cosFromLat * fromWeight
        val toXy = cosToLat * toWeight
        val x = fromXy * Math.cos(fromLng) + toXy * Math.cos(toLng)
        val y = fromXy * Math.sin(fromLng) + toXy * Math.sin(toLng)
        val z = Math.sin(fromLat) * fromWeight + Math.sin(toLat) * toWeight
        // Converts the weighted Cartesian point back to latitude and longitude; atan2 gives a
        // longitude in -180..180 degrees.
        val lat = Math.atan2(z, Math.sqrt(x * x + y * y))
        val lng = Math.atan2(y, x)
        return LatLng(Math.toDegrees(lat), Math.toDegrees(lng))
    }
}
