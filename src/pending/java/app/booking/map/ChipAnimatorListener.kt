package app.booking.map

import android.animation.Animator
import android.view.View
import app.core.SimpleAnimatorListener
import com.belronex.booking.presentation.BookingActivity

/**
 * Clears and hides the primary chip text and detaches its click listener as the animation starts.
 */
class ChipAnimatorListener(private val activity: BookingActivity) : SimpleAnimatorListener() {
    override fun onAnimationStart(animation: Animator) {
        activity.binding.activityBookingPrimaryChipText.run {
            visibility = View.INVISIBLE
            text = ""
        }
        // Passing null removes the listener, so taps do nothing while the chip animates.
        activity.binding.activityBookingPrimaryChip.setOnClickListener(null)
    }
}
