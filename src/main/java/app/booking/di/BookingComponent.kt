/*
 * The component type returned by BookingActivity.component(); it declares no members.
 */
package app.booking.di

interface BookingComponent
