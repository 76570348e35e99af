/*
 * Data class holding one name string, with generated equality and copy.
 */
package app.elnovia.awaiting

data class WaitingForDriverEvent(val name: String)
