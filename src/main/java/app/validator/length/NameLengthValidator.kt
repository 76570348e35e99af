/*
 * Accepts strings of 0 to 30 characters; null fails because its null length is outside the range.
 */
package app.validator.length

import app.validation.StringValidator

private const val MAX_NAME_LENGTH:Int = 30
private const val MIN_NAME_LENGTH:Int = 0

class NameLengthValidator : StringValidator {

    override fun isValid(str: String?): Boolean =
        str?.length in MIN_NAME_LENGTH..MAX_NAME_LENGTH

}
