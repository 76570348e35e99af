/*
 * Holds a tip as a Double value with a nullable TipType.
 */
package app.domain.tip

data class DomainTip(
    val value: Double,
    val type: TipType?
)
