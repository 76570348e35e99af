/*
 * Error dialog event with fixed resources that passes its nullable onDismiss callback to the base.
 */
package app.ui.base

import com.belronex.starminicabsApp.R

data class PreauthErrorEvent(
    override val onDismiss: (() -> Unit)?
    ):ErrorDialogEvent(
    title = R.string.elnoVia_dialog_title_preAuthFailed,
    description = R.string.elnoVia_dialog_text_preAuthFailed
)
