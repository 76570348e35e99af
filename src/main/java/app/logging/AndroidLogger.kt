/*
 * Implements Logger by forwarding each level to the matching android.util.Log call with the given
 * tag. logException logs at error level with the throwable's message and stack trace.
 */
package app.logging

import android.util.Log

class AndroidLogger : Logger {

    override fun debug(tag: String, message: String) {
        Log.d(tag, message)
    }

    override fun logException(tag: String, throwable: Throwable) {
        Log.e(tag, throwable.message, throwable)
    }

    override fun error(tag: String, message: String) {
        Log.e(tag, message)
    }

    override fun warn(tag: String, message: String) {
        Log.w(tag, message)
    }

    override fun info(tag: String, message: String) {
        Log.i(tag, message)
    }
}
