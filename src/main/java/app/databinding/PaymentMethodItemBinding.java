/*
 * Binds a PaymentMethodItemViewModel to a selectable row: its icon drawable, its text and its
 * selected flag go to the icon, the label and the radio button. The view model's fields are read
 * as plain values and nothing is observed. setItem (bit 1) and invalidateAll (bit 2) are therefore
 * the only ways to refresh. executeBindings writes all three views whenever either bit is set.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.Space;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.belronex.starminicabsApp.R;

import app.payments.paymentmethods.PaymentMethodItemViewModel;

public class PaymentMethodItemBinding extends RadioOptionBinding2 {
    public static final SparseIntArray viewIndexById;

    public long dirtyFlags = -1L;

    public PaymentMethodItemBinding(DataBindingComponent bindingComponent, View view) {
        // 9 slots, indices 0 to 8.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 9, null, viewIndexById));
    }

    // Receives the layout's views, mapped once, by their binding index
    private PaymentMethodItemBinding(DataBindingComponent bindingComponent, View view, Object[] views) {
        // 0 observed fields, so onFieldChange always returns false.
        super(bindingComponent, view, 0, (Space) views[6], (View) views[8], (Space) views[7], (ImageView) views[1], (RadioButton) views[3], (ConstraintLayout) views[0], (Space) views[5], (TextView) views[2], (Space) views[4]);
        this.icon.setTag(null);
        this.radioButton.setTag(null);
        this.container.setTag(null);
        this.labelView.setTag(null);
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long flags;
        boolean selected;
        String text;
        Drawable drawable;
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        PaymentMethodItemViewModel paymentMethodItemViewModel = this.item;
        // 3 is bits 1 and 2, so a new item or a full refresh rewrites the icon, the radio state
        // and the label together.
        long changedFlags = 3 & flags;
        if (changedFlags != 0) {
            // A null item clears the icon and label and unchecks the radio button.
            if (paymentMethodItemViewModel != null) {
                text = paymentMethodItemViewModel.text;
                selected = paymentMethodItemViewModel.selected;
                drawable = paymentMethodItemViewModel.icon;
            } else {
                text = null;
                drawable = null;
                selected = false;
            }
        } else {
            text = null;
            selected = false;
            drawable = null;
        }
        if (changedFlags != 0) {
            this.icon.setImageDrawable(drawable);
            // The adapter changes the checked state only when it differs, so rebinding a row that
            // already matches does not set it again.
            CompoundButtonBindingAdapter.setChecked(this.radioButton, selected);
            TextViewBindingAdapter.setText(this.labelView, text);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            boolean pending = false;
            if (this.dirtyFlags != 0) {
                pending = true;
            }
            return pending;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 2 alone passes the mask of 3, so the first bind runs even with no item set.
            this.dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setItem(PaymentMethodItemViewModel paymentMethodItemViewModel) {
        this.item = paymentMethodItemViewModel;
        synchronized (this) {
            // Setting the same view model again still marks bit 1, which is how edits made to its
            // fields after binding get pushed to the views.
            this.dirtyFlags |= 1;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIndexById = sparseIntArray;
        // Slots 4 to 8 hold the spacers and the divider; slots 0 to 3 are the ConstraintLayout,
        // icon, label and radio button, taken by index in the constructor.
        sparseIntArray.put(R.id.payment_method_item_cell_top_space, 4);
        viewIndexById.put(R.id.payment_method_item_cell_start_space, 5);
        viewIndexById.put(R.id.payment_method_item_cell_bottom_space, 6);
        viewIndexById.put(R.id.payment_method_item_cell_end_space, 7);
        viewIndexById.put(R.id.payment_method_item_cell_divider, 8);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Other ids return false and leave the item unchanged.
        if (3 == variableId) {
            setItem((PaymentMethodItemViewModel) variable);
            return true;
        }
        return false;
    }
}
