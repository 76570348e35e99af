package app.elnovia.driverdetails

/**
 * Both flags default to false, so no tip or cancel control shows before booking data arrives.
 */
data class DriverDetailsFooterViewModel(
        val isTipShown: Boolean = false,
        val canCancel: Boolean = false
)
