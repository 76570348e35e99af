package app.booking.maxdate

import app.domain.result.Resource
import app.payment.fetch.PaymentMethodFetcher
import com.belronex.core.data.model.payment.DomainPaymentMethodType
import u.c.a.q_2

class MaxBookingDateUseCaseImpl(
    private val paymentRepository: PaymentMethodFetcher
) : MaxBookingDateUseCase {

    override suspend fun getMaxDate(): Resource<q_2?> {
        // A null from hasMaxDate (method unknown or fetch failed) is treated like false, giving no
        // limit.
        val maxDate = if (hasMaxDate() == true) {
            val currentDate = q_2.I()

            val chronology = currentDate.a_4

            // Adds 7 to the value from a_4 on the chronology, keeping time fields c_4 and b_3 from
            // now.
            val maxDate = chronology.N(
                chronology.a_4.Q(
                    7L
                ),
                chronology.b_3
            )

            q_2.K(
                maxDate,
                currentDate.c_4,
                currentDate.b_3
            )
        } else {
            null
        }

        return Resource.Success(
            data = maxDate
        )
    }

    /**
     * Returns null when the payment method cannot be fetched or has no type.
     */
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
