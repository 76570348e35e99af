package app.validation

import java.util.regex.Pattern

/**
 * Accepts a whole string that matches the email pattern it is given; null and blank are invalid.
 */
class EmailValidator(private val pattern: Pattern) : StringValidator {
    /**
     * Spaces around the text are ignored, and the whole trimmed text must match.
     */
    override fun isValid(t: String?): Boolean = t != null && pattern.matcher(t.trim()).matches()
}
