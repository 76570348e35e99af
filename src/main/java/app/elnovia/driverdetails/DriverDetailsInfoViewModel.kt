/*
 * Holds two optional plate action states and a canCall flag that defaults to false.
 */
package app.elnovia.driverdetails

import app.presentation.base.ActionState

data class DriverDetailsInfoViewModel(
        @JvmField val plate: ActionState<String>? = null,
        @JvmField val registrationPlate: ActionState<String>? = null,
        @JvmField val canCall: Boolean = false
)
