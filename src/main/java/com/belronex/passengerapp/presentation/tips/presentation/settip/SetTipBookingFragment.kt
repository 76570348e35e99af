/*
 * SetTipFragment variant that claims every back press and handles it by calling the view model's
 * onResume; its teardown overrides add nothing.
 */
package com.belronex.passengerapp.presentation.tips.presentation.settip

import app.tips.settip.SetTipFragment

class SetTipBookingFragment : SetTipFragment() {

    override fun canHandleBackPress(): Boolean = true

    override fun onViewDestroy() {
        //intentionally empty
    }


    override fun handleBackPress(){
        viewModel.onResume()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
