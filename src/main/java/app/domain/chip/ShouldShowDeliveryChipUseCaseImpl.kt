/*
 * Answers whether the delivery chip may show: false for business accounts, otherwise
 * deliveryChipFlag's value, always wrapped in Success.
 */
package app.domain.chip

import app.businessaccount.BusinessAccountChecker
import app.domain.flag.SuspendValueSource
import app.domain.result.Resource
import app.usecase.state.BooleanStateUseCase

class ShouldShowDeliveryChipUseCaseImpl(
    private val deliveryChipFlag: SuspendValueSource<Boolean>,
    private val chipPreferences: BusinessAccountChecker
) : BooleanStateUseCase {

    override suspend fun isEligible(): Resource<Boolean> =
        Resource.Success(canShow())

    suspend fun canShow() = when {
        // This check comes first, so the flag is never read for business accounts.
        chipPreferences.isBusinessAccount() -> false
        else -> deliveryChipFlag.read()
    }
}
