/*
 * Reads DomainFields from the ride repository first, and calls the query repository only when that
 * read returns an error. A successful fetch is saved into the ride repository before it is
 * returned, so a later read from the repository may succeed without the remote call.
 */
package c.a.c.s.d.businesscustomfields

import app.domain.field.DomainFields
import app.data.query.QueryRepository
import app.domain.ride.RideRepository
import app.error.AppError
import app.domain.result.Resource

class FetchLegacyBusinessCustomFieldsUseCaseImpl(
    private val customFieldsApi: QueryRepository,
    private val businessRepository: RideRepository
) : FetchLegacyBusinessCustomFieldsUseCase {

    override suspend fun getFields(): Resource<DomainFields> {
        return when (val businessResponse = businessRepository.getRide()) {
            is Resource.Success -> businessResponse
            is Resource.Error -> {
                // Any error from the query repository is replaced by a fixed message, and its own
                // error is not passed on.
                when (val apiResponse = customFieldsApi.fetchQuery()) {
                    is Resource.Success -> {
                        businessRepository.saveRide(apiResponse.data)
                        apiResponse
                    }
                    is Resource.Error -> Resource.Error(AppError("Failed to fetch custom fields"))
                }
            }
        }
    }
}
