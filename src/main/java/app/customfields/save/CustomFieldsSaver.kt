/*
 * Contract for storing a DomainFields set, with the outcome reported as a Result.
 */
package app.customfields.save

import app.domain.field.DomainFields
import app.domain.result.Result

interface CustomFieldsSaver {
    suspend fun saveCustomFields(fields: DomainFields): Result
}
