/*
 * Singleton icon message event that uses resource ids only, leaving the drawable and plain text
 * null.
 */
package app.ui.base

import com.belronex.starminicabsApp.R

object PromoCodeAdditionSuccessEvent : IconMessageEvent(iconResId = R.drawable.ic_checkbox, messageResId = R.string.promo_code_addition_success_message)
