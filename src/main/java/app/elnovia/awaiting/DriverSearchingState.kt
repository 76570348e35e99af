/*
 * Singleton state that assigningState emits while no driver is assigned.
 */
package app.elnovia.awaiting

object DriverSearchingState : AssigningDriverState()
