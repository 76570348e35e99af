/*
 * Hosts the manage-payment-methods flow in an activity whose navigation host shows the list of
 * methods and the add screen. onCreate builds a managePaymentComponent and takes its logger. It
 * then creates a CardNavigationViewModel through SupportViewModelFactory with the component's
 * payment methods navigator, sets up the toolbar layout and calls fetch() last. inject fills in
 * both flow fragments from the component, and activity results are passed down to a fragment
 * inside the navigation host.
 */
package com.belronex.passengerapp.presentation.payments.presentation

import android.content.Intent
import android.os.Bundle
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProviders
import app.ui.base.BaseActivity
import app.databinding.AbstractToolbarBinding
import app.payments.CardNavigationViewModel
import app.booking.factory.SupportViewModelFactory
import app.main.ui.screens.payments.di.managePaymentComponent
import com.belronex.passengerapp.presentation.payments.ManagePaymentMethodsFlowAddPaymentMethodFragment
import com.belronex.passengerapp.presentation.payments.presentation.paymentmethods.PaymentMethodsFragment
import com.belronex.starminicabsApp.R

class ManagePaymentMethodsFlowActivity : BaseActivity<CardNavigationViewModel>()  {

    override fun inject(fragment: Fragment) {
        // Each matching fragment is injected from a newly built component. Fragments of any other
        // type are left untouched.
        when (fragment) {
            is PaymentMethodsFragment -> {
                val component = managePaymentComponent(this)
                component.inject(fragment)
            }
            is ManagePaymentMethodsFlowAddPaymentMethodFragment -> {
                val component = managePaymentComponent(this)
                component.inject(fragment)
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        supportFragmentManager.findFragmentById(R.id.activity_manage_payment_methods_flow_nav_host)?.let {
            // Only the first child fragment of the nav host gets the result. A missing host or an
            // empty child list drops it.
            it.childFragmentManager?.fragments?.getOrNull(0)?.onActivityResult(requestCode, resultCode, data)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val component = managePaymentComponent(this)
        component.logger().also {
            logger = it
        }
        // Scoping to component.activity means another caller asking for that activity's
        // CardNavigationViewModel shares this instance.
        viewModel = ViewModelProviders.of(component.activity,
            SupportViewModelFactory(
                component.application,
                component.repository(),
                component.paymentMethodsNavigator()
            )
        ).get(CardNavigationViewModel::class.java)
        val binding: AbstractToolbarBinding = DataBindingUtil.inflate(layoutInflater, R.layout.activity_manage_payment_methods_flow, null, false)
        binding.lifecycleOwner = this
        setSupportActionBar(binding.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        // Up navigation is routed through onBackPressed, so it matches the system back button.
        binding.toolbar.setNavigationOnClickListener { onBackPressed() }
        setContentView(binding.root)
        viewModel.fetch()
    }
}
