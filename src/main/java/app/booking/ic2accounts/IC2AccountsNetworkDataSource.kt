/*
 * Fetches the IC2 account field definitions over the network and turns them into domain form
 * fields for the query repository. A successful response with a body is filtered, and each
 * remaining entry is mapped to a text or select domain field. HTTP errors are converted from their
 * error body, and any other outcome becomes a generic error. Every field produced here starts with
 * a null value, so the caller supplies any user input later.
 */
package app.booking.ic2accounts

import app.resources.Provider
import app.resources.Result
import app.domain.field.DomainFields
import app.domain.field.DomainSelectField
import app.domain.field.DomainTextField
import app.data.query.QueryRepository
import app.error.AppError
import app.domain.result.Resource
import com.belronex.core.data.model.booking.network.IC2FieldType
import app.error.toAppError

internal class IC2AccountsNetworkDataSource(
    private val api: Provider<IC2AccountsApi>
) : QueryRepository {

    override suspend fun fetchQuery(): Resource<DomainFields> {
        // The response is matched on its Result variant: Success, HttpError, or anything else,
        // which falls into the generic error branch.
        return when (val response = api.safeCall { api.get().getFields() }) {
            is Result.Success -> {
                val networkFields = response.body
                // A successful response with a null body is reported as an error rather than as an
                // empty field list.
                if (networkFields != null) {
                    // Only active fields with an id are mapped; unknown types and empty selects are dropped
                    val fields = networkFields
                        .filter { !it.id.isNullOrBlank() && it.active == true }
                        .mapNotNull {
                            when (it.type) {
                                // The id!! cannot throw here because the filter already rejected
                                // null or blank ids, and a missing validation block means the
                                // field is not required.
                                IC2FieldType.text -> DomainTextField(
                                    id = it.id!!,
                                    label = it.title,
                                    hintText = it.description,
                                    isRequired = it.validation?.required ?: false,
                                    value = null
                                )
                                IC2FieldType.select -> {
                                    val values = it.values
                                    if (values != null && values.size > 0) {
                                        DomainSelectField(
                                            id = it.id!!,
                                            label = it.title,
                                            hintText = it.description,
                                            isRequired = it.validation?.required ?: false,
                                            values = values,
                                            value = null
                                        )
                                    } else {
                                        null
                                    }
                                }
                                else -> null
                            }
                        }
                    // The order of the network list is kept, and an all-filtered response still
                    // succeeds with an empty DomainFields.
                    Resource.Success(DomainFields(fields))
                } else {
                    Resource.Error(AppError("network response error - invalid null response body"))
                }
            }
            is Result.HttpError -> Resource.Error(response.errorBody.toAppError())
            else -> Resource.Error(AppError("network error - unable to get custom fields"))
        }
    }
}
