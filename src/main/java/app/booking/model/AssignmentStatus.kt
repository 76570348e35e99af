/*
 * Two enum constants for an assignment's state, with no fields or behaviour attached.
 */
package app.booking.model

enum class AssignmentStatus {
    ASSIGNING_DRIVER,
    WAITING_CONFIRMATION
}
