/*
 * Singleton error dialog event with fixed resources and every callback left null.
 */
package app.ui.base

import com.belronex.starminicabsApp.R

object PromoCodeAlreadyAppliedError : ErrorDialogEvent(R.string.promo_code_already_applied_error_title, R.string.promo_code_already_applied_error_description)
