/*
 * Common row type for the favourites list, keyed by an optional id.
 */
package app.settings.favourites.list

interface FavouriteListCell {
    val id: String?
}
