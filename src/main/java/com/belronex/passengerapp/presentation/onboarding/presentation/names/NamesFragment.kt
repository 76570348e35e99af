/*
 * Shows the names onboarding screen with its own toolbar and an OK menu action that asks the view
 * model to submit the names. onCreateView inflates and binds the layout, installs its toolbar as
 * the action bar and subscribes to namesValid and historyTab. Both streams set the enabled state
 * of the same OK item, so whichever emits last wins. The item only exists once the options menu
 * has been created, and values delivered before then are not applied to it.
 */
package com.belronex.passengerapp.presentation.onboarding.presentation.names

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
import app.ui.base.BaseFragment
import app.ui.base.inject
import app.databinding.ToolbarEditBinding2
import app.onboarding.names.NamesViewModel
import app.onboarding.names.submitNames
import com.belronex.starminicabsApp.R

class NamesFragment : BaseFragment<NamesViewModel>() {

    private lateinit var binding: ToolbarEditBinding2
    /**
     * Null until onCreateOptionsMenu runs. Both observers write through a safe call, so they skip
     * updates until the menu exists.
     */
    private var okMenuItem: MenuItem? = null

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        inflater.inflate(R.menu.menu_names_fragment, menu)
        okMenuItem = menu.findItem(R.id.menu_names_fragment_ok)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            R.id.menu_names_fragment_ok -> {
                viewModel.submitNames()
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_names, container, false)
        // Injection happens before viewModel is first read by the binding and the observers below.
        inject()
        binding.lifecycleOwner = this
        binding.setItem(viewModel)

        (activity as? AppCompatActivity)?.setSupportActionBar(binding.toolbar)
        (activity as? AppCompatActivity)?.supportActionBar?.setDisplayHomeAsUpEnabled(false)
        (activity as? AppCompatActivity)?.supportActionBar?.setDisplayShowHomeEnabled(false)
        // Without this call the fragment never receives onCreateOptionsMenu, so the OK item would
        // never be created.
        setHasOptionsMenu(true)

        viewModel.namesValid.observe(
            this,
            Observer<Boolean> {
                // A null value is ignored and leaves the item's state unchanged.
                it?.let { enabled ->
                    okMenuItem?.isEnabled = enabled
                }
            }
        )

        viewModel.historyTab.observe(
            this,
            Observer<Boolean> {
                // OK item is disabled while the names are being submitted
                okMenuItem?.isEnabled = !it
            }
        )

        viewModel.onScreenChanged()

        return binding.root
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, including the first one, after onScreenChanged() has already
        // run in onCreateView.
        viewModel.resume()
    }
}
