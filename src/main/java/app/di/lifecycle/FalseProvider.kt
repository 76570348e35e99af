/*
 * A no-argument function value that returns false on every call.
 */
package app.di.lifecycle

val FalseProvider = {
    false
}
