/*
 * Binds a coupon list item to a UserCouponItemViewModel by copying its code, discount and date
 * strings into three text views. setViewModel stores the model and sets bit 0x1, invalidateAll
 * sets 0x2, and each requests a rebind. executeBindings copies and clears the bits under the lock
 * and writes all three texts when either bit is set. No fields are observed, so later changes
 * inside the model appear only after another setViewModel or invalidateAll.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Space;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.coupon.list.UserCouponItemViewModel;
import com.belronex.starminicabsApp.R;

public class UserCouponItemBinding extends UserCouponBinding {

    /**
     * Maps the four spacer ids to slots 4 to 7. Slot 0 is the container and slots 1 to 3 are the
     * text views, which are not listed.
     */
    public static final SparseIntArray VIEW_IDS;
    public final ConstraintLayout container;
    public final TextView couponTitle;
    /**
     * Bits: 0x1 means a model was set and 0x2 means a full invalidation; accessed under
     * synchronized(this).
     */
    public long dirtyFlags;

    @Override
    public void executeBindings() {
        long currentDirtyFlags;
        String stringDiscount;
        String localDate;
        String stringCode;

        synchronized (this) {
            currentDirtyFlags = dirtyFlags;
            dirtyFlags = 0;
        }

        UserCouponItemViewModel itemModel = viewModel;
        // Starts null, so a null model leaves every text null.
        stringCode = null;

        // Mask 3 covers both bits. After setViewModel alone the flags are 0x1, and 0x1 & 3 is 1,
        // so all three strings are read.
        if ((currentDirtyFlags & 3) != 0) {
            if (itemModel != null) {
                stringDiscount = itemModel.discount;
                localDate = itemModel.date;
                stringCode = itemModel.code;
            } else {
                stringDiscount = null;
                localDate = null;
            }
        } else {
            stringDiscount = null;
            localDate = null;
        }

        if ((currentDirtyFlags & 3) != 0) {
            TextViewBindingAdapter.setText(codeView, stringCode);
            TextViewBindingAdapter.setText(discountView, stringDiscount);
            // couponTitle receives the model's date string.
            TextViewBindingAdapter.setText(couponTitle, localDate);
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
        // Nothing is observed, so no field change is reported.
        return false;
    }

    @Override
    public void setViewModel(UserCouponItemViewModel viewModelItem) {
        this.viewModel = viewModelItem;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        // 3 is the id that setVariable accepts for this model.
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    public UserCouponItemBinding(DataBindingComponent bindingComponent, View bindingRoot) {
        // The views are looked up once and handed to the private constructor.
        this(bindingComponent, bindingRoot, mapBindings(bindingComponent, bindingRoot, 8, null, VIEW_IDS));
    }

    private UserCouponItemBinding(DataBindingComponent bindingComponent, View bindingRoot, Object[] bindings) {
        // The spaces come from slots 7, 6, 5 and 4 and the text views from slots 1 and 3, in the
        // order the base constructor declares them.
        super(bindingComponent, bindingRoot, 0,
                (Space) bindings[7],
                (TextView) bindings[1],
                (TextView) bindings[3],
                (Space) bindings[6],
                (Space) bindings[5],
                (Space) bindings[4]);
        this.dirtyFlags = -0x1L;
        // The base constructor has stored codeView and discountView, so their tags can be cleared
        // here.
        this.codeView.setTag(null);
        this.discountView.setTag(null);
        this.container = (ConstraintLayout) bindings[0];
        this.container.setTag(null);
        // Slot 2 is the date text view, kept here as couponTitle.
        this.couponTitle = (TextView) bindings[2];
        this.couponTitle.setTag(null);
        bindingRoot.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Overwrites -0x1 with 0x2, so the first pass fills all three texts.
        invalidateAll();
    }

    static {
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(R.id.list_item_user_coupon_top_space, 4);
        VIEW_IDS.put(R.id.list_item_user_coupon_start_space, 5);
        VIEW_IDS.put(R.id.list_item_user_coupon_end_space, 6);
        VIEW_IDS.put(R.id.list_item_user_coupon_bottom_space, 7);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (3 == variableId) {
            // Any other id returns false.
            setViewModel((UserCouponItemViewModel) variable);
            return true;
        }
        return false;
    }
}
