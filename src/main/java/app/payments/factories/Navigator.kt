/*
 * Declares a marker interface with no members for types to implement.
 */
package app.payments.factories

interface Navigator
