/*
 * Declares opening a URL given as a string.
 */
package app.navigation3

interface UrlOpener {
    fun openUrl(uri: String)
}
