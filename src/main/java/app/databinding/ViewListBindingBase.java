/*
 * Holds the RecyclerView and the PaymentMethodsViewModel reference for the list binding. The field
 * named view is the RecyclerView whose adapter and visibility the subclass updates. getViewModel
 * returns null until setViewModel has run.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.payments.paymentmethods.PaymentMethodsViewModel;

public abstract class ViewListBindingBase extends ViewDataBinding {

  public final RecyclerView view;

  public PaymentMethodsViewModel mViewModel;

  public ViewListBindingBase(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView view) {
    super(_bindingComponent, _root, _localFieldCount);
    this.view = view;
  }

  public abstract void setViewModel(PaymentMethodsViewModel viewModel);

  public PaymentMethodsViewModel getViewModel() {
    return mViewModel;
  }
}
