/*
 * Binds a payment methods layout to a PaymentMethodActionViewModel by writing the model's text
 * onto the button. setItem stores the model and sets bit 0x1, invalidateAll sets 0x2, and each
 * requests a rebind. executeBindings copies and clears the bits under the lock and sets the text
 * when either bit is set. No fields are observed, so the text changes only after setItem or
 * invalidateAll.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.payments.paymentmethods.PaymentMethodActionViewModel;
import com.google.android.material.button.MaterialButton;
import com.belronex.starminicabsApp.R;

public class PaymentMethodsFragmentBinding extends PaymentMethodsBinding {

    /**
     * Maps only the button container to slot 2. Slot 0 is the root and slot 1 is the button.
     */
    public static final SparseIntArray IDS;

    static {
        IDS = new SparseIntArray();
        IDS.put(R.id.fragment_payment_methods_add_credit_card_container, 2);
    }

    public final ConstraintLayout root;
    /**
     * Bits: 0x1 means an item was set and 0x2 means a full invalidation; accessed under
     * synchronized(this).
     */
    public long dirtyFlags;


    @Override
    public void executeBindings() {
        long currentDirtyFlags;
        String stringText;
        PaymentMethodActionViewModel itemModel;

        synchronized (this) {
            currentDirtyFlags = dirtyFlags;
            dirtyFlags = 0;
        }
        stringText = null;
        itemModel = item;

        // Mask 3 covers both bits. For example, flags 0x1 give 0x1 & 3 = 1, so the text is read; a
        // null item leaves it null.
        if ((currentDirtyFlags & 3) != 0) {
            if (itemModel != null) {
                stringText = itemModel.text;
            }
        }

        if ((currentDirtyFlags & 3) != 0) {
            // A null item therefore sets null text on the button.
            TextViewBindingAdapter.setText(button, stringText);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x2L;
        }

        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no change is reported.
        return false;
    }

    @Override
    public void setItem(PaymentMethodActionViewModel viewModelItem) {
        this.item = viewModelItem;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        // 3 is the variable id that setVariable accepts.
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    public PaymentMethodsFragmentBinding(DataBindingComponent bindingComponent, View bindingRoot) {
        // The views are looked up once and handed to the private constructor.
        this(bindingComponent, bindingRoot, mapBindings(bindingComponent, bindingRoot, 3, null, IDS));
    }

    private PaymentMethodsFragmentBinding(DataBindingComponent bindingComponent, View bindingRoot, Object[] bindings) {
        // A fieldCount of 0 means no observer slots. Slots 1 and 2 are the button and its
        // container.
        super(bindingComponent, bindingRoot, 0, (MaterialButton) bindings[1], (LinearLayout) bindings[2]);
        this.dirtyFlags = -1L;
        // The base constructor has already stored the button, so its tag can be cleared here.
        this.button.setTag(null);
        this.root = (ConstraintLayout) bindings[0];
        this.root.setTag(null);
        bindingRoot.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Sets the flags to 0x2, so the first pass writes the text.
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (3 == variableId) {
            setItem((PaymentMethodActionViewModel) variable);
            return true;
        }
        return false;
    }
}
