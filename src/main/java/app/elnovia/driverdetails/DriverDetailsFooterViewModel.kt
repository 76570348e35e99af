/*
 * Holds isTipShown and canCancel flags, both false unless supplied.
 */
package app.elnovia.driverdetails

data class DriverDetailsFooterViewModel(
        @JvmField val isTipShown: Boolean = false,
        @JvmField val canCancel: Boolean = false
)
