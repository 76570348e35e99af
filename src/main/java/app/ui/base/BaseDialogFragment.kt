/*
 * Dialog fragment holding a lateinit view model; reading it before assignment throws.
 */
package app.ui.base

import androidx.fragment.app.DialogFragment
import app.presentation.base.MainScreen

abstract class BaseDialogFragment<T : MainScreen> : DialogFragment() {

    lateinit var viewModel: @UnsafeVariance T

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
