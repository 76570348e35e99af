/*
 * Contract for reading the current booking's waiting type.
 */
package c.a.c.s.d.waitingtype

import app.booking.model.AssignmentStatus
import app.domain.result.Resource

interface GetBookingWaitingType {

    suspend fun getWaitingType(): Resource<AssignmentStatus>

}
