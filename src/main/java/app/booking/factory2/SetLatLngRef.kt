/*
 * Callback that writes new Coordinates2 into a shared Ref, so each call replaces whatever an
 * earlier call stored.
 */
package app.booking.factory2

import app.domain.coordinates.Coordinates2
import kotlin.jvm.internal.Ref

private class SetLatLngRef(
    private val latLngRef: Ref.ObjectRef<Coordinates2>
) : (Double, Double) -> Unit {
    override fun invoke(lat: Double, lng: Double) {
        latLngRef.element = Coordinates2(lat, lng)
    }
}
