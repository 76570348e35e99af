/*
 * Each method only wraps its arguments and keeps no state. The two ActivityProvider methods build
 * the intent-data and extras readers, provideBookingRepository joins them into a NavigationSource,
 * and provideBookingStateProvider layers a BookingStateSource over that source, so each step needs
 * the previous step's result.
 */
package app.di.flow

import app.activity.ActivityProvider
import app.domain.navigation.NavigationSource
import app.domain.navigation.NavigationSourceImpl
import navigation.IntentDataProvider
import navigation.IntentDataSource
import navigation.NavigationExtrasProvider
import navigation.NavigationExtrasSource
import usecase.bookingstate.BookingStateSource
import usecase.bookingstate.BookingStateSourceImpl

/**
 * Builds the launcher's navigation params source: the launching intent's deep link first, its
 * navigation-params extra otherwise.
 */
class WalletHolder {
    fun provideIntentDataProvider(activityProvider: ActivityProvider): IntentDataProvider =
        IntentDataSource(activityProvider)

    fun provideBookingDataSource(activityProvider: ActivityProvider): NavigationExtrasProvider =
        NavigationExtrasSource(activityProvider)

    /**
     * The intent-data reader is passed first and the extras reader second, in the constructor's
     * order.
     */
    fun provideBookingRepository(
        intentDataProvider: IntentDataProvider,
        extrasProvider: NavigationExtrasProvider
    ): NavigationSource = NavigationSourceImpl(intentDataProvider, extrasProvider)

    fun provideBookingStateProvider(navigationSource: NavigationSource): BookingStateSource =
        BookingStateSourceImpl(navigationSource)
}
