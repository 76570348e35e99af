/*
 * Declares a contract for turning an edited amount text into a new text, or null.
 */
package app.currency

interface AmountFormatter {
    fun format(initial: String, updated: String, maxAmount: Number): String?
}
