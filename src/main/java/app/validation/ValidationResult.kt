package app.validation

/**
 * Error may carry a null error list, so callers must handle null.
 */
sealed class ValidationResult {
    data class Error(val errors: List<ValidationError>? = null) : ValidationResult()

    object Valid : ValidationResult()
}
