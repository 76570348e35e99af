/*
 * Builds a booking component for a BookingActivity from the application, the activity, the
 * app-level component and an ActivityModule.
 */
package app.booking.di

import com.belronex.booking.presentation.BookingActivity
import com.belronex.passengerapp.PassengerAppApplication

fun BookingActivity.component(): BookingComponent {
    // Each call builds a new component, and the cast throws ClassCastException if the application
    // is not a PassengerAppApplication.
    return DaggerBookingComponent
        .builder()
        .application(application as PassengerAppApplication)
        .activity(this)
        .appComponent(PassengerAppApplication.componentFrom(this))
        .activityModule(ActivityModule(this))
        .build()
}
