/*
 * SetTipFragment variant that keeps the inherited back-press handling and adds nothing to view
 * teardown.
 */
package com.belronex.passengerapp.presentation.tips.presentation.settip

import app.tips.settip.SetTipFragment

class SetTipMenuFragment : SetTipFragment() {

    override fun onViewDestroy() {
        //intentionally empty
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
