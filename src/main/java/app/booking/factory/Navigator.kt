/*
 * Declares an interface with no members, so implementing it requires nothing.
 */
package app.booking.factory

interface Navigator
