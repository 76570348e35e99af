/*
 * Holds the MaterialButton of a single-button layout and a CouponActionViewModel reference.
 * setViewModel is abstract, so how the view model reaches the field depends on the subclass.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.coupon.list.CouponActionViewModel;

import com.google.android.material.button.MaterialButton;

public abstract class ButtonBindingBase extends ViewDataBinding {
  public final MaterialButton button;

  public CouponActionViewModel viewModel;

  public ButtonBindingBase(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialButton button) {
    super(_bindingComponent, _root, _localFieldCount);
    this.button = button;
  }

  public abstract void setViewModel(CouponActionViewModel viewModel);
}
