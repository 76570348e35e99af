/*
 * Singleton error dialog event with fixed resources, carrying no callbacks.
 */
package app.ui.base

import com.belronex.starminicabsApp.R

object PromoCodeNotSupportedError : ErrorDialogEvent(R.string.promo_code_not_supported_error_title, R.string.promo_code_not_supported_error_description)
