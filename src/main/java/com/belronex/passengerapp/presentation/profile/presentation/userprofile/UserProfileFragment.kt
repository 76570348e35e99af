/*
 * Shows the user's profile screen, sends its taps to view-model callbacks, and asks for
 * confirmation before logout. Tapping the save button starts onLogoutButtonClick on the IO
 * dispatcher and posts a one-shot Event to pendingEvent. The pendingEvent observer then shows an
 * OptionsDialog whose positive action is a ViewModelLaunchAction built from this fragment. The
 * toolbar and the two item views each invoke a nullable callback on the view model, and onResume
 * forwards to resume().
 */
package com.belronex.passengerapp.presentation.profile.presentation.userprofile

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.viewModelScope

import app.ui.base.BaseFragment
import app.ui.base.inject
import app.databinding.UserProfileBinding
import app.presentation.userprofile.EmptyHolder
import app.presentation.userprofile.UserProfileViewModel
import app.presentation.userprofile.ViewModelLaunchAction
import app.presentation.userprofile.onLogoutButtonClick
import app.resources.Event
import app.core.history.dialog.OptionsDialog

import com.belronex.starminicabsApp.R

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class UserProfileFragment :
    BaseFragment<UserProfileViewModel>() {

    companion object {
        /**
         * The fragment is passed in explicitly; the dialog gets fragment.context, which is null
         * while the fragment is not attached.
         */
        private fun showLogoutDialog(fragment: UserProfileFragment) {
            OptionsDialog(
                context = fragment.context,
                titleRes = R.string.profile_screen_logout_dialog_title,
                messageRes = R.string.profile_screen_logout_dialog_text,
                positiveRes = R.string.profile_screen_button_logout,
                negativeRes = R.string.dialog_button_cancel,
                positiveCallback = ViewModelLaunchAction(fragment),
            ).show()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val binding = DataBindingUtil.inflate<UserProfileBinding>(
            inflater,
            R.layout.fragment_user_profile,
            container,
            false
        )
        inject()
        // The binding follows the fragment's own lifecycle, while the LiveData observers below use
        // viewLifecycleOwner.
        binding.setLifecycleOwner(this)
        binding.setUserProfileViewModel(viewModel)
        (activity as? AppCompatActivity)?.setSupportActionBar(binding.toolbar)
        // This listener and the two item listeners below each invoke a nullable callback and do
        // nothing when it is unset.
        binding.toolbar.setNavigationOnClickListener {
            viewModel.onAccountUpdated?.invoke()
        }
        binding.saveButton.setOnClickListener {
            // The launch is not awaited: the event below is posted straight away, so the dialog
            // can appear while onLogoutButtonClick is still running on IO.
            viewModel.viewModelScope.launch(Dispatchers.IO) {
                viewModel.onLogoutButtonClick()
            }
            // postValue hands the event to the main thread, where the pendingEvent observer below
            // receives it.
            viewModel.pendingEvent.postValue(Event(EmptyHolder))
        }
        binding.languageItem.setOnClickListener {
            viewModel.onLogoutCompleted?.invoke()
        }
        binding.secondItem.setOnClickListener {
            viewModel.onEmailUpdated?.invoke()
        }
        // getContentIfNotHandled returns the payload only once, so an event observed again, e.g. after the
        // view is recreated, does not show the dialog a second time.
        viewModel.pendingEvent.observe(viewLifecycleOwner, Observer { eventHolder ->
            eventHolder.getContentIfNotHandled()?.let {
                showLogoutDialog(this)
            }
        })
        // onScreenChanged() is called after every listener and observer is registered.
        viewModel.onScreenChanged()
        return binding.root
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
