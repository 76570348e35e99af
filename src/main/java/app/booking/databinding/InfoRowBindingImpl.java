/*
 * Shows two ActionState values from a CallDriverViewModel in one row: driverOptions sets the text
 * and visibility of titleText, and supportOptions does the same for valueText. A LiveData change
 * or a new view model ORs a bit into mDirtyFlags and requests a rebind. executeBindings takes and
 * clears the bits under the lock, re-reads and re-registers only the LiveData whose bits are set,
 * and writes only the matching TextView. Bit 0x1 is driverOptions, 0x2 supportOptions, 0x4 a new
 * view model and 0x8 a full refresh.
 */
package app.booking.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import app.presentation.base.ActionState;
import app.elnovia.driverdetails.call.CallDriverViewModel;

public class InfoRowBindingImpl extends InfoRowBinding {
    /**
     * Holds -1 until the constructor's invalidateAll sets it to 0x8.
     */
    public long mDirtyFlags = -1L;
    public final LinearLayout container;

    public InfoRowBindingImpl(DataBindingComponent bindingComponent, View root) {
        // There are three slots and no id map, so all three views come from their binding tags.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, null));
    }

    private InfoRowBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observed LiveData slots. bindings[2] becomes titleText and
        // bindings[1] becomes valueText.
        super(bindingComponent, root, 2, (TextView) bindings[2], (TextView) bindings[1]);
        this.titleText.setTag(null);
        this.valueText.setTag(null);
        this.container = (LinearLayout) bindings[0];
        this.container.setTag(null);
        setRootTag(root);
        // Forces a first pass that writes both TextViews. Without a view model both are hidden
        // with GONE and given null text.
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only the variable id 8257537 binds the view model. Other ids return false.
        if (8257537 == variableId) {
            setItemViewModel((CallDriverViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeItemViewModelDriverOptions((MutableLiveData<?>) object, fieldId);
            case 1:
                return onChangeItemViewModelSupportOptions((MutableLiveData<?>) object, fieldId);
        }
        return false;
    }

    @Override
    public void setItemViewModel(CallDriverViewModel itemViewModel) {
        this.itemViewModel = itemViewModel;
        synchronized (this) {
            mDirtyFlags |= 4L;
        }
        notifyPropertyChanged(8257537);
        super.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces all bits with 0x8, which both read masks (0xd and 0xe) include.
            mDirtyFlags = 8L;
        }
        requestRebind();
    }

    private boolean onChangeItemViewModelDriverOptions(MutableLiveData<?> itemViewModelDriverOptions, int fieldId) {
        // Only fieldId 0, the LiveData change signal, marks the row dirty.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeItemViewModelSupportOptions(MutableLiveData<?> itemViewModelSupportOptions, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        // Clearing under the lock keeps changes made during this pass for the next one.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        CallDriverViewModel itemViewModel = this.itemViewModel;
        String itemViewModelDriverOptionsButton = null;
        int driverVisibility = 0;
        String itemViewModelSupportOptionsText = null;
        int supportVisibility = 0;

        if ((dirtyFlags & 0xfL) != 0L) {
            // 0xd is 0x8, 0x4 and 0x1. For example, a supportOptions change alone (0x2) gives 0
            // here, so driverOptions is not re-read.
            long driverOptionsDirty = dirtyFlags & 0xdL;
            if (driverOptionsDirty != 0L) {
                LiveData<?> itemViewModelDriverOptions = null;
                if (itemViewModel != null) {
                    // read itemViewModel.driverOptions
                    itemViewModelDriverOptions = itemViewModel.driverOptions;
                }
                // Moves the slot 0 observer to the current view model's LiveData, or drops it when
                // that is null.
                updateLiveDataRegistration(0, itemViewModelDriverOptions);

                ActionState itemViewModelDriverOptionsGetValue = null;
                if (itemViewModelDriverOptions != null) {
                    // read itemViewModel.driverOptions.getValue()
                    itemViewModelDriverOptionsGetValue = (ActionState) itemViewModelDriverOptions.getValue();
                }

                boolean driverOptionsIsVisible = false;
                // A null ActionState leaves the text null and the visible flag false, so titleText
                // is hidden with GONE.
                if (itemViewModelDriverOptionsGetValue != null) {
                    itemViewModelDriverOptionsButton = (String) itemViewModelDriverOptionsGetValue.getText();
                    driverOptionsIsVisible = itemViewModelDriverOptionsGetValue.isVisible();
                }
                // the extra bits record which branch of the visibility expression was taken
                if (driverOptionsDirty != 0L) {
                    if (driverOptionsIsVisible) {
                        dirtyFlags |= 0x80L;
                    } else {
                        dirtyFlags |= 0x40L;
                    }
                }
                // read itemViewModel.driverOptions.getValue().isVisible() ? View.VISIBLE : View.GONE
                driverVisibility = driverOptionsIsVisible ? View.VISIBLE : View.GONE;
            }

            long supportOptionsDirty = dirtyFlags & 0xeL;
            if (supportOptionsDirty != 0L) {
                LiveData<?> itemViewModelSupportOptions = null;
                if (itemViewModel != null) {
                    // read itemViewModel.supportOptions
                    itemViewModelSupportOptions = itemViewModel.supportOptions;
                }
                // Slot 1 is routed by onFieldChange to onChangeItemViewModelSupportOptions, which
                // sets bit 0x2.
                updateLiveDataRegistration(1, itemViewModelSupportOptions);

                ActionState itemViewModelSupportOptionsGetValue = null;
                if (itemViewModelSupportOptions != null) {
                    // read itemViewModel.supportOptions.getValue()
                    itemViewModelSupportOptionsGetValue = (ActionState) itemViewModelSupportOptions.getValue();
                }

                boolean supportOptionsIsVisible = false;
                // As above, a null value hides valueText and clears its text.
                if (itemViewModelSupportOptionsGetValue != null) {
                    supportOptionsIsVisible = itemViewModelSupportOptionsGetValue.isVisible();
                    itemViewModelSupportOptionsText = (String) itemViewModelSupportOptionsGetValue.getText();
                }
                if (supportOptionsDirty != 0L) {
                    if (supportOptionsIsVisible) {
                        dirtyFlags |= 0x20L;
                    } else {
                        dirtyFlags |= 0x10L;
                    }
                }
                // read itemViewModel.supportOptions.getValue().isVisible() ? View.VISIBLE : View.GONE
                supportVisibility = supportOptionsIsVisible ? View.VISIBLE : View.GONE;
            }
        }
        // Visibility and text are written together, and only when the same bits that triggered the
        // read are set.
        if ((dirtyFlags & 0xdL) != 0L) {
            this.titleText.setVisibility(driverVisibility);
            TextViewBindingAdapter.setText(this.titleText, itemViewModelDriverOptionsButton);
        }
        if ((dirtyFlags & 0xeL) != 0L) {
            this.valueText.setVisibility(supportVisibility);
            TextViewBindingAdapter.setText(this.valueText, itemViewModelSupportOptionsText);
        }
    }
}
