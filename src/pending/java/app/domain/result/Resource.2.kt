/*
 * Models an outcome as Success carrying data or Error carrying an AppError. Error uses Nothing, so
 * it fits any Resource type.
 */
package app.domain.result

import app.error.AppError

sealed class Resource<out T> {

    class Success<T>(val data: T) : Resource<T>()

    class Error(val error: AppError) : Resource<Nothing>()
}
