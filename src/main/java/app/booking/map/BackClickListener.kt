/*
 * Makes a click on its view act like the system back key by calling the activity's back handler.
 */
package app.booking.map

import android.view.View
import com.belronex.booking.presentation.BookingActivity

/*
Description: click listener delegating to onBackPressed
*/
class BackClickListener(private val activity: BookingActivity) : View.OnClickListener {
    override fun onClick(view: View) {
        activity.onBackPressed()
    }
}
