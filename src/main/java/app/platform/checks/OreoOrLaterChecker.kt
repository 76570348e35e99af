/*
 * Reports, as a Boolean function, whether the device runs Android Oreo (API 26) or later.
 */
package app.platform.checks

import android.os.Build

object OreoOrLaterChecker : () -> Boolean {
    override fun invoke(): Boolean = Build.VERSION.SDK_INT >= Build.VERSION_CODES.O
}
