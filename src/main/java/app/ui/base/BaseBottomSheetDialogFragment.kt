/*
 * Holds a view model that must be assigned before it is read, and hasViewModel checks that first.
 * onViewDestroy runs after the sheet's view is destroyed, so subclasses can clean up.
 */
package app.ui.base

import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import app.presentation.base.MainScreen

abstract class BaseBottomSheetDialogFragment<T : MainScreen> : BottomSheetDialogFragment() {

    lateinit var viewModel: T
    open fun onViewDestroy() =Unit

    fun hasViewModel(): Boolean {
        return this::viewModel.isInitialized
    }

    override fun onDestroyView() {
        super.onDestroyView()
        onViewDestroy()
    }
}

/** The sheet's view model, as its callers ask for it. */
fun <T : MainScreen> BaseBottomSheetDialogFragment<T>.getViewModel() = viewModel
