/*
 * Decides whether a given name and family name pair is acceptable.
 */
package app.validator.name

interface NameValidator {
    fun isValidName(givenName: String, familyName: String ): Boolean
}
