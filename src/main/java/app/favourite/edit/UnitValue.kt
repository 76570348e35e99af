/*
 * Singleton with no data, used as the payload of toastEvents.
 */
package app.favourite.edit

object UnitValue
