/*
 * Navigation event posted after an edited favourite saves successfully.
 */
package app.favourite.edit

object FavouriteEdited : EditFavouriteEvent()
