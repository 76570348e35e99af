/*
 * Routes the back press and permission results to the screen on top, taken as the last fragment in
 * the first fragment's child fragment manager. getTopFragment finds that fragment. onBackPressed
 * lets a BaseFragment consume the press, and otherwise falls back to the default behaviour.
 * onRequestPermissionsResult logs the result and passes it on. The logger is injected, so it must
 * be set before the first permission result arrives.
 */
package app.ui.base

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import app.logging.Logger
import app.presentation.base.MainScreen
import app.util.tagOf
import javax.inject.Inject

abstract class BaseActivity<out T : MainScreen> : AppCompatActivity() {

    lateinit var viewModel: @UnsafeVariance T

    @Inject
    lateinit var logger: Logger

    abstract fun inject(baseFragment: Fragment)

    /**
     * Returns null when the activity holds no fragments or the first one's child manager is empty.
     * With three child fragments it returns the one at index 2.
     */
    private fun getTopFragment(): Fragment? {
        var topFragment: Fragment? = null
        if (supportFragmentManager.fragments.size > 0) {
            val navHostFragment = supportFragmentManager.fragments[0]
            navHostFragment?.childFragmentManager?.let { childFragmentManager ->
                val nFragments = childFragmentManager.fragments.size
                if (nFragments > 0) {
                    topFragment = childFragmentManager.fragments[nFragments - 1]
                }
            }
        }
        return topFragment
    }

    /**
     * A top fragment that isn't a BaseFragment, or no top fragment at all, both take the default
     * path.
     */
    override fun onBackPressed() {
        (getTopFragment() as? BaseFragment<*>)?.let {
            if (it.canHandleBackPress()) {
                it.handleBackPress()
            } else {
                super.onBackPressed()
            }
        } ?: super.onBackPressed()
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Results with no permissions or no grants are only logged as errors and are never
        // forwarded.
        if (permissions.isNotEmpty() && grantResults.isNotEmpty()) {
            logger.info(tagOf(), "Granted data ${permissions[0]} by request code $requestCode can be handled.")
            getTopFragment()?.let {
                it.onRequestPermissionsResult(requestCode, permissions, grantResults)
            } ?: logger.warn(tagOf(), "Unable to forward call to fragment for onRequestPermissionsResult. No fragments found in fragment manager.")
        } else {
            logger.error(tagOf(), "Granted data by request code $requestCode cannot be handled.")
        }
    }
}
