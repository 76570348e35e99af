/*
 * Shows a CouponActionViewModel's text on a MaterialButton that is itself the root view of its
 * layout. Dirty bit 1 marks a new view model and bit 2 a full invalidation, and executeBindings
 * copies the text only when either is set. The text is a plain field, not LiveData, so nothing is
 * observed and a later change to it appears only after another setViewModel or invalidateAll.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.google.android.material.button.MaterialButton;

import app.coupon.list.CouponActionViewModel;

public class ContinueButtonBindingImpl extends ButtonBindingBase {
    public long dirtyFlags;

    public ContinueButtonBindingImpl(DataBindingComponent bindingComponent, View view) {
        // One binding slot and no id table: index 0 is the root view, cast to the button, and zero
        // fields are observed.
        super(bindingComponent, view, 0, (MaterialButton) ViewDataBinding.mapBindings(bindingComponent, view, 1, null, null)[0]);
        // Starts with every bit set so nothing can look clean before the first invalidateAll()
        // call.
        this.dirtyFlags = -1;
        this.button.setTag(null);
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void setViewModel(CouponActionViewModel couponActionViewModel) {
        this.viewModel = couponActionViewModel;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long flags;
        String text;
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        CouponActionViewModel couponActionViewModel = this.viewModel;
        // Mask 3 = bit 1 (view model) + bit 2 (invalidateAll); a null view model clears the button
        // text.
        long viewModelChanged = flags & 3;
        if (viewModelChanged == 0 || couponActionViewModel == null) {
            text = null;
        } else {
            text = couponActionViewModel.text;
        }
        if (viewModelChanged != 0) {
            TextViewBindingAdapter.setText(this.button, text);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces the -1 from the constructor with bit 2.
            this.dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (3 == variableId) {
            setViewModel((CouponActionViewModel) variable);
            return true;
        }
        return false;
    }
}
