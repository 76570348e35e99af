/*
 * Common type for list entries; the adapter reads each entry's id.
 */
package favourites.list

interface FavouriteItem {
    val id: String?
}
