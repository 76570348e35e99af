/*
 * Describes a saved place by id, name, type, address and coordinates, with every field defaulting
 * to null.
 */
package com.belronex.core.data.model.favourites

data class Favourite(
    val id: String? = null,
    val name: String? = null,
    val type: FavouriteType? = null,
    val address: String? = null,
    val latitude: Double? = null,
    val longitude: Double? = null
)
