package app.validation

/**
 * Invalid may carry a null error list, so callers must handle null.
 */
sealed class ValidationResult {
    data class Invalid(val errors: List<ValidationError>? = null) : ValidationResult()

    object Valid : ValidationResult()
}
