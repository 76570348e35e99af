/*
 * Declares turning a nullable String into display text.
 */
package app.format

interface StringFormatter {
    fun format(string: String?) : String
}
