/*
 * Singleton state that assigningState emits when the booking has a driver assigned.
 */
package app.elnovia.awaiting

object DriverFoundState : AssigningDriverState()
