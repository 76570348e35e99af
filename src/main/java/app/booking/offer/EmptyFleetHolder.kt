/*
 * Declares a memberless singleton object that carries no state or behaviour.
 */
package app.booking.offer

internal object EmptyFleetHolder
