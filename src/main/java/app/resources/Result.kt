/*
 * Outcome of a call: a body with optional headers, a parsed API error body, or an exception with
 * an optional code.
 */
package app.resources

import com.belronex.core.data.model.BelroNexApiErrorResponse
import okhttp3.Headers

sealed class Result<out T> {
  data class Success<out T>(
    val body: T,
    val headers: Headers?,
  ) : Result<T>()

  data class HttpError<out T>(
    val errorBody: BelroNexApiErrorResponse?,
  ) : Result<T>()

  data class ExceptionError<out T>(
    val exception: Exception?,
    val code: Int? = null,
  ) : Result<T>()
}
