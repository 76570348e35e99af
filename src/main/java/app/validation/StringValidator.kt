/*
 * Common contract for validators that accept or reject a nullable string.
 */
package app.validation

interface StringValidator {
    fun isValid(t: String?): Boolean
}
