/*
 * Click listener that asks the booking view model to refresh the location on each click.
 */
package app.booking.map

import android.view.View
import com.belronex.booking.presentation.BookingActivity

class ViewModelClickListener(private val activity: BookingActivity) : View.OnClickListener {
    override fun onClick(view: View) {
        activity.viewModel.refreshLocation()
    }
}
