/*
 * Carries a fare's price, rounded price and fare type, any of which may be null.
 */
package com.belronex.core.data.model.fare

data class FareResponse(
    val price: Double?,
    val roundedPrice: Double?,
    val type: FareType?
)
