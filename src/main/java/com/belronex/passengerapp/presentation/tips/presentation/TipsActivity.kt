/*
 * Hosts the tip screen in a container layout and starts loading through its view model once
 * injection is done. Fragments do not inject themselves; they are injected through this activity's
 * inject override.
 */
package com.belronex.passengerapp.presentation.tips.presentation

import android.os.Bundle
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import app.ui.base.BaseActivity
import app.databinding.FrameContainerBinding
import app.client.passenger.presentation.tips.di.tipsComponent
import app.tips.base.TipBaseViewModel
import app.tips.settip.SetTipFragment
import com.belronex.starminicabsApp.R

class TipsActivity : BaseActivity<TipBaseViewModel>() {
    lateinit var binding: FrameContainerBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.inflate(layoutInflater, R.layout.activity_tips , null, false)
        // Dependencies are injected before the view model is used below.
        injectDependencies()
        // Setting the lifecycle owner lets LiveData values in the binding update the view.
        binding.lifecycleOwner = this
        setContentView(binding.root)
        viewModel.fetch()
    }

    private fun injectDependencies() {
        tipsComponent().inject(this)
    }

    override fun inject(fragment: Fragment) {
        fragment?.let{
            // Only SetTipFragment instances, subclasses included, get tips-component injection;
            // any other fragment is left untouched.
            if(fragment is SetTipFragment) {
                tipsComponent().inject(fragment)
            }
        }
    }


}
