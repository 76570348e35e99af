/*
 * Shows or hides the root ConstraintLayout of the generic error layout, following a Boolean
 * LiveData taken from the view model's getBookingsTab. Three dirty bits drive it: 0x1 when that
 * LiveData reports a change, 0x2 when a new view model is set, and 0x4 from invalidateAll.
 * executeBindings re-registers the LiveData under local field 0 on every pass that involves those
 * bits, so replacing the view model moves the observer to the new LiveData.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import app.presentation.base.AddressListModel;

import com.belronex.starminicabsApp.R;

public class GenericErrorBindingImpl extends GenericErrorBinding {

    /**
     * Maps the five child view ids to binding slots 1 to 5; slot 0 is the root layout.
     */
    public static final SparseIntArray viewIds = new SparseIntArray();
    static {
        viewIds.put(R.id.generic_error_icon, 1);
        viewIds.put(R.id.generic_error_space_1, 2);
        viewIds.put(R.id.generic_error_title, 3);
        viewIds.put(R.id.generic_error_space_2, 4);
        viewIds.put(R.id.generic_error_subtitle, 5);
    }

    public long dirtyFlags = -1L; // all bits are dirty
    public final ConstraintLayout rootLayout;

    public GenericErrorBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Six slots in total: the root plus the five ids listed in viewIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, viewIds));
    }

    private GenericErrorBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field is reserved for the observed visibility LiveData.
        super(bindingComponent, root, 1, (ImageView) bindings[1], (Space) bindings[2], (Space) bindings[4], (TextView) bindings[5], (TextView) bindings[3]);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void setViewModel(AddressListModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        AddressListModel viewModel = this.viewModel;
        int errorVisibility = 0;
        long errorFlags = dirtyFlags & 0x7L;

        if (errorFlags != 0L) {
            LiveData viewModelErrorVisibility;
            if (viewModel != null) {
                viewModelErrorVisibility = viewModel.getBookingsTab();
            } else {
                viewModelErrorVisibility = null;
            }
            // Registration replaces whatever was observed in slot 0; a null LiveData just drops
            // the previous observer.
            updateLiveDataRegistration(0, viewModelErrorVisibility);

            // A null LiveData or a null value unboxes to false, so the error layout stays hidden
            // until the value is true.
            boolean errorShown = ViewDataBinding.safeUnbox(viewModelErrorVisibility != null ? (Boolean) viewModelErrorVisibility.getValue() : null);
            if (errorFlags != 0L) {
                dirtyFlags |= errorShown ? 0x10L : 0x8L;
            }
            // 8 is View.GONE and 0 is View.VISIBLE. For example, a value of true keeps 0 and shows
            // the layout, while false or null gives 8 and hides it.
            if (!errorShown) {
                errorVisibility = 8;
            }
        }
        // Any of the three bits reapplies visibility, so both a new model and a LiveData change
        // reach the view.
        if ((dirtyFlags & 0x7L) != 0L) {
            this.rootLayout.setVisibility(errorVisibility);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
            return false;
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
            case 0 :
                return onChangeViewModelErrorVisibility((MutableLiveData<Boolean>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelErrorVisibility(MutableLiveData<Boolean> viewModelErrorVisibility, int fieldId) {
        boolean changed = false;
        // fieldId 0 is the whole-value change reported for the LiveData; other ids leave the mask
        // alone and return false.
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x1L;
                changed = true;
            }
        }
        return changed;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Accepts only variable id 2, matching the id notified in setViewModel.
        if (2 == variableId) {
            setViewModel((AddressListModel) variable);
            return true;
        }
        return false;
    }
}
