package app.history.network

import app.booking.repository.toDate
import org.threeten.bp.DateTimeUtils
import org.threeten.bp.ZoneId
import org.threeten.bp.ZonedDateTime
import java.util.Date
import java.util.TimeZone

/** A date of the history API, read in the ride's time zone (the device's when none is given). */
fun String?.parseDate(timezone: String?): Date? = toDate(timezone ?: TimeZone.getDefault().id)

/**
 * A null timezone falls back to the device zone, as parseDate does. ZoneId.of throws on an id it
 * does not know.
 */
fun Date.toZonedDate(timezone: String?): ZonedDateTime =
    DateTimeUtils.toInstant(this).atZone(timezone?.let { ZoneId.of(it) } ?: ZoneId.systemDefault())
