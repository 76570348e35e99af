/*
 * Accepts a name pair only when the injected length rule passes both parts; if the given name
 * fails, the family name is not checked.
 */
package app.validator.name

import app.validation.StringValidator

class NameValidatorImpl(
    private val lengthValidator: StringValidator
) : NameValidator {

    override fun isValidName(givenName: String, familyName: String): Boolean {
        return lengthValidator.isValid(givenName) && lengthValidator.isValid(familyName)
    }
}
