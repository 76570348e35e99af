/*
 * Holds a fare's price, rounded price and type, each nullable; toString labels it DomainFare.
 */
package app.domain.fare

data class Fare(
    val price: Double?,
    val roundedPrice: Double?,
    val type: FareType?
) {
    override fun toString(): String {
        return "DomainFare(price=$price, roundedPrice=$roundedPrice, type=$type)"
    }
}
