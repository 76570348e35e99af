/*
 * Stateless singleton used as the payload type of pending events.
 */
package app.presentation.userprofile

object EmptyHolder
