/*
 * Holds a nullable error message plus an optional nullable code that defaults to null.
 */
package app.error

data class AppError(val message: String?, val code: String? = null)
