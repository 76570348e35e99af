package app.ui.base

import com.belronex.starminicabsApp.R

/**
 * Error dialog event with fixed title and message resources and an optional on-shown callback.
 */
data class SessionExpiredError (override val onShownCallback: (() -> Unit)? = null) : ErrorDialogEvent(R.string.error_loginSignUp_credential_expired_title, R.string.error_loginSignUp_credential_expired_message)
