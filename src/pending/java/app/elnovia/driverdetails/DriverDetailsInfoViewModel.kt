package app.elnovia.driverdetails

import app.presentation.base.ActionState

/**
 * The plate values carry their own visibility. canCall defaults to false.
 */
data class DriverDetailsInfoViewModel(
        val plate: ActionState<String>? = null,
        val registrationPlate: ActionState<String>? = null,
        val canCall: Boolean = false
)
