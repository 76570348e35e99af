/*
 * Singleton error dialog event with fixed title and message resources and no callbacks.
 */
package app.ui.base

import com.belronex.starminicabsApp.R

object FavouriteDeleteFailedError : ErrorDialogEvent(R.string.favourite_dialog_title_remove, R.string.favourite_delete_failure_message)
