/*
 * Declares suspending save, read and cancel of one ride held as DomainFields; only the read
 * returns data, in a Resource.
 */
package app.domain.ride

import app.domain.field.DomainFields
import app.domain.result.Resource
import app.domain.result.Result

interface RideRepository {

    suspend fun saveRide(domainRide: DomainFields): Result

    suspend fun getRide(): Resource<DomainFields>

    suspend fun cancelRide(): Result
}
