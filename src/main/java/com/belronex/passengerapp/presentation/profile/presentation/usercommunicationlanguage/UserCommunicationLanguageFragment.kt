/*
 * Shows a list of communication languages under a toolbar and saves the choice from an OK
 * options-menu item. onCreateView inflates the list layout, calls inject(), wires the toolbar,
 * binds the adapter to the view model's language items and links the OK item's enabled state to
 * the loading LiveData. Choosing OK calls selectTab(2), then runs
 * SaveCommunicationLanguageCoroutine on the main dispatcher in the view model's scope, with
 * ViewModelErrorHandler attached to the job's completion. onResume forwards to the view model's
 * resume().
 */
package com.belronex.passengerapp.presentation.profile.presentation.usercommunicationlanguage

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
import app.databinding.ListBinding
import app.profile.communicationlanguage.CommunicationLanguageAdapter
import app.profile.communicationlanguage.SaveCommunicationLanguageCoroutine
import app.profile.communicationlanguage.UserCommunicationLanguageViewModel
import app.profile.communicationlanguage.ViewModelErrorHandler

import com.belronex.starminicabsApp.R

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class UserCommunicationLanguageFragment : BaseFragment<UserCommunicationLanguageViewModel>() {

    /**
     * Kept so the loading observer can change its enabled state; it is null until
     * onCreateOptionsMenu runs, and the safe call in the observer drops any update that arrives
     * before then.
     */
    var okMenuItem: MenuItem? = null

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        inflater.inflate(R.menu.menu_user_communication_language_fragment, menu)
        okMenuItem = menu.findItem(R.id.menu_user_communication_language_fragment_ok)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val binding = DataBindingUtil.inflate<ListBinding>(
            inflater,
            R.layout.fragment_user_communication_language,
            container,
            false
        )
        // inject() is called before viewModel is first read in the toolbar and binding setup
        // below.
        inject()
        // Without this flag the framework does not call onCreateOptionsMenu for this fragment, so
        // okMenuItem would stay null and the OK item would never appear.
        setHasOptionsMenu(true)
        (activity as? AppCompatActivity)?.setSupportActionBar(binding.toolbar)
        // The navigation button only invokes the onSaveSuccess callback, if one is set; it does
        // not start a save.
        binding.toolbar.setNavigationOnClickListener {
            viewModel.onSaveSuccess?.invoke()
        }
        binding.setLifecycleOwner(this)
        binding.setViewModel(viewModel)
        // A bound property reference, so the adapter can read the current languageItems value each
        // time instead of a single list captured here.
        binding.recyclerView.adapter =
            CommunicationLanguageAdapter(viewModel::languageItems)
        // Observed with viewLifecycleOwner, so the observer is removed with the view; the menu
        // item's enabled flag takes each non-null loading value, and null values change nothing.
        viewModel.loading.observe(viewLifecycleOwner, Observer {
            it?.let { isLoading ->
                okMenuItem?.isEnabled = isLoading
            }
        })
        viewModel.onScreenChanged()
        return binding.root
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            R.id.menu_user_communication_language_fragment_ok -> {
                viewModel.selectTab(2)
                // The job belongs to viewModelScope, so it is cancelled with the view model rather
                // than the fragment; invokeOnCompletion passes the job's end, whether normal,
                // failed or cancelled, to ViewModelErrorHandler.
                viewModel.viewModelScope.launch(Dispatchers.Main) {
                    SaveCommunicationLanguageCoroutine(viewModel).invoke()
                }.invokeOnCompletion(ViewModelErrorHandler(viewModel))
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
