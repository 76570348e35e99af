/*
 * Shows the email step of onboarding. onCreateView inflates the layout, obtains the view model
 * through inject(), binds it, installs the toolbar as action bar and requests an options menu.
 * Each email change is validated into saveInProgress, which in turn enables or disables the OK
 * menu item. Tapping OK selects a tab and launches the save on the main dispatcher in the view
 * model's scope.
 */
package com.belronex.passengerapp.presentation.onboarding.presentation.email

import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.viewModelScope
import app.domain.result.Resource
import app.ui.base.BaseFragment
import app.ui.base.inject
import app.databinding.AbstractEmailOnboardingBinding
import app.onboarding.email.EmailOnboardingViewModel
import app.onboarding.email.onRequestSaveEmail
import com.belronex.starminicabsApp.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class EmailOnboardingFragment : BaseFragment<EmailOnboardingViewModel>() {

    lateinit var binding: AbstractEmailOnboardingBinding

    /**
     * Stays null until onCreateOptionsMenu runs; the observer uses a safe call, so enable updates
     * arriving earlier are dropped.
     */
    var okMenuItem: MenuItem? = null
    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        inflater.inflate(R.menu.menu_email_onboarding_fragment, menu)
        okMenuItem = menu.findItem(R.id.menu_email_onboarding_fragment_ok)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_email_onboarding, container, false)
        // Must precede setViewModel and the observers, since all of them read viewModel.
        inject()
        binding.lifecycleOwner = this
        binding.setViewModel(viewModel)
        binding.editText.requestFocus()

        (activity as? AppCompatActivity)?.setSupportActionBar(binding.toolbar)
        (activity as? AppCompatActivity)?.supportActionBar?.setDisplayHomeAsUpEnabled(false)
        (activity as? AppCompatActivity)?.supportActionBar?.setDisplayShowHomeEnabled(false)
        setHasOptionsMenu(true)

        // A Success result posts true and an Error result posts false; any other result posts
        // nothing. postValue delivers the value later on the main thread.
        viewModel.email.observe(viewLifecycleOwner, Observer { email: String ->
            val emailViewModel = viewModel
            when (emailViewModel.getValidatedEmailUseCase.validateInput(email)) {
                is Resource.Success -> emailViewModel.saveInProgress.postValue(true)
                is Resource.Error -> emailViewModel.saveInProgress.postValue(false)
            }
        })
        // Null values are ignored, leaving the item's current enabled state.
        viewModel.saveInProgress.observe(viewLifecycleOwner, Observer { enabled: Boolean? ->
            enabled?.let { okMenuItem?.setEnabled(it) }
        })
        return binding.root
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            R.id.menu_email_onboarding_fragment_ok -> {
                val emailViewModel = viewModel
                emailViewModel.selectTab(2)
                // Launched in viewModelScope, so the save continues past this fragment's view and
                // is cancelled only when the view model is cleared.
                emailViewModel.viewModelScope.launch(Dispatchers.Main) { emailViewModel.onRequestSaveEmail() }
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    override fun onViewDestroy() {
    }

    override fun onResume() {
        super.onResume()
        // Called on every resume, not just the first, so the view model sees each return to this
        // step.
        viewModel.resume()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
