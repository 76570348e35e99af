/*
 * Trims the input and accepts it only if the wrapped validator approves the trimmed text.
 */
package app.usecase.textvalidation

import app.domain.result.Resource
import app.validation.StringValidator

class NonBlankTextValidator(
    private val validator: StringValidator
) : TextValidator {

    override fun validate(text: String?): Resource<String> =
        text?.trim()?.let {
            // Success carries the trimmed text, so "  abc " passes on as "abc", and null input
            // falls through to Error.
            if (validator.isValid(it)) Resource.Success(it) else Resource.Error()
        } ?: Resource.Error()

}
