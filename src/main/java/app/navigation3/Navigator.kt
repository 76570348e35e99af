/*
 * Declares opening a Flow, optionally with a Bundle of extras.
 */
package app.navigation3

import android.os.Bundle

interface Navigator {
    fun navigate(flow: Flow, extras: Bundle? = null)
}
