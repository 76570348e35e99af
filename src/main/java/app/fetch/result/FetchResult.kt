/*
 * Outcome of a fetch: nothing found, found, or an error with optional cause.
 */
package app.fetch.result

import app.error.AppError

sealed class FetchResult {
    object Empty : FetchResult()
    object Found : FetchResult()
    data class Error(val error: AppError? = null) : FetchResult()
}
