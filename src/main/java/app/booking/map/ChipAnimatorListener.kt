/*
 * At animation start, empties the primary chip's label and makes it invisible, which keeps its
 * layout space, and clears the chip's click listener.
 */
package app.booking.map

import android.animation.Animator
import android.view.View
import android.animation.AnimatorListenerAdapter
import com.belronex.booking.presentation.BookingActivity

class ChipAnimatorListener(private val activity: BookingActivity) : AnimatorListenerAdapter() {
    override fun onAnimationStart(animation: Animator) {
        activity.binding.primaryChipText.run {
            visibility = View.INVISIBLE
            text = ""
        }
        activity.binding.primaryChip.setOnClickListener(null)
    }
}
