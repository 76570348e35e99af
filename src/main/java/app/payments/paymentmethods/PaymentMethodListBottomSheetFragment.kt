/*
 * Base bottom sheet that shows a view model's payment method list. onCreateView inflates the
 * layout, injects, and hands the binding and a PaymentMethodsAdapter to the view model. Cancel,
 * resume and destroy are forwarded to the view model as dismissal, reload and clear.
 */
package app.payments.paymentmethods

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import app.databinding.AbstractListBinding
import app.ui.base.BaseBottomSheetDialogFragment
import app.ui.base.inject
import com.belronex.starminicabsApp.R

abstract class PaymentMethodListBottomSheetFragment<T : PaymentMethodListViewModel>: BaseBottomSheetDialogFragment<T>() {
  private lateinit var binding: AbstractListBinding
  private lateinit var adapter: PaymentMethodsAdapter

  override fun onCancel(dialog: DialogInterface) {
    super.onCancel(dialog)
    viewModel.onDismissed()
  }

  override fun onCreateView(
      inflater: LayoutInflater,
      container: ViewGroup?,
      savedInstanceState: Bundle?
  ): View {
    // Inflate the layout for this fragment
    binding = DataBindingUtil.inflate(inflater, R.layout.fragment_payment_method_list_bottom_sheet, container, false)
    inject()
    // The adapter gets a function reference rather than a list, so each call returns the view
    // model's current paymentMethods list.
    adapter = PaymentMethodsAdapter(viewModel::getPaymentMethods)


    binding.lifecycleOwner = viewLifecycleOwner
    binding.viewModel = viewModel
    binding.recyclerView.adapter = adapter
    // Starts the first fetch. onResume also calls reloadPaymentMethods each time, and each
    // subclass defines what that does.
    viewModel.onScreenChanged()

    return binding.root
  }

  override fun onViewDestroy() {
  }

  override fun onDestroyView() {
    super.onDestroyView()
  }

  override fun onDestroy() {
    // Clears the view model's list and posts an empty one before the fragment's own teardown.
    viewModel.onClose()
    super.onDestroy()
  }

  override fun onResume() {
    super.onResume()
    viewModel.reloadPaymentMethods()
  }
}
