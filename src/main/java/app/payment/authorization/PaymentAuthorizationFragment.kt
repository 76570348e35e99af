package app.payment.authorization

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.viewModelScope
import app.booking.databinding.PaymentAuthorizationBinding
import app.core.history.dialog.DialogBuilder
import app.presentation.base.DialogObserver
import app.ui.base.BaseFragment
import app.ui.base.ErrorDialogEvent
import app.ui.base.inject
import com.belronex.starminicabsApp.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * The payment authorization screen: while it shows, its view model has the bank confirm the payment (3-D Secure),
 * once the user has seen the redirect notice, and then confirms the booking. The payment method and the payment's
 * client secret come from the screen's arguments.
 */
abstract class PaymentAuthorizationFragment<T : PaymentAuthorizationViewModel> : BaseFragment<T>() {

    abstract fun getClientSecret(): String?

    abstract fun getPaymentMethodId(): String?

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding: PaymentAuthorizationBinding = DataBindingUtil.inflate(
            inflater, com.belronex.starminicabsApp.booking.R.layout.fragment_payment_authorization, container, false
        )
        // Must come before the view model is used below, since inject is what sets it.
        inject()
        // The arguments are set before anything is observed, so the first refresh already sees the
        // method and the secret.
        viewModel.paymentReference = getPaymentMethodId()
        viewModel.paymentToken = getClientSecret()
        viewModel.dialog.observe(viewLifecycleOwner, DialogObserver<ErrorDialogEvent>(context))
        // Handled-once content, so an event delivered again, for example after rotation, does not
        // reopen the notice.
        viewModel.viewActions.observe(viewLifecycleOwner) { action ->
            if (action.getContentIfNotHandled() == PaymentViewAction.ShowPaymentRedirectPrompt) showPaymentRedirectPrompt()
        }
        return binding.root
    }

    /** The notice that the bank may ask to confirm the payment; once it is closed it counts as seen and the authorization goes on. */
    private fun showPaymentRedirectPrompt() = DialogBuilder(
        context, R.string.payment_authorization_redirect_title, R.string.payment_authorization_redirect_text, R.string.dialog_button_ok,
        onDismiss = {
            viewModel.viewModelScope.launch(Dispatchers.Main) {
                // The notice is first recorded as seen; only then does the refresh go on with the
                // authorization, so the notice is not asked for again.
                viewModel.paymentRedirectDialogCoroutine()
                viewModel.refresh()
            }
        }
    ).show()

    /**
     * Runs on every resume, including the return from the bank's page, so the authorization goes
     * on from where it stood.
     */
    override fun onResume() {
        super.onResume()
        viewModel.refresh()
    }

    /** The bank's answer to the payment's confirmation, which the payment service asked of the activity. */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Launched in the view model's scope, which outlives the fragment's view, so the bank's
        // answer is still handled if the view goes.
        viewModel.viewModelScope.launch(Dispatchers.Main) { viewModel.redirectCoroutine(requestCode, data) }
    }

    /**
     * Back is always taken here: the view model decides how to dismiss instead of a plain pop.
     */
    override fun canHandleBackPress() = true

    override fun handleBackPress() = viewModel.requestDismiss()
}
