/*
 * Shows the settings screen: it inflates the settings layout, has the settings component inject
 * the activity, binds the layout to the activity's lifecycle and asks the view model to fetch. It
 * also injects a hosted user settings fragment when that fragment asks its host through
 * inject(fragment).
 */
package com.belronex.passengerapp.presentation.settings.presentation

import android.os.Bundle
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import app.ui.base.BaseActivity
import app.databinding.PlainBinding2
import app.settings.inject.SettingsComponent
import app.usersettings.viewmodel.UserSettingsNavViewModel
import com.belronex.passengerapp.presentation.settings.presentation.usersettings.UserSettingsFragment
import com.belronex.starminicabsApp.R

class SettingsActivity : BaseActivity<UserSettingsNavViewModel>() {

    lateinit var binding: PlainBinding2

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.inflate<PlainBinding2>(layoutInflater, R.layout.activity_settings, null, false)

        (injector<SettingsComponent>()).inject(this)

        binding.lifecycleOwner = this
        setContentView(binding.root)

        viewModel.fetch()
    }

    /**
     * Only UserSettingsFragment gets injected here; any other fragment type falls through the when
     * with no effect.
     */
    override fun inject(fragment: Fragment) {
        when (fragment) {
            is UserSettingsFragment -> (injector<SettingsComponent>())
                    .inject(fragment)
        }
    }
}
