/*
 * Declares the suspend contract for loading DomainFields wrapped in a Resource.
 */
package c.a.c.s.d.businesscustomfields

import app.domain.field.DomainFields
import app.domain.result.Resource

interface FetchLegacyBusinessCustomFieldsUseCase {
    suspend fun getFields(): Resource<DomainFields>
}
