/*
 * Builds a new HistoryComponent each time it is called on a HistoryActivity. Every builder field
 * is filled with a fresh module instance, the running application, that application's
 * appComponent, or the activity itself.
 */
package com.belronex.passengerapp.presentation.history.presentation

import app.component.AppModule
import app.di.flow.WalletHolder
import app.di.map.MapHelper
import app.history.di.HistoryComponent
import app.history.di.HistoryModule
import app.history.di.HistoryRoute
import app.network.di.AppHeaders
import app.history.placeholder.LocationModule
import com.belronex.passengerapp.PassengerAppApplication

/** The history screens' component for this activity, built from the app's component. */
fun HistoryActivity.component() = HistoryComponent(HistoryComponent.Builder().also {
    it.historyModule = HistoryModule()
    it.applicationModule = WalletHolder()
    it.phoneNavigatorModule = LocationModule()
    it.appHeaders = AppHeaders()
    it.historyRoute = HistoryRoute()
    it.bookingModule = AppModule()
    it.mapHelper = MapHelper()
    it.application = application as PassengerAppApplication
    // This reads it.application, so it has to follow the line that sets application.
    it.appComponent = it.application.appComponent
    it.activity = this
})
