/*
 * Declares saving delivery info, which may be null, and returning a Result.
 */
package app.usecase.savedeliveryinfo

import app.booking.model.DomainDeliveryInfo
import app.domain.result.Result

interface SaveDeliveryInfoUseCase {

    suspend fun save(deliveryInfo: DomainDeliveryInfo?): Result?

}
