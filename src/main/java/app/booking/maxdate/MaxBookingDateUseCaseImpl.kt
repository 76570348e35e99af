/*
 * Returns a time seven days ahead of now only when the fetched payment method type is known and is
 * not one of three excluded ordinals; otherwise it returns null. The result is always a Success,
 * so a failed payment fetch shows up as a null date rather than an error.
 */
package app.booking.maxdate

import app.domain.result.Resource
import app.payment.fetch.PaymentMethodFetcher
import com.belronex.core.data.model.payment.DomainPaymentMethodType
import org.threeten.bp.LocalDateTime
import org.threeten.bp.ZonedDateTime

class MaxBookingDateUseCaseImpl(
    private val paymentRepository: PaymentMethodFetcher
) : MaxBookingDateUseCase {

    override suspend fun getMaxDate(): Resource<ZonedDateTime?> {
        // hasMaxDate gives null when the fetch fails or no type is present, and that is handled
        // like false.
        val maxDate = if (hasMaxDate() == true) {
            val currentDate = ZonedDateTime.now()

            val localDateTime = currentDate.toLocalDateTime()

            // Adds 7 days to the local date, keeping the local time, zone and offset from now.
            val maxDate = LocalDateTime.of(
                localDateTime.toLocalDate().plusDays(
                    7L
                ),
                localDateTime.toLocalTime()
            )

            // The current offset is kept if it is still valid for the shifted time; otherwise the
            // zone rules choose one, for example across a daylight-saving change.
            ZonedDateTime.ofLocal(
                maxDate,
                currentDate.zone,
                currentDate.offset
            )
        } else {
            null
        }

        return Resource.Success(
            data = maxDate
        )
    }

    private suspend fun hasMaxDate(): Boolean? {
        val result = paymentRepository.fetchPaymentMethod()

        val paymentMethod: DomainPaymentMethodType? = if (result is Resource.Success) {
            result.data.paymentMethodType
        } else {
            null
        }

        // Payment method types at ordinals 7, 8 and 9 have no maximum booking date
        return paymentMethod?.ordinal?.let { nonNullOrdinal ->
            nonNullOrdinal != 7
                    && nonNullOrdinal != 8
                    && nonNullOrdinal != 9
        }
    }

}
