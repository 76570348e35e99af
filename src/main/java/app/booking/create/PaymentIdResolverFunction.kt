/*
 * Wraps the use case's paymentIdResolver as a two-argument function, returning the formatted
 * string on success and null when formatting reports an error.
 */
package app.booking.create

import app.booking.model.DeliveryType2 as DeliveryType
import app.booking.model.DomainDeliveryInfo
import app.domain.result.Resource

internal class PaymentIdResolverFunction(
    private val useCase: CreateDeliveryUseCaseImpl
) : Function2<DomainDeliveryInfo, DeliveryType, String?> {
    override fun invoke(info: DomainDeliveryInfo, type: DeliveryType): String? {
        return when (val paymentId = useCase.paymentIdResolver.format(info, type)) {
            is Resource.Success -> paymentId.data
            is Resource.Error -> null
        }
    }
}
