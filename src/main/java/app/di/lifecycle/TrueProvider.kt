/*
 * A no-argument function value that returns true on every call.
 */
package app.di.lifecycle

val TrueProvider = {
    true
}
