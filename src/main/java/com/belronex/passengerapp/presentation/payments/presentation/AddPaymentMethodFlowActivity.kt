/*
 * Hosts the add-payment-method flow in an activity whose navigation host shows the flow's
 * fragments. onCreate builds an addPaymentComponent and takes its logger from it. It then creates
 * a PaymentNavigationViewModel through BookingViewModelFactory, sets up the toolbar layout and
 * finally calls fetch(). inject supplies dependencies to the one fragment type it recognises, and
 * activity results are passed down to a fragment inside the navigation host.
 */
package com.belronex.passengerapp.presentation.payments.presentation

import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProviders
import app.ui.base.BaseActivity
import app.databinding.ToolbarBinding
import app.payments.PaymentNavigationViewModel
import app.booking.factory.BookingViewModelFactory
import app.main.ui.screens.payments.di.addPaymentComponent
import com.belronex.passengerapp.presentation.payments.AddPaymentMethodFlowAddPaymentMethodFragment
import com.belronex.starminicabsApp.R

class AddPaymentMethodFlowActivity: BaseActivity<PaymentNavigationViewModel>() {

    override fun inject(fragment: Fragment) {
        // Only AddPaymentMethodFlowAddPaymentMethodFragment is handled, so any other fragment gets
        // nothing. Each call builds a new component.
        when (fragment) {
            is AddPaymentMethodFlowAddPaymentMethodFragment -> {
                val component = addPaymentComponent(this@AddPaymentMethodFlowActivity)
                component.inject(fragment)
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        supportFragmentManager.findFragmentById(R.id.activity_add_payment_method_flow_nav_host)?.let {
            // Only the fragment at index 0 of the host's child manager receives the result. If the
            // host is missing or the list is empty, the result is dropped.
            it.childFragmentManager?.fragments?.getOrNull(0)?.onActivityResult(requestCode, resultCode, data)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val component = addPaymentComponent(this)
        component.logger().also {
            logger = it
        }
        // The store is keyed on component.activity, so any other caller asking for the same
        // activity gets this same view model.
        viewModel = ViewModelProviders.of(component.activity, BookingViewModelFactory(
                component.application, component.repository(), component.flowController()))
                .get(PaymentNavigationViewModel::class.java)
        val binding: ToolbarBinding = DataBindingUtil.inflate(layoutInflater, R.layout.activity_add_payment_method_flow, null, false)
        binding.lifecycleOwner = this
        setSupportActionBar(binding.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        // The toolbar's up arrow behaves like the system back button.
        binding.toolbar.setNavigationOnClickListener { onBackPressed() }
        setContentView(binding.root)
        viewModel.fetch()
    }
}
