/*
 * A function value that creates a fresh Date of the present instant each call.
 */
package app.di.clock

import java.util.Date

val CurrentTimeProvider: () -> Date = {
    Date()
}
