/*
 * Header data: name, vehicle text, vehicle drawable and image state, all nullable and null by
 * default. @JvmField exposes them to Java as fields.
 */
package app.elnovia.driverdetails

import android.graphics.drawable.Drawable
import app.presentation.base.ActionState

data class DriverDetailsHeaderViewModel(
        @JvmField val name: String? = null,
        @JvmField val vehicle: String? = null,
        @JvmField val vehicleResource: Drawable? = null,
        @JvmField val image: ActionState<String>? = null
)
