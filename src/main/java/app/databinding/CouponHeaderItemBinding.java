/*
 * Binds a coupon header layout to a UserCouponHeaderViewModel by copying the model's text into the
 * header title. setItem stores the model, sets dirty bit 0x1 and requests a rebind, and
 * invalidateAll sets bit 0x2. executeBindings copies and clears the bits under the lock and writes
 * the text when either bit is set. No fields are observed, so later changes inside the model show
 * only after another setItem or invalidateAll.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Space;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.coupon.list.UserCouponHeaderViewModel;
import com.belronex.starminicabsApp.R;

public class CouponHeaderItemBinding extends CouponHeaderBinding {

    /**
     * Maps the three spacer ids to slots 2 to 4. Slot 0 is the root and slot 1 is the title, which
     * is not listed here.
     */
    public static final SparseIntArray IDS;
    public final TextView headerTitle;
    /**
     * Bits: 0x1 means an item was set and 0x2 means a full invalidation; guarded by
     * synchronized(this).
     */
    public long dirtyFlags;

    public final ConstraintLayout root;

    @Override
    public void executeBindings() {
        long currentDirtyFlags;
        UserCouponHeaderViewModel itemModel;
        String stringText;

        synchronized (this) {
            currentDirtyFlags = dirtyFlags;
            dirtyFlags = 0;
        }
        stringText = null;
        itemModel = item;

        // Mask 3 covers both bits. With flags 0x1, 0x1 & 3 is 1, so the text is read; with no item
        // it stays null.
        if ((currentDirtyFlags & 3) != 0) {
            if (itemModel != null) {
                stringText = itemModel.text;
            }
        }

        if ((currentDirtyFlags & 3) != 0) {
            // A null model therefore sets null text on the title.
            TextViewBindingAdapter.setText(headerTitle, stringText);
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
        // Nothing is observed, so no field change can mark this binding dirty.
        return false;
    }

    @Override
    public void setItem(UserCouponHeaderViewModel viewModelItem) {
        this.item = viewModelItem;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        // Id 3 matches the variable id that setVariable accepts.
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    static {
        IDS = new SparseIntArray();
        IDS.put(R.id.list_item_user_coupon_header_top_space, 2);
        IDS.put(R.id.list_item_user_coupon_header_start_space, 3);
        IDS.put(R.id.list_item_user_coupon_header_end_space, 4);
    }

    public CouponHeaderItemBinding(DataBindingComponent bindingComponent, View bindingRoot) {
        // The views are looked up once and handed to the private constructor.
        this(bindingComponent, bindingRoot, mapBindings(bindingComponent, bindingRoot, 5, null, IDS));
    }

    private CouponHeaderItemBinding(DataBindingComponent bindingComponent, View bindingRoot, Object[] bindings) {
        // A fieldCount of 0 means no observer slots. The spaces come from slots 4, 3 and 2, in the
        // order the base constructor takes them.
        super(bindingComponent, bindingRoot, 0, (Space) bindings[4], (Space) bindings[3],
                (Space) bindings[2]);
        this.dirtyFlags = -1L;
        this.root = (ConstraintLayout) bindings[0];
        this.root.setTag(null);
        // The title is the only view this binding writes to.
        this.headerTitle = (TextView) bindings[1];
        this.headerTitle.setTag(null);
        bindingRoot.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Overwrites the all-ones start value with 0x2, so the first pass writes the title.
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (3 == variableId) {
            setItem((UserCouponHeaderViewModel) variable);
            return true;
        }
        return false;
    }
}
