/*
 * One offer with nullable id, name and seat or vehicle properties.
 */
package com.belronex.core.data.model.offer

data class Offer(
    val id: String?,
    val name: String?,
    val properties: OfferProperty?
)
