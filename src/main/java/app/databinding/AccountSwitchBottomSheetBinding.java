/*
 * Binds a MenuViewModel to a bottom sheet whose title, subtitle and icon come from the
 * SwitchAccountItem held in the view model's menuEvents LiveData. setItem, a menuEvents change and
 * invalidateAll each set a bit in dirtyFlags and ask for a rebind. Later, executeBindings takes
 * and clears those bits under the lock. If any bit is set, it re-registers observation of
 * menuEvents and pushes the item's values into the views. Bit 1 marks a LiveData change, bit 2 a
 * new view model and bit 4 a full refresh.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.belronex.starminicabsApp.R;

import app.menu.MenuViewModel;
import app.menu.SwitchAccountItem;

public class AccountSwitchBottomSheetBinding extends ContentBinding {
    /**
     * Maps ids of views that carry no binding expression to their slot in the array mapBindings
     * fills; slots 0 to 3 are the root, the icon and two text views, taken by index in the
     * constructor.
     */
    public static final SparseIntArray viewIndexById;

    public final LinearLayout rootLayout;
    public final ImageView iconView;
    public long dirtyFlags = -1L;

    public AccountSwitchBottomSheetBinding(DataBindingComponent bindingComponent, View view) {
        // 12 is the number of slots, indices 0 to 11, matching the highest index used below.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 12, null, viewIndexById));
    }

    // Receives the layout's views, mapped once, by their binding index
    private AccountSwitchBottomSheetBinding(DataBindingComponent bindingComponent, View view, Object[] views) {
        // 1 tells the base class this binding observes one field, the menuEvents LiveData in slot
        // 0.
        super(bindingComponent, view, 1, (Space) views[7], (TextView) views[2], (Space) views[9], (FrameLayout) views[10], (Space) views[11], (ConstraintLayout) views[5], (Space) views[8], (TextView) views[4], (Space) views[6], (TextView) views[3]);
        this.titleView.setTag(null);
        this.subtitleView.setTag(null);
        this.rootLayout = (LinearLayout) views[0];
        this.rootLayout.setTag(null);
        this.iconView = (ImageView) views[1];
        this.iconView.setTag(null);
        // Registers this binding on the root view so the data binding library can find it from the
        // view.
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long flags;
        String subtitle;
        Drawable drawable;
        LiveData liveData;
        SwitchAccountItem switchAccountItem;
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        MenuViewModel menuViewModel = this.item;
        // 7 covers bits 1, 2 and 4, so any pending change rebinds everything; for example, after
        // setItem alone flags is 2, 2 & 7 is 2, and all three views are updated.
        long changedFlags = flags & 7;
        String title = null;
        if (changedFlags != 0) {
            if (menuViewModel != null) {
                liveData = menuViewModel.menuEvents;
            } else {
                liveData = null;
            }
            // Moves observer slot 0 to the current LiveData and drops the previous one; with no
            // view model it clears the registration.
            updateLiveDataRegistration(0, liveData);
            if (liveData != null) {
                switchAccountItem = (SwitchAccountItem) liveData.getValue();
            } else {
                switchAccountItem = null;
            }
            // With no view model, no LiveData or no value yet, title, subtitle and icon stay null
            // and the views are cleared.
            if (switchAccountItem != null) {
                title = switchAccountItem.getDisplayTitle();
                drawable = switchAccountItem.getIcon();
                subtitle = switchAccountItem.getDisplaySubtitle();
            } else {
                subtitle = null;
                drawable = null;
            }
        } else {
            subtitle = null;
            drawable = null;
        }
        if (changedFlags != 0) {
            TextViewBindingAdapter.setText(this.titleView, title);
            TextViewBindingAdapter.setText(this.subtitleView, subtitle);
            this.iconView.setImageDrawable(drawable);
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
            this.dirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0 is observed, so any other slot is reported as not handled.
        if (localFieldId != 0) {
            return false;
        }
        return onChangeMenuEvents((MutableLiveData) object, fieldId);
    }

    private boolean onChangeMenuEvents(MutableLiveData mutableLiveData, int fieldId) {
        // Only fieldId 0 counts as a change; any other id leaves the flags alone.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        return true;
    }

    @Override
    public void setItem(MenuViewModel menuViewModel) {
        this.item = menuViewModel;
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        // 3 is the same variable id that setVariable accepts for the item.
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIndexById = sparseIntArray;
        sparseIntArray.put(R.id.fragment_account_switch_bottom_sheet_title, 4);
        viewIndexById.put(R.id.fragment_account_switch_bottom_sheet_other_account, 5);
        viewIndexById.put(R.id.fragment_account_switch_bottom_sheet_top_space, 6);
        viewIndexById.put(R.id.fragment_account_switch_bottom_sheet_bottom_space, 7);
        viewIndexById.put(R.id.fragment_account_switch_bottom_sheet_start_space, 8);
        viewIndexById.put(R.id.fragment_account_switch_bottom_sheet_end_space, 9);
        viewIndexById.put(R.id.fragment_account_switch_bottom_sheet_icon, 10);
        viewIndexById.put(R.id.fragment_account_switch_bottom_sheet_icon_text_space, 11);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (3 == variableId) {
            setItem((MenuViewModel) variable);
            return true;
        }
        return false;
    }
}
