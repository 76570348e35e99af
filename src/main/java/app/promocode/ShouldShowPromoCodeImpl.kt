package app.promocode

import app.businessaccount.BusinessAccountChecker
import app.domain.flag.SuspendValueSource
import app.domain.result.Resource
import app.usecase.state.BooleanStateUseCase

/**
 * State that describes whether or not the user should show the promo code input.
 */
class ShouldShowPromoCodeImpl(
    private val featureFlag: SuspendValueSource<Boolean>,
    private val businessAccountChecker: BusinessAccountChecker
) : BooleanStateUseCase {

    /**
     * Always succeeds; a failed profile fetch reads as not business, so the flag decides.
     */
    override suspend fun isEligible(): Resource<Boolean> {
        return Resource.Success(canShow())
    }

    suspend fun canShow(): Boolean {
        // Business accounts never see the input, whatever the feature flag says.
        if (businessAccountChecker.isBusinessAccount()) return false
        return featureFlag.read()
    }
}
