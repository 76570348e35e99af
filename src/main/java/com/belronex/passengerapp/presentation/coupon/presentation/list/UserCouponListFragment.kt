/*
 * Hosts the screen that lists a user's coupons and lets them redeem a typed code. onCreateView
 * inflates the binding, injects the view model and wires the adapter, input filter, click handlers
 * and LiveData observers. Pressing the button hands the entered code to redeemCode on the IO
 * dispatcher inside the view model's scope. Coupons load once the view exists, the view model is
 * told on each resume, and onClose runs when the fragment is destroyed.
 */
package com.belronex.passengerapp.presentation.coupon.presentation.list

import android.os.Bundle
import android.text.InputFilter
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.viewModelScope
import app.presentation.base.DialogObserver
import app.presentation.base.FeedbackToastObserver
import app.ui.base.BaseFragment
import app.ui.base.ErrorDialogEvent
import app.ui.base.inject
import app.databinding.CouponListBinding
import app.util.hideKeyboard
import app.coupon.list.ClearLoadingOnErrorLambda
import app.coupon.list.CouponListViewModel
import app.coupon.list.UserCouponAdapter
import com.belronex.starminicabsApp.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class UserCouponListFragment : BaseFragment<CouponListViewModel>() {

    lateinit var binding: CouponListBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_user_coupon_list, container, false)
        // Must come before any use of viewModel below, since the adapter and binding both read it.
        inject()
        // The adapter gets a function reference, so it reads visibleItems each time rather than
        // copying the list now.
        val adapter = UserCouponAdapter(viewModel::visibleItems)
        binding.lifecycleOwner = viewLifecycleOwner
        binding.viewModel = viewModel

        // Appends to the existing filters instead of replacing them, so any filters set in the
        // layout still apply.
        binding.editText.apply { filters = filters.plus(InputFilter.AllCaps()) }
        binding.toolbar.setNavigationOnClickListener {
            viewModel.onClose()
        }
        binding.button.setOnClickListener {
            it.hideKeyboard()
            with(viewModel) {
                isEmptyLiveData.value = true
                // Nothing is redeemed while message is null, although isEmptyLiveData has already
                // been set.
                message.value?.let { code ->
                    viewModelScope.launch(Dispatchers.IO) {
                        // invokeOnCompletion runs its handler once the job ends, whether it
                        // finished normally, failed or was cancelled.
                        redeemCode(code)
                    }.invokeOnCompletion(ClearLoadingOnErrorLambda(this))
                }
            }
        }

        binding.recyclerView.adapter = adapter

        // Redeeming is only enabled once a code has been entered
        viewModel.message.observe(viewLifecycleOwner, Observer {
            viewModel.loading.value = it.isNotEmpty()
        })
        // A redeemed code's confirmation shows as a toast, a refused code's error as a dialog.
        viewModel.feedback.observe(viewLifecycleOwner, FeedbackToastObserver<Unit>(context))
        viewModel.dialog.observe(viewLifecycleOwner, DialogObserver<ErrorDialogEvent>(context))

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Loading starts here rather than in onCreateView, so the binding and its observers are in
        // place first.
        viewModel.loadCoupons()
    }

    override fun onDestroy() {
        // onClose can also run from the toolbar button, so the view model may get it more than
        // once.
        if (hasViewModel()) {
            viewModel.onClose()
        }
        super.onDestroy()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onResume() {
        super.onResume()
        viewModel.resume()
    }
}
