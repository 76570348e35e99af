package app.di.clock

import java.util.Date

/** The clock that the cached user and settings repositories measure their cache age with. */
object UserProfileClock : () -> Date {
    /**
     * A new Date on every call, so each read gets the current time.
     */
    override fun invoke(): Date = Date()
}
