/*
 * Builds the about screen by inflating its data-bound layout and creating an AboutViewModel from
 * services on the application component. It wires the toolbar's back arrow and the privacy-policy
 * row to that view model. It asks the view model to refresh every time the screen resumes.
 */
package com.belronex.passengerapp.presentation.about.presentation

import android.os.Bundle
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProviders
import app.about.di.AboutViewModelFactory
import app.about.presentation.AboutViewModel
import app.config.impl.AppConfig
import app.databinding.ActivityAboutBinding
import app.privacy.policy.PrivacyPolicyUrlProvider
import app.ui.base.BaseActivity
import app.usecase.accountlabel.AccountLabelUseCaseImpl
import com.belronex.passengerapp.PassengerAppApplication
import com.belronex.starminicabsApp.R

class AboutActivity : BaseActivity<AboutViewModel>() {

    /**
     * Left empty, so this activity injects nothing into the fragments it hosts.
     */
    override fun inject(fragment: Fragment) {}

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val binding = DataBindingUtil.inflate<ActivityAboutBinding>(
            layoutInflater, R.layout.activity_about, null, false
        )
        // The cast throws if the running application is not a PassengerAppApplication.
        val application = application as PassengerAppApplication

        val component = PassengerAppApplication.componentFrom(this)
        logger = component.logger
        // Each collaborator that needs configuration gets its own new AppConfig. The
        // privacy-policy provider receives whichever activity the activity provider reports as
        // current at this moment.
        val factory = AboutViewModelFactory(
            application,
            component.urlOpener,
            component.eventTracker,
            PrivacyPolicyUrlProvider(component.activityProvider.currentActivity!!, AppConfig()),
            AccountLabelUseCaseImpl(AppConfig())
        )
        // ViewModelProviders hands back the AboutViewModel that already exists for this activity,
        // for example after a rotation. The factory is used only when no such instance exists yet.
        viewModel = ViewModelProviders
            .of(this, factory)
            .get(AboutViewModel::class.java)

        // With a lifecycle owner set, LiveData used in the layout's binding expressions updates
        // the views.
        binding.lifecycleOwner = this
        binding.setViewModel(viewModel)
        setSupportActionBar(binding.activityAboutToolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        binding.activityAboutToolbar.setNavigationOnClickListener { onBackPressed() }
        binding.activityAboutPrivacyPolicy.setOnClickListener { viewModel.onPrivacyPolicyClick() }

        setContentView(binding.root)
    }

    override fun onResume() {
        super.onResume()
        // This also runs on the first resume straight after onCreate, so the view model refreshes
        // on every visit to the screen.
        viewModel.refresh()
    }
}
