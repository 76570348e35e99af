/*
 * A function value that returns a new Date for the current moment on each call.
 */
package app.di.clock

import java.util.Date

val CurrentDateProvider: () -> Date = {
    Date()
}
