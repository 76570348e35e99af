/*
 * Hosts the manage-coupons flow. onCreate builds a CouponsViewModel from a booking state source
 * and the coupons navigator, sets the content view and fetches. When a UserCouponListFragment is
 * injected, a CouponListViewModel is built from the coupons component and assigned to that
 * fragment. Both view models are requested with the component's activity as owner, so they last as
 * long as that activity rather than any single fragment.
 */
package com.belronex.passengerapp.presentation.coupon.presentation

import android.os.Bundle
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProviders
import app.coupon.list.CouponListViewModel
import app.coupon.list.CouponListViewModelFactory
import app.coupons.di.CouponsComponentImpl
import app.coupons.di.CouponsViewModelFactory
import app.coupons.di.componentOf
import app.coupons.viewmodel.CouponsViewModel
import app.databinding.FrameBinding
import app.ui.base.BaseActivity
import com.belronex.passengerapp.presentation.coupon.presentation.list.UserCouponListFragment
import com.belronex.starminicabsApp.R

class ManageCouponsFlowActivity : BaseActivity<CouponsViewModel>() {

    /**
     * Assigned in onCreate before anything reads it.
     */
    lateinit var binding: FrameBinding

    override fun inject(fragment: Fragment) {
        // Only UserCouponListFragment receives a view model here; any other fragment passes
        // through untouched.
        when (fragment) {
            is UserCouponListFragment -> {
                val couponsComponent = this.componentOf() as CouponsComponentImpl
                couponsComponent.logger
                val application = couponsComponent.application
                // The apply-coupon use case and the coupon source are both built on the same
                // couponRepository.
                val factory = CouponListViewModelFactory(
                    application,
                    couponsComponent.couponsNavigator,
                    couponsComponent.appComponent.eventTracker,
                    couponsComponent.couponsModule.provideApplyCoupon(couponsComponent.couponRepository),
                    couponsComponent.couponsModule.provideCouponSource(couponsComponent.couponRepository),
                    couponsComponent.appComponent.priceFormatter,
                    couponsComponent.appComponent.integerFormatter,
                    couponsComponent.appComponent.dateFormatter
                )
                // Scoping to the activity lets a recreated list fragment get back the same
                // CouponListViewModel.
                ViewModelProviders.of(couponsComponent.activity, factory)
                    .get(CouponListViewModel::class.java)
                    .apply { fragment.viewModel = this }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Inflated with no parent; it is attached later through setContentView.
        binding = DataBindingUtil.inflate(layoutInflater, R.layout.activity_manage_coupons_flow, null, false)
        val couponsComponent = this.componentOf() as CouponsComponentImpl
        logger = couponsComponent.logger

        val application = couponsComponent.application
        val bookingModule = couponsComponent.appModule
        // The booking state source wraps a repository built from the intent's data and its
        // extras, both tied to the current activity provider.
        val bookingStateSource = bookingModule.provideBookingStateProvider(
            bookingModule.provideBookingRepository(
                bookingModule.provideIntentDataProvider(couponsComponent.appComponent.activityProvider),
                bookingModule.provideBookingDataSource(couponsComponent.appComponent.activityProvider)
            )
        )
        // This factory is consulted only when no CouponsViewModel already exists for the
        // component's activity.
        val factory = CouponsViewModelFactory(
            application, bookingStateSource, couponsComponent.couponsNavigator
        )
        // The content view is set and fetch() called only after the binding has its lifecycle owner.
        viewModel = ViewModelProviders.of(couponsComponent.activity, factory)
            .get(CouponsViewModel::class.java)
            .apply {
                binding.lifecycleOwner = this@ManageCouponsFlowActivity
                setContentView(binding.root)
                fetch()
            }

    }
}
