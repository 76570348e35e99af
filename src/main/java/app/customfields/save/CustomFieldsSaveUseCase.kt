/*
 * Saves custom fields onto the current booking. It fetches the booking placement and accepts only
 * a NotPlacedBooking, then validates the fields with the list validator. If they pass, it writes
 * them onto that booking and submits it, returning the submitter's Result unchanged.
 */
package app.customfields.save

import app.booking.placement.BookingPlacement
import app.booking.repository2.FetchCurrentBookingUseCase
import app.booking.store.RatingSubmitter
import app.domain.field.DomainFields
import app.domain.result.Result
import app.error.AppError
import app.validation.list.ListValidator

internal class CustomFieldsSaveUseCase(
    private val customFieldsRepository: FetchCurrentBookingUseCase,
    private val bookingSaver: RatingSubmitter,
    private val customFieldsValidator: ListValidator
) : CustomFieldsSaver {
    override suspend fun saveCustomFields(fields: DomainFields): Result {
        val placement = customFieldsRepository.fetchBooking()
        // Any other placement returns an error before validation runs, so a placed booking's
        // fields are never changed here, even when the fields are valid.
        val currentBooking =
            (placement as? BookingPlacement.NotPlacedBooking)?.domainBooking
                ?: return Result.Error(AppError("Unable to save custom fields for current booking"))

        return if (customFieldsValidator.isValid(fields)) {
            // The fields are assigned only after validation passes, so rejected fields never reach
            // the booking object.
            currentBooking.fields = fields
            val result = bookingSaver.submit(currentBooking)

            result
        } else {
            Result.Error(AppError("Error validating fields"))
        }
    }
}
