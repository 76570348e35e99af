/*
 * Runnable that applies a fixed elevation to the activity's bottom sheet each time it runs.
 */
package app.booking.map

import com.belronex.booking.presentation.BookingActivity

class BottomSheetElevator(
    private val activity: BookingActivity,
    private val elevation: Float
) : Runnable {
    override fun run() {
        activity.binding.bottomSheet.elevation = elevation
    }
}
