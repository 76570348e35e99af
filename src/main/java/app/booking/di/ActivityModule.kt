/*
 * Holds the BookingActivity so the booking component builder can receive it.
 */
package app.booking.di

import com.belronex.booking.presentation.BookingActivity

class ActivityModule(val activity: BookingActivity)
