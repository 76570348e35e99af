/*
 * Holds one optional ETA action state, which defaults to null.
 */
package app.elnovia.driverdetails

import app.presentation.base.ActionState

data class DriverDetailsEtaViewModel(
        @JvmField val eta: ActionState<String>? = null
)
