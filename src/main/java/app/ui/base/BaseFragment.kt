/*
 * Fragment holding a lateinit view model and an injected logger that stays null until injection.
 * onViewDestroy runs after super.onDestroyView for subclass cleanup.
 */
package app.ui.base

import androidx.fragment.app.Fragment
import app.logging.Logger
import app.presentation.base.MainScreen
import javax.inject.Inject

abstract class BaseFragment<T : MainScreen> : Fragment() {

    @Inject
    var logger: Logger? = null

    lateinit var viewModel: @UnsafeVariance T

    open fun onViewDestroy() = Unit

    @Suppress("CanBeParameter")
    open fun getSoftInputMode(): Int? {
        return activity?.window?.attributes?.softInputMode
    }

    /**
     * Returning true makes BaseActivity call handleBackPress instead of its default back handling.
     */
    open fun canHandleBackPress(): Boolean = false
    open fun handleBackPress() = Unit

    fun hasViewModel(): Boolean {
        return this::viewModel.isInitialized
    }

    override fun onDestroyView() {
        super.onDestroyView()
        onViewDestroy()
    }
}
