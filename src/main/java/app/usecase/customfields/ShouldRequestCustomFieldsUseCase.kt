package app.usecase.customfields

import app.booking.model.DomainBooking
import app.domain.result.Resource

/**
 * Use case responsible for determining whether custom fields should be requested
 * during a booking flow. The logic may depend on business account type and
 * field availability.
 */
interface ShouldRequestCustomFieldsUseCase {
    /**
     * Determines whether custom fields should be requested for the given booking.
     *
     * @param booking the [DomainBooking] to check.
     * @return a [Resource] wrapping [Boolean] where:
     *  - `true`: needs to request custom fields
     *  - `false`: no need, or already validated
     *  - `error`: failure while fetching the custom fields
     */
    suspend fun shouldRequestCustomFields(booking: DomainBooking): Resource<Boolean>
}
