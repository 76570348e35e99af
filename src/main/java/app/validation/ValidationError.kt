package app.validation

/**
 * Vrste grešaka koje validacija može vratiti.
 */
enum class ValidationError {
    /**
     * Error kinds that a ValidationResult.Invalid list may contain.
     */
    LENGTH_VALIDATION_ERROR,
    OTHER_VALIDATION_ERROR,
    DATE_VALIDATION_ERROR,
    POSTAL_CODE_VALIDATION_ERROR,
    COUNTRY_VALIDATION_ERROR
}
