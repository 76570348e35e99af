/*
 * Has the same fields as Favourite except id, so a request body carries no identifier.
 */
package com.belronex.core.data.model.favourites

data class FavouriteRequestBody(
    val name: String? = null,
    val type: FavouriteType? = null,
    val address: String? = null,
    val latitude: Double? = null,
    val longitude: Double? = null
)
