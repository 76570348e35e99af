/*
 * Declares turning a nullable Double price into display text.
 */
package app.format

interface PriceFormatter {
    fun format(value: Double?) : String
}
