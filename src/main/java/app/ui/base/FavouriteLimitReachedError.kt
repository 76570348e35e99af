/*
 * Singleton error dialog event with fixed resources and every callback left null.
 */
package app.ui.base

import com.belronex.starminicabsApp.R

object FavouriteLimitReachedError : ErrorDialogEvent(R.string.favourite_dialog_title_limit, R.string.favourite_dialog_text_limit)
