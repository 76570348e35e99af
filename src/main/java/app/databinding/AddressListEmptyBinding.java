/*
 * Binds an address-list empty-state layout to an AddressListModel, showing or hiding the root
 * ConstraintLayout from the LiveData<Boolean> that the model returns from getProfileTab. setItem,
 * LiveData change callbacks and invalidateAll each OR a bit into dirtyFlags and request a rebind.
 * executeBindings then copies and clears the flags under the lock, re-registers the LiveData
 * observer and sets the root's visibility. The constructor maps the views first and ends with
 * invalidateAll, so the first pass always runs.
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

public class AddressListEmptyBinding extends ListEmptyStateBinding {

    /**
     * Maps the layout's icon, space and text view ids to slots 1 to 3 of the array that
     * mapBindings returns; slot 0 is the root.
     */
    public static final SparseIntArray IDS;

    static {
        IDS = new SparseIntArray();
        IDS.put(R.id.layout_address_list_empty_icon, 1);
        IDS.put(R.id.layout_address_list_empty_space, 2);
        IDS.put(R.id.layout_address_list_empty_text, 3);
    }

    /**
     * Pending-change bits, read and written only inside synchronized(this): 0x1 means the observed
     * LiveData changed, 0x2 means a new item was set, and 0x4 means a full invalidation.
     */
    public long dirtyFlags;
    public final ConstraintLayout root;

    public AddressListEmptyBinding(DataBindingComponent bindingComponent, View bindingRoot) {
        // The views are looked up once and handed to the private constructor.
        this(bindingComponent, bindingRoot, mapBindings(bindingComponent, bindingRoot, 4, null, IDS));
    }

    private AddressListEmptyBinding(DataBindingComponent bindingComponent, View bindingRoot, Object[] bindings) {
        // A fieldCount of 1 reserves the single observer slot, local field 0, which
        // executeBindings uses for the LiveData registration.
        super(bindingComponent, bindingRoot, 1, (ImageView) bindings[1], (Space) bindings[2],
                (TextView) bindings[3]);
        this.dirtyFlags = -1L;
        this.root = (ConstraintLayout) bindings[0];
        this.root.setTag(null);
        // Tagging the inflated root with this binding lets the binding be found again from the
        // view.
        bindingRoot.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Replaces the all-ones start value with the invalidation bit 0x4 and schedules the first
        // binding pass.
        invalidateAll();
    }

    @Override
    public void setItem(AddressListModel viewModelItem) {
        this.item = viewModelItem;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        // Id 2 is the same variable id that setVariable accepts for the item.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long currentDirtyFlags;
        boolean booleanEmpty;
        int intGone;

        synchronized (this) {
            // The flags are copied and zeroed in one locked step, so a change that arrives during
            // this pass sets new bits and triggers another pass rather than being lost.
            currentDirtyFlags = dirtyFlags;
            dirtyFlags = 0;
        }

        AddressListModel itemModel = this.item;

        // Mask 7 covers all three input bits. For example, after setItem alone the flags are 0x2,
        // and 0x2 & 7 is 2, so the LiveData is read again.
        if ((currentDirtyFlags & 7) != 0) {
            LiveData<Boolean> booleanFlag = null;

            if (itemModel != null) {
                booleanFlag = itemModel.getProfileTab();
            }

            // Moves the observer in slot 0 to the current LiveData and drops the old one; a null
            // flag, as when the item is null, leaves nothing observed.
            updateLiveDataRegistration(0, booleanFlag);
            // safeUnbox turns a null value into false, so a missing item or an unset LiveData
            // hides the root.
            booleanEmpty = safeUnbox(booleanFlag != null ? booleanFlag.getValue() : null);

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
            // 0 and 8 are View.VISIBLE and View.GONE.
            root.setVisibility(intGone);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Stays true from construction until executeBindings clears the flags.
            return dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x4L;
        }

        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                // Slot 0 is the only observed field: the LiveData registered in executeBindings.
                return onChangeItemShowEmptyState((MutableLiveData) object, fieldId);
        }

        return false;
    }

    private boolean onChangeItemShowEmptyState(MutableLiveData item, int fieldId) {
        // Only fieldId 0 sets bit 0x1. Any other id leaves the flags alone and returns false, so
        // no rebind is requested.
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
        // Any other id returns false, telling the caller that this binding has no such variable.
        if (2 == variableId) {
            setItem((AddressListModel) variable);
            return true;
        }
        return false;
    }
}
