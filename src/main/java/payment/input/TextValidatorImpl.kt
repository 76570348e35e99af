/*
 * Validates text by trimming it and checking the trimmed value with a StringValidator. Null input
 * is an error and never reaches the checker.
 */
package payment.input

import app.domain.result.Resource
import app.validation.StringValidator

class TextValidatorImpl(
    private val inputChecker: StringValidator,
) : TextValidator {
    override fun validateInput(input: String?): Resource<String> {
        return if (input == null) {
            Resource.Error()
        } else {
            // The check runs on the trimmed value, and that value is what is returned, so "  42 "
            // is checked and returned as "42".
            val sanitizedInput = input.trim()
            when (inputChecker.isValid(sanitizedInput)) {
                true -> Resource.Success(sanitizedInput)
                false -> Resource.Error()
            }
        }
    }
}
