/*
 * Declares one suspending fetch that yields DomainFields wrapped in a Resource.
 */
package app.data.query

import app.domain.field.DomainFields
import app.domain.result.Resource

interface QueryRepository {
    suspend fun fetchQuery(): Resource<DomainFields>
}
