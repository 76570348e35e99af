/*
 * Open base type for the navigation events that the edit view model posts.
 */
package app.favourite.edit

open class EditFavouriteEvent
