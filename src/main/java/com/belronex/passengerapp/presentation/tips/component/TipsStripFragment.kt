/*
 * Shows a horizontal strip of tips in a RecyclerView whose adapter pulls its items from
 * TipsStripViewModel. The host can use three hooks once the view exists. runWhenLaidOut runs a
 * callback once, after the next layout change. observeTipsList runs a callback for each new
 * dismiss event. refreshTips asks the view model to reload. The view model is cleared when the
 * fragment is destroyed, and only if one is present.
 */
package com.belronex.passengerapp.presentation.tips.component

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import app.resources.Event
import app.ui.base.BaseFragment
import app.ui.base.inject
import app.databinding.BaseRecyclerBinding
import app.passenger.ui.screens.tips.TipsAdapter
import app.tips.strip.Done
import app.tips.strip.TipsStripViewModel
import com.belronex.starminicabsApp.R

class TipsStripFragment : BaseFragment<TipsStripViewModel>() {

    lateinit var binding: BaseRecyclerBinding

    lateinit var tipsAdapter: TipsAdapter

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DataBindingUtil.inflate<BaseRecyclerBinding>(inflater, R.layout.fragment_tips_strip, container, false)
        inject()
        // The adapter reads items through the method reference, so it always sees the view model's
        // current list.
        tipsAdapter = TipsAdapter(viewModel::getTipsListItems)
        binding.lifecycleOwner = this
        binding.items = viewModel
        binding.recyclerView.adapter = tipsAdapter
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onViewDestroy() {

    }

    override fun onDestroy() {
        // The guard skips clear() when no view model is available, for example when the fragment
        // is destroyed before onCreateView has run.
        if(hasViewModel()) {
            viewModel.clear()
        }
        super.onDestroy()
    }

    /**
     * Needs binding, so it only works after onCreateView. post defers the setup to the view's
     * message queue. The listener then fires on the first layout change after that and removes
     * itself, so the callback runs at most once. If no further layout ever happens, the callback
     * never runs.
     */
    fun runWhenLaidOut(callback: () -> Unit) {
        binding.recyclerView.post {
            binding.recyclerView.apply {
                addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
                    override fun onLayoutChange(v: View, left: Int, top: Int, right: Int, bottom: Int, oldLeft: Int, oldTop: Int, oldRight: Int, oldBottom: Int) {
                        v.removeOnLayoutChangeListener(this)
                        callback.invoke()
                    }
                })
            }
        }

    }

    /**
     * Uses viewLifecycleOwner, so it must be called while the view exists. The observer stops when
     * the view is destroyed.
     */
    fun observeTipsList(callback: () -> Unit) {
        // Only events that have not been handled yet trigger the callback
        viewModel.dismissEvent.observe(viewLifecycleOwner, Observer<Event<Done>> { event ->
            event.getContentIfNotHandled()?.let {
                callback.invoke()
            }
        })
    }

    fun refreshTips() {
        viewModel.refresh()
    }
}
