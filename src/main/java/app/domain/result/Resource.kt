/*
 * Either successful data of type T or an Error with optional AppError.
 */
package app.domain.result

import app.error.AppError

sealed class Resource<out T> {
    data class Error(val error: AppError? = null) : Resource<Nothing>()
    data class Success<out T>(val data: T): Resource<T>()
}
