package c.a.c.s.d.fetchbookinginprogress

import app.booking.model.DomainBooking
import app.domain.result.Resource

/**
 * This UseCase returns the current placed booking or, when there is none, the latest past booking.
 */
interface FetchBookingInProgressUseCase {

    /**
     * This suspend function returns latest booking as Resource.
     *
     * @return Resource<DomainBooking> - Return the DomainBooking when resource is successful and error when its null.
     */
    suspend fun fetchBookingInProgress(): Resource<DomainBooking>
}
