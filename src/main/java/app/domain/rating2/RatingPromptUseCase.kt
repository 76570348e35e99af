/*
 * Declares suspending checks and records that decide and track when the rating prompt appears.
 */
package app.domain.rating2

import app.domain.result.Resource
import app.domain.result.Result

interface RatingPromptUseCase {
    suspend fun shouldShowRatingPrompt(count: Int): Resource<Boolean>
    suspend fun markRatingPromptShown(): Result
    suspend fun markUserRatedOnStore(): Result
}
