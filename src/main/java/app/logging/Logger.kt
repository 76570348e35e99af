/*
 * Declares a tagged logging contract with four message levels plus exception reporting.
 */
package app.logging

interface Logger {
    fun debug(tag: String, message: String)
    fun logException(tag: String, throwable: Throwable)
    fun error(tag: String, message: String)
    fun warn(tag: String, message: String)
    fun info(tag: String, message: String)
}
