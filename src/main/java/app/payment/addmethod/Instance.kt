/*
 * Declares an empty singleton object with no members or behaviour.
 */
package app.payment.addmethod

object NoCoroutinesNeeded {
}
