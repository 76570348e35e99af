/*
 * Two tip kinds: a currency amount or a percentage.
 */
package app.domain.tip

enum class TipType {
    CURRENCY,
    PERCENTAGE
}
