/*
 * Bottom sheet behaviour that never intercepts or handles touches, so the user cannot drag the
 * sheet. Sheet state can still change through calls made from code.
 */
package com.belronex.passengerapp.presentation

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import androidx.coordinatorlayout.widget.CoordinatorLayout
import com.google.android.material.bottomsheet.BottomSheetBehavior

/**
 * A [BottomSheetBehavior] whose touch event handling is disabled
 */
open class DisabledBottomSheetBehaviour<V : View>(context: Context, attrs: AttributeSet?) : BottomSheetBehavior<V>(context, attrs) {
    /**
     * Returning false lets touches reach the sheet's children instead of starting a drag.
     */
    override fun onInterceptTouchEvent(parent: CoordinatorLayout, child: V, event: MotionEvent): Boolean = false
    override fun onTouchEvent(parent: CoordinatorLayout, child: V, event: MotionEvent): Boolean = false
}
