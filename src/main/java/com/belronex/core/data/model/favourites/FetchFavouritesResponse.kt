/*
 * Groups favourites into one home, one work and a list of custom ones.
 */
package com.belronex.core.data.model.favourites

data class FetchFavouritesResponse(
    val home: Favourite? = null,
    val work: Favourite? = null,
    val customs: List<Favourite>? = null
)
