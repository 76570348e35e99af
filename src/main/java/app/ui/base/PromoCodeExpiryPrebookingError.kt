/*
 * Singleton error dialog event with fixed resources and all callbacks left null.
 */
package app.ui.base

import com.belronex.starminicabsApp.R

object PromoCodeExpiryPrebookingError : ErrorDialogEvent(R.string.promo_code_expiry_prebooking_error_title, R.string.promo_code_expiry_prebooking_error_description)
