/*
 * Singleton error dialog event with fixed title and description resources and no callbacks.
 */
package app.ui.base

import com.belronex.starminicabsApp.R

object PromoCodeAccountCashError : ErrorDialogEvent(R.string.promo_code_account_cash_error_title, R.string.promo_code_account_cash_error_description)
