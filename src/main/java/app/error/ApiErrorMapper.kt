package app.error

import com.belronex.core.data.model.BelroNexApiErrorResponse

/**
 * The first error of an API error body as an AppError; the code (for example BOOKING-COMMAND-34) is kept
 * so that callers can act on it.
 */
fun BelroNexApiErrorResponse?.toAppError(): AppError {
    // Only the first error is read. A null body, or an empty error list, gives an AppError with a
    // null message and a null code.
    val error = this?.errors?.firstOrNull()
    return AppError(error?.message, error?.code)
}
