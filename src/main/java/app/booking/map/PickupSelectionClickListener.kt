/*
 * Click listener that runs the pickup address step in the view model's scope on the main
 * dispatcher, so it is cancelled when the view model is cleared.
 */
package app.booking.map

import android.view.View
import androidx.lifecycle.viewModelScope
import com.belronex.booking.presentation.BookingActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/*
Description: launches the pickup address selection on click
*/
class PickupSelectionClickListener(private val activity: BookingActivity) : View.OnClickListener {
    override fun onClick(view: View) {
        val viewModel = activity.viewModel
        viewModel.viewModelScope.launch(Dispatchers.Main) { PickupAddressCoroutine(viewModel).run() }
    }
}
