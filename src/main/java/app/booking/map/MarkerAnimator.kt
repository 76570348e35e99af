/*
 * On every animator frame, moves a marker along the great circle from its start to its end
 * position. When an end rotation is given, it also turns the marker the shorter way round. Both
 * are driven by the animator's fraction.
 */
package app.booking.map

import android.animation.ValueAnimator
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.Marker

class MarkerAnimator(
    private val marker: Marker,
    private val geoMath: GeoMath,
    private val startingPosition: LatLng,
    private val endPosition: LatLng,
    private val endRotation: Float?,
    private val startRotation :Float
): ValueAnimator.AnimatorUpdateListener {

    override fun onAnimationUpdate(animator: ValueAnimator) {
        with(geoMath) {
            marker.position = startingPosition.interpolate(animator.animatedFraction, endPosition)
        }
        // A null endRotation leaves the marker's rotation untouched.
        endRotation?.let { endRotation ->
            marker.rotation = computeRotation(
                animator.animatedFraction,
                startRotation,
                endRotation
            )
        }
    }

    private fun computeRotation(fraction: Float, startValue: Float, endValue: Float): Float {
        // Angles are expected within 0..360, so the +360 keeps the remainder non-negative.
        // Example: start 350 and end 10 give a delta of 20, which is clockwise; at fraction 0.5
        // the result is 360, which wraps to 0.
        val normalizedDelta = (endValue - startValue + 360) % 360
        val direction = if (normalizedDelta > 180) -1 else 1 // -1 = anticlockwise, 1 = clockwise
        val rotation: Float = if (direction > 0) {
            normalizedDelta
        } else {
            normalizedDelta - 360
        }
        var result = fraction * rotation + startValue
        // Wraps the result into 0..360. For example, start 10 with rotation -20 at fraction 1
        // gives -10, which becomes 350.
        result = (result + 360) % 360
        return result
    }
}
