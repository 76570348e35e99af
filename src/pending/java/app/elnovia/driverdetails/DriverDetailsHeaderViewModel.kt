package app.elnovia.driverdetails

import android.graphics.drawable.Drawable
import app.presentation.base.ActionState

/**
 * Every field defaults to null, so an empty header can render before the booking loads.
 */
data class DriverDetailsHeaderViewModel(
        val name: String? = null,
        val vehicle: String? = null,
        val vehicleResource: Drawable? = null,
        val image: ActionState<String>? = null
)
