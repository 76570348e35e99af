/*
 * Two seat kinds, each carrying a lowercase text label.
 */
package app.core.history

enum class SeatType(val label: String) {
  REGULAR("regular"),

  WHEELCHAIR("wheelchair");

  companion object
}
