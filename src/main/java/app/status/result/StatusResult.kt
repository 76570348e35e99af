/*
 * Tracks a status as idle, loading, or an error whose cause may be null.
 */
package app.status.result

import app.error.AppError

sealed class StatusResult {
    object Idle : StatusResult()
    object Loading : StatusResult()
    data class Error(
        val error: AppError? = null,
    ) : StatusResult()
}
