/*
 * Builds a SettingsComponent for a SettingsActivity from new module instances, the application's
 * appComponent and the activity. It returns the component cast unchecked to whatever T the caller
 * asks for, so a wrong T fails with ClassCastException where the caller uses the value, not here.
 */
package com.belronex.passengerapp.presentation.settings.presentation

import app.di.flow.WalletHolder
import app.di.route.RoutePlaceholder
import app.network.di.AppHeaders
import app.settings.inject.SettingsComponent
import app.settings.inject.SettingsConstants
import com.belronex.passengerapp.PassengerAppApplication

/** The settings screens' component ([T]) for this activity, built from the app's component. */
@Suppress("UNCHECKED_CAST")
fun <T> SettingsActivity.injector(): T = SettingsComponent(SettingsComponent.Builder().apply {
    settingsConstants = SettingsConstants()
    routePlaceholder = RoutePlaceholder()
    walletHolder = WalletHolder()
    appHeaders = AppHeaders()
    // this@injector names the activity, because inside apply the receiver is the builder.
    // appComponent on the next line reads the application set here.
    application = this@injector.application as PassengerAppApplication
    appComponent = application.appComponent
    settingsActivity = this@injector
}) as T
