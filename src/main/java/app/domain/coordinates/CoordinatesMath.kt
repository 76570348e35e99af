package app.domain.coordinates

import kotlin.math.atan2
import kotlin.math.cos
import kotlin.math.sin

/**
 * The heading from this position to [other] in degrees clockwise from north (0 until 360), which the map turns a
 * car marker by; null without [other].
 */
fun Coordinates2.distanceTo(other: Coordinates2?): Double? = other?.let {
    // Initial great-circle bearing. atan2 gives -180 to 180 degrees; adding 360 and taking the
    // remainder maps that onto 0 until 360, so -90 becomes 270.
    val fromLat = Math.toRadians(latitude)
    val toLat = Math.toRadians(it.latitude)
    val deltaLng = Math.toRadians(it.longitude - longitude)
    val y = sin(deltaLng) * cos(toLat)
    val x = cos(fromLat) * sin(toLat) - sin(fromLat) * cos(toLat) * cos(deltaLng)
    (Math.toDegrees(atan2(y, x)) + 360) % 360
}
