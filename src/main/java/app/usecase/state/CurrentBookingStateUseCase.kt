package app.usecase.state

import app.domain.result.Result

/**
 * Eligibility comes from the inherited isEligible; this adds a load step.
 */
interface CurrentBookingStateUseCase : BooleanStateUseCase {
    /**
     * Loads the current booking state.
     */
    suspend fun loadCurrentBookingState(): Result
}
