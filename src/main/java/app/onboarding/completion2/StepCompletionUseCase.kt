/*
 * Contract for one onboarding step's completion check, which the implementations here answer with
 * Result.Idle or Result.Error.
 */
package app.onboarding.completion2

import app.domain.result.Result

fun interface StepCompletionUseCase {
    suspend fun getStepCompletionResult(): Result
}
