/*
 * Implements Logger on Crashlytics. Each message level is recorded through Crashlytics.log with
 * the matching android Log priority, and logException reports the throwable itself.
 */
package app.logging

import android.util.Log
import com.crashlytics.android.Crashlytics

class CrashlyticsLogger : Logger {

    override fun debug(tag: String, message: String) {
        Crashlytics.log(Log.DEBUG, tag, message)
    }

    /**
     * The tag is not passed on; only the throwable reaches Crashlytics.
     */
    override fun logException(tag: String, throwable: Throwable) {
        Crashlytics.logException(throwable)
    }

    override fun error(tag: String, message: String) {
        Crashlytics.log(Log.ERROR, tag, message)
    }

    override fun warn(tag: String, message: String) {
        Crashlytics.log(Log.WARN, tag, message)
    }

    override fun info(tag: String, message: String) {
        Crashlytics.log(Log.INFO, tag, message)
    }
}
