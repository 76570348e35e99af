/*
 * Keeps the status image's animated drawable looping by restarting drawableTarget on the
 * statusImage view each time it ends.
 */
package app.elnovia.awaiting

import android.graphics.drawable.Drawable
import androidx.vectordrawable.graphics.drawable.Animatable2Compat
import androidx.vectordrawable.graphics.drawable.AnimatedVectorDrawableCompat
import com.belronex.booking.presentation.elnovia.presentation.awaiting.AssigningDriverFragment

class DriverImageLoader(
        private val fragment: AssigningDriverFragment,
        private val drawableTarget: AnimatedVectorDrawableCompat
    ) : Animatable2Compat.AnimationCallback() {
        // Restarts the animation once it has finished, so it keeps looping
        override fun onAnimationEnd(drawable: Drawable?) {
            // Posting defers start to the view's message queue, so it runs after this end callback
            // returns.
            fragment.binding.statusImage.post(InvokeRunnable(drawableTarget::start))
        }
    }
