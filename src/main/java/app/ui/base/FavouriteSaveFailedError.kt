/*
 * Singleton error dialog event with fixed title and message resources and no callbacks.
 */
package app.ui.base

import com.belronex.starminicabsApp.R

object FavouriteSaveFailedError : ErrorDialogEvent(R.string.favourite_dialog_title_save, R.string.favourite_save_failure_message)
