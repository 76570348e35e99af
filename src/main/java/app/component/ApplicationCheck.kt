/*
 * A no-argument predicate that returns true only when the wrapped object is an Android
 * Application.
 */
package app.component

import android.app.Application

class ApplicationCheck(private val target: Any) : () -> Boolean {
    override fun invoke(): Boolean {
        return if (target is Application) {
            true
        } else {
            false
        }
    }
}
