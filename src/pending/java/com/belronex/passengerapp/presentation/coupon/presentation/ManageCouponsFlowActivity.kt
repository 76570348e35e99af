package com.belronex.passengerapp.presentation.coupon.presentation

import android.os.Bundle
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProviders
import app.coupon.list.CouponListViewModel
import app.coupon.list.CouponListViewModelFactory
import app.coupons.di.CouponsComponentImpl
import app.coupons.di.CouponsViewModelFactory
import app.coupons.viewmodel.CouponsViewModel
import app.databinding.ActivityManageCouponsFlowBinding
import app.ui.base.BaseActivity
import com.belronex.passengerapp.presentation.coupon.presentation.list.UserCouponListFragment
import com.belronex.starminicabsApp.R

class ManageCouponsFlowActivity : BaseActivity<CouponsViewModel>() {

    lateinit var binding: ActivityManageCouponsFlowBinding

    /**
     * Only UserCouponListFragment receives a view model; any other fragment is left untouched.
     */
    override fun inject(fragment: Fragment) {
        when (fragment) {
            is UserCouponListFragment -> {
                // The cast throws ClassCastException if componentOf() returns any other component
                // type.
                val couponsComponent = this.componentOf() as CouponsComponentImpl
                couponsComponent.appContext
                val application = couponsComponent.application
                val factory = CouponListViewModelFactory(
                    application,
                    couponsComponent.couponsRepository,
                    couponsComponent.appComponent.resources,
                    couponsComponent.couponsModule.provideApplyCoupon(couponsComponent.couponsDataSource),
                    couponsComponent.couponsModule.provideCouponSource(couponsComponent.couponsDataSource),
                    couponsComponent.appComponent.priceFormatter,
                    couponsComponent.appComponent.integerFormatter,
                    couponsComponent.appComponent.dateFormatter
                )
                // Scoped to the activity rather than the fragment, so the list view model outlives
                // fragment recreation and is shared within this flow.
                ViewModelProviders.of(couponsComponent.activity, factory)
                    .get(CouponListViewModel::class.java)
                    .apply { fragment.viewModel = this }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.inflate(layoutInflater, R.layout.activity_manage_coupons_flow, null, false)
        val couponsComponent = this.componentOf() as CouponsComponentImpl
        logger = couponsComponent.appContext

        val application = couponsComponent.application
        val bookingModule = couponsComponent.bookingModule
        // The booking state source wraps a repository built from a service and a store, both tied
        // to the current activity provider.
        val bookingStateSource = bookingModule.provideBookingStateSource(
            bookingModule.provideBookingStateRepository(
                bookingModule.provideBookingStateService(couponsComponent.appComponent.activityProvider),
                bookingModule.provideBookingStateStore(couponsComponent.appComponent.activityProvider)
            )
        )
        val factory = CouponsViewModelFactory(
            application, bookingStateSource, couponsComponent.couponsRepository
        )
        // The content view is set and start() called only after the binding holds this view model.
        viewModel = ViewModelProviders.of(couponsComponent.activity, factory)
            .get(CouponsViewModel::class.java)
            .apply {
                binding.lifecycleOwner = this@ManageCouponsFlowActivity
                binding.viewModel = this
                setContentView(binding.root)
                start()
            }

    }
}
