/*
 * Names the two waiting kinds; valueOf matches only these exact lowercase names.
 */
package com.belronex.core.data.model.booking.network

enum class BookingWaitingType {
    short,
    long
}
