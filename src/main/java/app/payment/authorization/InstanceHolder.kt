/*
 * Declares an empty internal singleton object with no members or state.
 */
package app.payment.authorization

internal object InstanceHolder
