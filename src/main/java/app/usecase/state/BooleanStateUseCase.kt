package app.usecase.state

import app.domain.result.Resource

/**
 * Error means unknown, so callers should not read it as false.
 */
interface BooleanStateUseCase {
    /**
     * Provides the eligibility based on the current state.
     * true - booking is eligible
     * false - booking is not eligible
     * error - the state could not be determined
     */
    suspend fun isEligible(): Resource<Boolean>
}
