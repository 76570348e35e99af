/*
 * An Observer that ignores every value it receives, including null.
 */
package app.resources

import androidx.lifecycle.Observer

class ResultObserver : Observer<Unit?> {
    override fun onChanged(value: Unit?) {}
}
