/*
 * Builds the tips screen's component for a TipsActivity by filling a builder with modules, the
 * application and the app component.
 */
package app.client.passenger.presentation.tips.di

import app.di.flow.WalletHolder
import app.tips.di.AddressModule
import app.tips.di.TipsComponentImpl
import app.tips.di.TipsModule
import com.belronex.passengerapp.PassengerAppApplication
import com.belronex.passengerapp.presentation.tips.presentation.TipsActivity

/** The tips screen's component for this activity, built from the app's component. */
fun TipsActivity.tipsComponent() = TipsComponentImpl(TipsComponentImpl.Builder().also {
    it.tipsModule = AddressModule()
    it.application = application as PassengerAppApplication
    // Must come after the application assignment, because it reads the app component from that
    // application.
    it.appComponent = it.application.appComponent
    it.appModule = WalletHolder()
    it.activity = this
    it.tipsPresenterFactory = TipsModule()
})
