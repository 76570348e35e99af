/*
 * Lets the user edit an email address, save it from an OK menu item, or trigger a resend from the
 * save button. Every change to the email LiveData is validated and the result is posted to
 * isLoading, and a second observer copies isLoading into the OK item's enabled state. So saving is
 * offered only while the input is valid and differs from the stored profile email. Both the menu
 * action and the button call selectTab(2) and then launch their coroutine on the main dispatcher
 * in the view model's scope.
 */
package com.belronex.passengerapp.presentation.profile.presentation.useremail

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

import app.ui.base.BaseFragment
import app.ui.base.inject
import app.databinding.EditFormBinding
import app.profile.email.EmailViewModel
import app.profile.email.ResendEmailCoroutine
import app.profile.email.SaveEmailCoroutine
import app.domain.result.Resource

import com.belronex.starminicabsApp.R

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class EmailFragment : BaseFragment<EmailViewModel>() {

    /**
     * lateinit and assigned in onCreateView; reading it before then throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: EditFormBinding

    /**
     * Null until onCreateOptionsMenu runs; the isLoading observer skips the update through the
     * safe call if the menu does not exist yet.
     */
    var okMenuItem: MenuItem? = null

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        inflater.inflate(R.menu.menu_email_fragment, menu)
        okMenuItem = menu.findItem(R.id.menu_email_fragment_ok)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate<EditFormBinding>(
            inflater,
            R.layout.fragment_email,
            container,
            false
        )
        inject()
        setHasOptionsMenu(true)
        (activity as? AppCompatActivity)?.setSupportActionBar(binding.toolbar)
        binding.toolbar.setNavigationOnClickListener {
            // The navigation button only invokes onDismissed, if set; nothing is saved.
            viewModel.onDismissed?.invoke()
        }
        binding.setLifecycleOwner(this)
        binding.setViewModel(viewModel)
        // Focus goes to the input each time the view is created.
        binding.nameInput.requestFocus()
        viewModel.email.observe(viewLifecycleOwner, Observer {
            val emailViewModel = viewModel
            // Saving is only allowed for a valid address that differs from the stored one
            when (emailViewModel.getValidatedEmailUseCase.validateInput(it)) {
                is Resource.Success -> {
                    val userDetails = emailViewModel.userProfile
                    // Example: if the valid input equals userProfile.email, false is posted and OK
                    // is disabled; if userProfile is null, any valid input differs from null, so
                    // true is posted. postValue delivers the value later on the main thread rather
                    // than immediately.
                    emailViewModel.isLoading.postValue(userDetails?.email != it)
                }
                is Resource.Error -> emailViewModel.isLoading.postValue(false)
            }
        })
        // This button does not save: it starts ResendEmailCoroutine, while saving happens only
        // from the OK menu item.
        binding.saveButton.setOnClickListener {
            viewModel.selectTab(2)
            viewModel.viewModelScope.launch(Dispatchers.Main) {
                ResendEmailCoroutine(viewModel).invoke()
            }
        }
        // Second half of the chain: the email observer above posts to isLoading, and this observer
        // applies each non-null value to the OK item.
        viewModel.isLoading.observe(viewLifecycleOwner, Observer {
            it?.let { isLoading ->
                okMenuItem?.isEnabled = isLoading
            }
        })
        viewModel.onScreenChanged()
        return binding.root
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            R.id.menu_email_fragment_ok -> {
                viewModel.selectTab(2)
                viewModel.viewModelScope.launch(Dispatchers.Main) {
                    SaveEmailCoroutine(viewModel).invoke()
                }
                true
            }

            else -> super.onOptionsItemSelected(item)
        }
    }

    override fun onResume() {
        super.onResume()
        viewModel.resume()
    }

    override fun onViewDestroy() = Unit

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
