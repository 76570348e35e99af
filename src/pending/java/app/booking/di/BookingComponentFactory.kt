package app.booking.di

import com.belronex.booking.presentation.BookingActivity
import m.z.u_2

/**
 * Builds a new component on every call, so callers should keep the result rather than call this
 * repeatedly.
 */
fun BookingActivity.component(): BookingComponent {
    // The application, appComponent and activityModule inputs all come from this activity.
    return DaggerBookingComponent
        .builder()
        .application(u_2.R0(this))
        .activity(this)
        .appComponent(u_2.h0(this))
        .activityModule(ActivityModule(this))
        .build()
}
