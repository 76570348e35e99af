/*
 * Declares BaseState, an open member-less class that ErrorState and LoadingState extend.
 */
package app.booking.address2

internal open class BaseState
