package app.booking.map

import android.view.View
import com.belronex.booking.presentation.BookingActivity

/*
Description: forwards the click to the menu view model
*/
class MenuClickListener(private val activity: BookingActivity) : View.OnClickListener {
    /**
     * Delegates every click to the menu view model.
     */
    override fun onClick(view: View) {
        activity.menuViewModel.goToMenu()
    }
}
