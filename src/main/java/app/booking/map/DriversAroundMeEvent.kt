/*
 * Carries one flag saying whether drivers around me may be shown.
 */
package app.booking.map

data class DriversAroundMeEvent(val canShowDriversAroundMe: Boolean)
