/*
 * Empties the location field's text, then notifies addressFieldListener of that field's type.
 */
package app.map.viewmodel

import android.view.View
import com.belronex.booking.presentation.map.LocationItemView
import com.belronex.core.presentation.AddressFieldType

class ClearPickupTextListener(private val locationView: LocationItemView) : View.OnClickListener {
    override fun onClick(v: View) {
        locationView.editText.setText("")
        // The edit text's tag must hold an AddressFieldType, or this cast throws.
        locationView.addressFieldListener(locationView.editText.tag as AddressFieldType)
    }
}
