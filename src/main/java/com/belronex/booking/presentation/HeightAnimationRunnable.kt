/*
 * Animates the booking sheet from the activity's current height to a view's measured height when
 * run. The activity holds the shared state: sheetHeight stores the measured target, and
 * currentHeight stores the last height animated to. Each frame passes the animated value to
 * applySheetPeekHeight. When the animation ends, the soft input mode is applied again and the view
 * model gets loading false and a null title.
 */
package com.belronex.booking.presentation

import android.animation.Animator
import android.animation.ValueAnimator
import android.view.View
import app.booking.map.BookingViewModel
import app.ui.base.BaseFragment

class HeightAnimationRunnable(
    private val view: View,
    private val fragment: BaseFragment<*>,
    private val activity: BookingActivity,
) :
        Runnable {
    override fun run() {
        activity.sheetHeight = view.measuredHeight
        // When the heights are equal, nothing animates, so the end steps (soft input mode, loading
        // reset) do not run either.
        if (activity.currentHeight != activity.sheetHeight) {
            val valueAnimator =
                    ValueAnimator.ofInt(activity.currentHeight, activity.sheetHeight).apply {
                        addListener(
                                object : Animator.AnimatorListener {
                                    override fun onAnimationRepeat(animator: Animator) {}
                                    override fun onAnimationEnd(animator: Animator) {
                                        applySoftInputModeFromState(activity, fragment)
                                        // This cast throws if the activity's view model is not a
                                        // BookingViewModel.
                                        val viewModel = activity.viewModel as BookingViewModel
                                        viewModel.setLoadingAndTitle(false, null)
                                    }
                                    override fun onAnimationCancel(animator: Animator) {}
                                    override fun onAnimationStart(animator: Animator) {}
                                }
                        )
                        addUpdateListener(
                                object : ValueAnimator.AnimatorUpdateListener {
                                    override fun onAnimationUpdate(valueAnimator: ValueAnimator) {
                                        applySheetPeekHeight(
                                                activity,
                                                valueAnimator.animatedValue as Int
                                        )
                                    }
                                }
                        )
                        duration = 350
                    }

            // The target is stored before start, so a second run at the same height sees no
            // change; for example, after 0 to 400, a later measured 400 starts nothing.
            activity.currentHeight = activity.sheetHeight
            valueAnimator.start()
        }
    }
}
