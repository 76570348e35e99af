/*
 * Shows the payment-methods list in a data-bound layout and asks for confirmation before deleting
 * a card that was long-pressed. onCreateView injects the fragment, then passes its view model to
 * the binding, the list adapter and a long-press observer. The view model is told about the screen
 * each time the view is created and each time the fragment resumes. A confirmed deletion is handed
 * to DeleteCreditCardAction.
 */
package com.belronex.passengerapp.presentation.payments.presentation.paymentmethods

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import app.core.history.dialog.OptionsDialog
import app.ui.base.BaseFragment
import app.ui.base.inject
import app.databinding.ViewListBindingBase
import app.payments.paymentmethods.DeleteCardEvent
import app.payments.paymentmethods.DeleteCreditCardAction
import app.payments.paymentmethods.PaymentMethodsAdapter
import app.payments.paymentmethods.PaymentMethodsViewModel
import com.belronex.starminicabsApp.R

class PaymentMethodsFragment : BaseFragment<PaymentMethodsViewModel>() {

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val binding: ViewListBindingBase =
            DataBindingUtil.inflate(inflater, R.layout.fragment_payment_methods, container, false)
        // Every line below reads viewModel, so the injection has to come first.
        this.inject()
        // Without a lifecycle owner, LiveData-backed expressions in the layout would not refresh.
        binding.lifecycleOwner = this
        binding.viewModel = viewModel
        // The adapter gets a bound reference rather than a list. It can then ask the view model
        // for its items whenever it needs them.
        binding.view.adapter =
            PaymentMethodsAdapter(viewModel::listItems)

        (requireActivity() as AppCompatActivity).supportActionBar?.apply {
            title = getString(R.string.menu_screen_button_paymentMethods)
        }

        // The observer is tied to viewLifecycleOwner. A null from getContentIfNotHandled opens
        // nothing.
        viewModel.cardLongPressEvent.observe(viewLifecycleOwner, Observer { event ->
            event.getContentIfNotHandled()?.let { showDeleteDialog(it) }
        })

        return binding.root
    }

    override fun onViewDestroy() {
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onResume() {
        super.onResume()
        // Runs after super.onResume() on every return to the screen, not only the first.
        viewModel.resume()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Called on every view creation, including when the view is rebuilt for the same fragment.
        viewModel.onScreenChanged()
    }

    private fun showDeleteDialog(card: DeleteCardEvent) {
        // Only the positive button carries an action. The negative button gets a label and no
        // callback.
        OptionsDialog(
            context,
            titleRes = R.string.payments_dialog_title_deletion,
            messageRes = R.string.payments_dialog_text_deletion,
            positiveRes = R.string.payments_dialog_button_deletionYes,
            positiveCallback = DeleteCreditCardAction(this, card),
            negativeRes = R.string.payments_dialog_button_deletionNo
        ).show()
    }
}
