/*
 * Declares the views a radio-option row binding exposes, a container, a radio button and a text
 * view, plus the CouponItemViewModel it is bound to. The constructor accepts four Space views and
 * one more View but stores none of them, and subclasses implement setViewModel.
 */
package app.databinding;

import android.view.View;
import android.widget.RadioButton;
import android.widget.Space;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.coupon.list.CouponItemViewModel;

public abstract class RadioOptionBinding extends ViewDataBinding {
    public final RadioButton radioButton;
    public CouponItemViewModel viewModel;
    public final ConstraintLayout constraintLayout;
    public final TextView textView;

    public RadioOptionBinding(Object obj, View view, int i, Space space, Space space2, ConstraintLayout constraintLayout, RadioButton radioButton2, Space space3, TextView textView, Space space4, View view2) {
        super(obj, view, i);
        this.constraintLayout = constraintLayout;
        this.radioButton = radioButton2;
        this.textView = textView;
    }

    public abstract void setViewModel(CouponItemViewModel couponItemViewModel);
}
