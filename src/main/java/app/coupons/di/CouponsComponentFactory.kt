/*
 * Wires the manage-coupons flow's component for ManageCouponsFlowActivity by filling a builder
 * with new modules, the application and the app component.
 */
package app.coupons.di

import app.di.flow.WalletHolder
import app.di.notify.NotifyPlaceholder
import app.network.di.AppHeaders
import com.belronex.passengerapp.PassengerAppApplication
import com.belronex.passengerapp.presentation.coupon.presentation.ManageCouponsFlowActivity

/**
 * Builds a new component on every call, from this activity and the app component.
 */
fun ManageCouponsFlowActivity.componentOf(): CouponsFactoryContract = CouponsComponentImpl(
    CouponsComponentImpl.Builder().also {
        it.couponsModule = CouponsFactoryEvents()
        it.application = application as PassengerAppApplication
        // Must follow the application assignment, because it reads the component back from the
        // builder's application field.
        it.appComponent = it.application.appComponent
        it.appModule = WalletHolder()
        it.activity = this
        it.couponsRepositoryProvider = NotifyPlaceholder()
        it.couponsFlowModule = AppHeaders()
    }
)
