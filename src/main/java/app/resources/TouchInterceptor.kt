/*
 * Stubs two RecyclerView touch callbacks as no-ops, so subclasses need only implement
 * onInterceptTouchEvent.
 */
package app.resources

import android.view.MotionEvent
import androidx.recyclerview.widget.RecyclerView

abstract class TouchInterceptor : RecyclerView.OnItemTouchListener {

    override fun onTouchEvent(rv: RecyclerView, e: MotionEvent) {}

    override fun onRequestDisallowInterceptTouchEvent(disallowIntercept: Boolean) {}
}
