/*
 * Singleton error dialog event with fixed title and text resources and no callbacks.
 */
package app.ui.base

import com.belronex.starminicabsApp.R

object GenericError : ErrorDialogEvent(R.string.generic_error_title, R.string.custom_fields_dialog_text_error)
