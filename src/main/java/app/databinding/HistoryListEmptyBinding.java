/*
 * Binds the history-list empty-state layout to an AddressListModel and sets the root
 * ConstraintLayout's visibility from the LiveData<Boolean> returned by getProfileTab. Three
 * sources mark the binding dirty: setItem sets bit 0x2, a change in the observed LiveData sets
 * 0x1, and invalidateAll sets 0x4. Each requests a rebind. executeBindings copies and clears the
 * bits under the lock, registers the current LiveData in observer slot 0 and applies the
 * visibility. The constructor finishes with invalidateAll, so the first pass runs even before an
 * item is set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import app.presentation.base.AddressListModel;
import com.belronex.starminicabsApp.R;

public class HistoryListEmptyBinding extends HistoryEmptyStateBinding {

    /**
     * Slots 1 to 3 hold the icon, space and text views; slot 0 is the root.
     */
    public static final SparseIntArray IDS;

    static {
        IDS = new SparseIntArray();
        IDS.put(R.id.layout_history_list_empty_icon, 1);
        IDS.put(R.id.layout_history_list_empty_space, 2);
        IDS.put(R.id.layout_history_list_empty_text, 3);
    }

    public final ConstraintLayout root;
    /**
     * Guarded by synchronized(this). 0x1 means the LiveData changed, 0x2 means an item was set,
     * and 0x4 means everything must be rebound.
     */
    public long dirtyFlags;
    @Override
    public void executeBindings() {
        long currentDirtyFlags;
        boolean booleanEmpty;
        int intGone;

        synchronized (this) {
            currentDirtyFlags = dirtyFlags;
            dirtyFlags = 0;
        }

        // The field is read once, so the whole pass uses the same model even if setItem runs
        // meanwhile.
        AddressListModel itemModel = item;

        // Any of the three bits triggers the work. For example, a LiveData change alone gives 0x1
        // & 7 = 1.
        if ((currentDirtyFlags & 7) != 0) {
            LiveData<Boolean> booleanFlag = null;

            if (itemModel != null) {
                booleanFlag = itemModel.getProfileTab();
            }

            // Re-pointing slot 0 at the current LiveData stops observation of a previous item's
            // LiveData; with no item, nothing is observed.
            updateLiveDataRegistration(0, booleanFlag);
            // A null item, a null LiveData or a null value all unbox to false, which hides the
            // root.
            booleanEmpty = safeUnbox(booleanFlag != null ? (Boolean) booleanFlag.getValue() : null);
            if ((currentDirtyFlags & 7) != 0) {
                if (booleanEmpty) {
                    currentDirtyFlags |= 0x10L;
                } else {
                    currentDirtyFlags |= 0x8L;
                }
            }
            // The root stays hidden unless the empty state is to be shown.
            intGone = booleanEmpty ? 0 : 8;
        } else {
            intGone = 0;
        }

        if ((currentDirtyFlags & 7) != 0) {
            // Visibility 0 is View.VISIBLE and 8 is View.GONE.
            root.setVisibility(intGone);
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
            // Replaces any pending bits with 0x4, which mask 7 still catches.
            dirtyFlags = 0x4L;
        }

        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                // Local field 0 is the LiveData registered in executeBindings; no other slot
                // exists, since fieldCount is 1.
                return onChangeItemShowEmptyState((MutableLiveData) object, fieldId);
        }

        return false;
    }

    public HistoryListEmptyBinding(DataBindingComponent bindingComponent, View bindingRoot) {
        // The views are looked up once and handed to the private constructor.
        this(bindingComponent, bindingRoot, mapBindings(bindingComponent, bindingRoot, 4, null, IDS));
    }

    private HistoryListEmptyBinding(DataBindingComponent bindingComponent, View bindingRoot, Object[] bindings) {
        // A fieldCount of 1 gives the one observer slot the LiveData needs.
        super(bindingComponent, bindingRoot, 1, (ImageView) bindings[1], (Space) bindings[2],
                (TextView) bindings[3]);
        this.dirtyFlags = -1L;
        this.root = (ConstraintLayout) bindings[0];
        this.root.setTag(null);
        // Lets the binding be retrieved from its root view.
        bindingRoot.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void setItem(AddressListModel viewModelItem) {
        this.item = viewModelItem;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        // 2 is the variable id that setVariable routes to setItem.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    private boolean onChangeItemShowEmptyState(MutableLiveData item, int fieldId) {
        // Only fieldId 0 marks bit 0x1 and returns true, so a rebind follows; other ids return
        // false.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Other ids return false, so the caller knows the variable is not part of this layout.
        if (2 == variableId) {
            setItem((AddressListModel) variable);
            return true;
        }
        return false;
    }
}
