/*
 * Immutable value pairing a status text with a visibility flag.
 */
package app.booking.map

data class ElnoViaStatusEvent(val text: String, val isVisible: Boolean)
