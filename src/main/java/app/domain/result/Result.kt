/*
 * Either Idle or an Error with optional AppError; carries no data.
 */
package app.domain.result

import app.error.AppError

sealed class Result {
    object Idle : Result()
    data class Error(val error: AppError? = null) : Result()
}
