/*
 * Navigation event posted after a favourite is deleted successfully.
 */
package app.favourite.edit

object FavouriteDeleted : EditFavouriteEvent()
