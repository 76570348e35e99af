/*
 * Connects a CustomFieldsViewModel to a list layout. When its customFields LiveData holds a list,
 * the RecyclerView's existing adapter is told to redraw. A second Boolean LiveData decides whether
 * the FrameLayout mboundView1 is VISIBLE or GONE. Changes set bits in mDirtyFlags (0x1 list, 0x2
 * Boolean, 0x4 new view model, 0x8 full refresh) and request a rebind, and executeBindings clears
 * the bits under the lock and redoes only the marked work.
 */
package app.booking.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.Space;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.belronex.starminicabsApp.booking.R;
import presentation.offer.customfields.CustomFieldsViewModel;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public class ListToolbarBindingImpl extends ListToolbarBinding {

    /**
     * The toolbar and three spaces are found by id in slots 3 to 6. The root, the frame and the
     * recycler in slots 0 to 2 come from binding tags.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    public long mDirtyFlags = -1L;

    public final ConstraintLayout mboundView0;

    public final FrameLayout mboundView1;

    static {
        sViewsWithIds.put(R.id.fragment_custom_field_dialog_toolbar, 3);
        sViewsWithIds.put(R.id.fragment_custom_field_dialog_bottom_space, 4);
        sViewsWithIds.put(R.id.fragment_custom_field_dialog_start_space, 5);
        sViewsWithIds.put(R.id.fragment_custom_field_dialog_end_space, 6);
    }

    public ListToolbarBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }

    private ListToolbarBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observed LiveData slots. The toolbar in slot 3 was found by id,
        // so its tag is left as is.
        super(bindingComponent, root, 2, (Space) bindings[4], (Space) bindings[6], (RecyclerView) bindings[2], (Space) bindings[5], (Toolbar) bindings[3]);
        this.recyclerView.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (FrameLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);

        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only the variable id 8257537 is accepted. Other ids return false.
        if (8257537 == variableId) {
            setListViewModel((CustomFieldsViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeListViewModelCustomFields((MutableLiveData<?>) object, fieldId);
            case 1:
                return onChangeListViewModelEmptyState((MutableLiveData<?>) object, fieldId);
        }
        return false;
    }

    @Override
    public void setListViewModel(CustomFieldsViewModel listViewModel) {
        this.listViewModel = listViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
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
            // 0x8 is part of both masks, 0xd and 0xe, so a full refresh redoes both steps.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    private boolean onChangeListViewModelCustomFields(MutableLiveData<?> listViewModelCustomFields, int fieldId) {
        // Only fieldId 0, the LiveData change signal, marks the list dirty.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeListViewModelEmptyState(MutableLiveData<?> listViewModelEmptyState, int fieldId) {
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
        synchronized (this) {
            // Bits set by changes during this pass remain for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        List<?> listViewModelCustomFieldsGetValue = null;
        CustomFieldsViewModel listViewModel = this.listViewModel;
        int cstLayoutVisibility = 0;

        if ((dirtyFlags & 0xfL) != 0L) {
            // 0xd is 0x8, 0x4 and 0x1. A change in the Boolean alone (0x2) skips reading the list.
            if ((dirtyFlags & 0xdL) != 0L) {
                LiveData<?> listViewModelCustomFields = null;
                if (listViewModel != null) {
                    // read listViewModel.customFields
                    listViewModelCustomFields = listViewModel.customFields;
                }
                // Re-registering on each pass moves the slot 0 observer to the current view
                // model's LiveData.
                updateLiveDataRegistration(0, listViewModelCustomFields);

                if (listViewModelCustomFields != null) {
                    // read listViewModel.customFields.getValue()
                    listViewModelCustomFieldsGetValue = (List<?>) listViewModelCustomFields.getValue();
                }
            }
            long emptyStateDirty = dirtyFlags & 0xeL;
            if (emptyStateDirty != 0L) {
                LiveData<?> listViewModelEmptyState = null;
                // The LiveData from getHistoryTab() is registered in slot 1, so its changes reach
                // onChangeListViewModelEmptyState and set bit 0x2.
                if (listViewModel != null) {
                    // read listViewModel.getEmptyState()
                    listViewModelEmptyState = listViewModel.getHistoryTab();
                }
                updateLiveDataRegistration(1, listViewModelEmptyState);

                Boolean listViewModelEmptyStateGetValue = null;
                if (listViewModelEmptyState != null) {
                    // read listViewModel.getEmptyState().getValue()
                    listViewModelEmptyStateGetValue = (Boolean) listViewModelEmptyState.getValue();
                }

                // A null LiveData or value becomes false, so mboundView1 is GONE.
                boolean listViewModelGetEmptyStateGetValueBoolean = ViewDataBinding.safeUnbox(listViewModelEmptyStateGetValue);
                // the extra bits record which branch of the visibility expression was taken
                if (emptyStateDirty != 0L) {
                    if (listViewModelGetEmptyStateGetValueBoolean) {
                        dirtyFlags |= 0x20L;
                    } else {
                        dirtyFlags |= 0x10L;
                    }
                }
                // read listViewModel.getEmptyState().getValue().booleanValue() ? View.VISIBLE : View.GONE
                cstLayoutVisibility = listViewModelGetEmptyStateGetValueBoolean ? View.VISIBLE : View.GONE;
            }
        }

        if ((dirtyFlags & 0xdL) != 0L) {
            RecyclerView recyclerView = this.recyclerView;
            // Kotlin's Intrinsics check throws if recyclerView is null.
            Intrinsics.checkParameterIsNotNull(recyclerView, "view");
            // a new list only refreshes the adapter already attached to the view
            if (listViewModelCustomFieldsGetValue != null) {
                // The list itself is not handed to the adapter. With no adapter attached, or a
                // null list, nothing happens.
                RecyclerView.Adapter<?> adapter = recyclerView.getAdapter();
                if (adapter != null) {
                    adapter.notifyDataSetChanged();
                }
            }
        }
        if ((dirtyFlags & 0xeL) != 0L) {
            // Written only when the Boolean was re-read, so the default 0 is never applied to a
            // stale value.
            this.mboundView1.setVisibility(cstLayoutVisibility);
        }
    }
}
