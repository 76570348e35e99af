package app.booking.factory2

import app.domain.coordinates.Coordinates2
import com.belronex.core.data.model.coordinates.Coordinates

/** A position from two optional values, built only when both are there. */
fun toCoordinates(latitude: Double?, longitude: Double?, factory: (Double, Double) -> Coordinates2): Coordinates2? =
    if (latitude != null && longitude != null) factory(latitude, longitude) else null

/** A position as the geo endpoints send it, when both values are there. */
fun Coordinates?.toCoordinates(): Coordinates2? = toCoordinates(this?.latitude, this?.longitude, LatLngFactory)
