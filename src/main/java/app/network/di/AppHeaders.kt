/*
 * Holds the name of the request header that carries the app version.
 */
package app.network.di

class AppHeaders {
    companion object {
        const val CURRENT_PRODUCT_VERSION = "x-passenger-app-android-version"
    }
}
