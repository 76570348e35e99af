/*
 * True only for non-null text containing at least one non-whitespace character.
 */
package app.validation

class NotBlankValidator : StringValidator {
    override fun isValid(t: String?): Boolean = t?.trim()?.isNotBlank() == true
}
