package app.usecase.customfields

import app.booking.model.DomainBooking
import app.domain.result.Resource
import app.validation.list.ListValidator
import c.a.c.s.d.businesscustomfields.FetchLegacyBusinessCustomFieldsUseCase

/**
 * Implementation of [ShouldRequestCustomFieldsUseCase].
 *
 * This logic depends on:
 * - Whether the business account is marked as "legacy"
 * - If any custom fields are configured for the account
 * - Whether the booking has valid custom fields
 *
 * @property configRepository used to determine if the current business is in legacy mode.
 * @property bookingRepository used to retrieve custom fields configuration.
 * @property customFieldsValidator used to validate the booking's custom fields.
 */
class ShouldRequestCustomFieldsUseCaseImpl(
    private val configRepository: app.businessaccount.BusinessAccountChecker,
    private val bookingRepository: FetchLegacyBusinessCustomFieldsUseCase,
    private val customFieldsValidator: ListValidator,
) : ShouldRequestCustomFieldsUseCase {
    /**
     * Checks if custom fields should be requested for the given booking.
     *
     * Steps:
     * 1. Skip if the business is not a legacy account.
     * 2. Fetch the list of custom fields configured for the business.
     * 3. If no fields exist, skip.
     * 4. If fields exist, validate the booking's custom field values.
     *
     * @param booking the [DomainBooking] to validate.
     * @return a [Resource] wrapping a [Boolean]:
     *  - `true`: needs to request values (either missing or invalid).
     *  - `false`: all values are valid or no fields configured.
     *  - `error`: failure while fetching fields.
     */
    override suspend fun shouldRequestCustomFields(booking: DomainBooking): Resource<Boolean> {
        // Non-legacy businesses never get custom fields requested, so the field fetch happens only
        // for legacy accounts.
        val isLegacyBusiness = configRepository.isLegacyBusiness()
        if (isLegacyBusiness) {
            // If there are no custom fields, skip
            return when (val customFields = bookingRepository.getFields()) {
                // If there are custom fields
                is Resource.Success -> {
                    val fields = customFields.data.fields
                    when {
                        // An empty configured list means there is nothing to ask for, whatever the
                        // booking holds.
                        fields.isNullOrEmpty() -> Resource.Success(false)
                        else -> {
                            val bookingFields = booking.fields
                            // Validate the fields
                            val invalid = when {
                                // The result is true when the values need requesting: either the
                                // booking has no fields at all, or the validator rejects them.
                                bookingFields != null -> !customFieldsValidator.isValid(bookingFields)
                                else -> true
                            }
                            Resource.Success(invalid)
                        }
                    }
                }
                // If error, return error
                is Resource.Error -> Resource.Error(app.error.AppError("Unable to fetch custom fields"))
            }
        } else {
            // For non-legacy, we don't ever request custom fields
            return Resource.Success(false)
        }
    }
}
