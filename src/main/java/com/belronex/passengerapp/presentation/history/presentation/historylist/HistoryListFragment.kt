/*
 * Hosts the booking history tabs. It inflates a tab pager layout, gives the view pager a
 * HistoryPagerAdapter backed by the child fragment manager, and links the tab layout to the pager.
 * The action bar title and subtitle track historyResult while the view lives. onScreenChanged is
 * called last, after the observer is attached.
 */
package com.belronex.passengerapp.presentation.history.presentation.historylist

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import app.ui.base.BaseFragment
import app.databinding.TabPagerBinding
import app.history.HistoryPagerAdapter
import app.history.HistoryViewModel
import app.ui.base.inject
import com.belronex.starminicabsApp.R

class HistoryListFragment: BaseFragment<HistoryViewModel>() {
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val binding: TabPagerBinding = DataBindingUtil.inflate<TabPagerBinding>(inflater, R.layout.fragment_history_list, container, false)
        inject()
        binding.lifecycleOwner = this
        viewModel.apply {
            val viewPager = binding.viewPager
            val tabLayout = binding.tabLayout
            // The child fragment manager keeps the tab pages nested inside this fragment's
            // lifecycle.
            viewPager.adapter = HistoryPagerAdapter(getContext(), childFragmentManager)
            tabLayout.setupWithViewPager(viewPager)
        }
        viewModel.historyResult.observe(viewLifecycleOwner, Observer {
            (requireActivity() as AppCompatActivity).supportActionBar?.apply {
                title = it.title
                subtitle = it.subtitle
            }
        })
        viewModel.onScreenChanged()
        return binding.root
    }



    override fun onViewDestroy() {

    }


    override fun onDestroyView() {
        super.onDestroyView()
    }

}
