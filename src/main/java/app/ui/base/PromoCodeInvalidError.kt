/*
 * Singleton error dialog event with fixed title and description resources and no callbacks.
 */
package app.ui.base

import com.belronex.starminicabsApp.R

object PromoCodeInvalidError : ErrorDialogEvent(R.string.promo_code_invalid_error_title, R.string.promo_code_invalid_error_description)
