/*
 * Sorts a favourite as home, work or a custom place.
 */
package com.belronex.core.data.model.favourites

enum class FavouriteType {
    HOME, WORK, CUSTOM
}
