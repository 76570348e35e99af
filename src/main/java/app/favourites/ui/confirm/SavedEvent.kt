/*
 * Stateless marker posted through savedEvent after a favourite is created successfully.
 */
package app.favourites.ui.confirm

object SavedEvent
