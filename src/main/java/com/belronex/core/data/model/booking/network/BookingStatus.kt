/*
 * Lists the booking states as enum constants. Near-duplicate names such as COMPLETE and COMPLETED,
 * or PAUSE and PAUSED, are separate values.
 */
package com.belronex.core.data.model.booking.network

enum class BookingStatus {
    NEW,
    PAYMENT_AUTHORIZATION,
    ASSIGN,
    PAUSE,
    PAUSED,
    ENROUTE,
    ARRIVED,
    MADECONTACT,
    DROPPINGOFF,
    NOSHOW,
    CUSTOMER_CANCELLED,
    DRIVER_CANCELLED,
    DISPATCH_CANCELLED,
    COMPLETE,
    COMPLETED,
    BACKTOBASE,
    TRANSFERRED,
    FOLLOWON,
    WAIT,
    BOOKED,
    ARCHIVE_CUSTOMER_CANCELLED,
    ARCHIVE_COMPLETE,
    PAYMENT
}
