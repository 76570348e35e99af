/*
 * Two-way binding between a NamesViewModel and a screen with two text edits and a container. Four
 * LiveData values of the view model are observed in slots 0 to 3: getHomeTab() enables or disables
 * both edits, getHistoryTab() shows or hides the container, and firstName and lastName fill the
 * edits. Typing flows the other way through two listeners that write the edit text back into
 * firstName and lastName. Each source sets its own bit in dirtyFlags: 1, 2, 4 and 8 for the four
 * values, 16 for setItem and 32 for invalidateAll. executeBindings updates only the views whose
 * masks match the bits it takes.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.belronex.starminicabsApp.R;

import app.onboarding.names.NamesViewModel;

public class NamesFragmentBinding extends ToolbarEditBinding2 {
    public static final SparseIntArray viewIndexById;

    // Writes the edited first name back into the view model
    public InverseBindingListener firstNameListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            boolean hasViewModel;
            // The view model is read at change time, so the listener follows a later setItem
            // without being attached again.
            String value = TextViewBindingAdapter.getTextString(NamesFragmentBinding.this.firstEdit);
            NamesViewModel namesViewModel = NamesFragmentBinding.this.item;
            if (namesViewModel != null) {
                hasViewModel = true;
            } else {
                hasViewModel = false;
            }
            // With no view model or no firstName LiveData, the typed text is dropped, not stored.
            if (hasViewModel) {
                MutableLiveData<String> mutableLiveData = namesViewModel.firstName;
                if (mutableLiveData != null) {
                    // setValue notifies this binding's own observer on slot 2, which sets bit 4
                    // and rebinds the edit with the same text; the setText adapter skips unchanged
                    // text, so the round trip stops there.
                    mutableLiveData.setValue(value);
                }
            }
        }
    };
    // Writes the edited last name back into the view model
    public InverseBindingListener lastNameListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            boolean hasViewModel;
            String value = TextViewBindingAdapter.getTextString(NamesFragmentBinding.this.secondEdit);
            NamesViewModel namesViewModel = NamesFragmentBinding.this.item;
            if (namesViewModel != null) {
                hasViewModel = true;
            } else {
                hasViewModel = false;
            }
            // Same null rules as the first-name listener, writing to lastName, which is observed
            // on slot 3.
            if (hasViewModel) {
                MutableLiveData<String> mutableLiveData = namesViewModel.lastName;
                if (mutableLiveData != null) {
                    mutableLiveData.setValue(value);
                }
            }
        }
    };

    /**
     * Hidden or shown by the getHistoryTab() value.
     */
    public final FrameLayout containerFrame;
    public final FrameLayout rootLayout;
    public long dirtyFlags = -1L;

    public NamesFragmentBinding(DataBindingComponent bindingComponent, View view) {
        // 17 slots, indices 0 to 16.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 17, null, viewIndexById));
    }

    // Receives the layout's views, mapped once, by their binding index
    private NamesFragmentBinding(DataBindingComponent bindingComponent, View view, Object[] views) {
        // 4 is the number of observed LiveData slots, matching the four branches of onFieldChange.
        super(bindingComponent, view, 4, (Space) views[6], (Space) views[8], (EditText) views[1], (Space) views[15], (ImageView) views[9], (Space) views[10], (EditText) views[2], (Space) views[16], (Space) views[7], (TextView) views[13], (Space) views[14], (TextView) views[11], (Space) views[12], (Toolbar) views[4], (Space) views[5]);
        this.firstEdit.setTag(null);
        this.secondEdit.setTag(null);
        this.rootLayout = (FrameLayout) views[0];
        this.rootLayout.setTag(null);
        this.containerFrame = (FrameLayout) views[3];
        this.containerFrame.setTag(null);
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long flags;
        String firstName;
        String lastName;
        boolean enabled;
        int containerVisibility;
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        NamesViewModel namesViewModel = this.item;
        // 63 covers bits 1 through 32, so with no bits set every value keeps its default; because
        // the masks below also miss, no view is touched.
        if ((flags & 63) != 0) {
            // 49 is bits 1, 16 and 32: the enabled state is reread on its own change, on a new
            // view model or on a full refresh.
            if ((flags & 49) != 0) {
                LiveData enabledLiveData;
                if (namesViewModel != null) {
                    enabledLiveData = namesViewModel.getHomeTab();
                } else {
                    enabledLiveData = null;
                }
                updateLiveDataRegistration(0, enabledLiveData);
                // safeUnbox turns a null Boolean into false, so the edits are disabled when there
                // is no view model or no value yet.
                enabled = ViewDataBinding.safeUnbox(enabledLiveData != null ? (Boolean) enabledLiveData.getValue() : null);
            } else {
                enabled = false;
            }
            // 50 is bits 2, 16 and 32.
            long visibleFlags = flags & 50;
            if (visibleFlags != 0) {
                LiveData visibleLiveData;
                if (namesViewModel != null) {
                    visibleLiveData = namesViewModel.getHistoryTab();
                } else {
                    visibleLiveData = null;
                }
                updateLiveDataRegistration(1, visibleLiveData);
                boolean visible = ViewDataBinding.safeUnbox(visibleLiveData != null ? (Boolean) visibleLiveData.getValue() : null);
                if (visibleFlags != 0) {
                    flags |= visible ? 128 : 64;
                }
                // 8 hides the container (View.GONE), 0 shows it
                if (!visible) {
                    containerVisibility = 8;
                } else {
                    containerVisibility = 0;
                }
            } else {
                containerVisibility = 0;
            }
            // 52 is bits 4, 16 and 32; for example, a firstName change alone gives flags 4, which
            // passes this mask but not 49, 50 or 56, so only the first edit's text is rewritten.
            if ((flags & 52) != 0) {
                LiveData firstNameLiveData;
                if (namesViewModel != null) {
                    firstNameLiveData = namesViewModel.firstName;
                } else {
                    firstNameLiveData = null;
                }
                updateLiveDataRegistration(2, firstNameLiveData);
                if (firstNameLiveData != null) {
                    firstName = (String) firstNameLiveData.getValue();
                } else {
                    firstName = null;
                }
            } else {
                firstName = null;
            }
            // 56 is bits 8, 16 and 32.
            if ((flags & 56) != 0) {
                LiveData lastNameLiveData;
                if (namesViewModel != null) {
                    lastNameLiveData = namesViewModel.lastName;
                } else {
                    lastNameLiveData = null;
                }
                updateLiveDataRegistration(3, lastNameLiveData);
                if (lastNameLiveData != null) {
                    lastName = (String) lastNameLiveData.getValue();
                } else {
                    lastName = null;
                }
            } else {
                lastName = null;
            }
        } else {
            lastName = null;
            containerVisibility = 0;
            firstName = null;
            enabled = false;
        }
        if ((flags & 52) != 0) {
            TextViewBindingAdapter.setText(this.firstEdit, firstName);
        }
        // Both edits share the one enabled value.
        if ((flags & 49) != 0) {
            this.firstEdit.setEnabled(enabled);
            this.secondEdit.setEnabled(enabled);
        }
        // Watchers are attached only on a full refresh, the first bind included; they need no
        // reattaching on setItem because they read item when the text changes.
        if ((flags & 32) != 0) {
            TextViewBindingAdapter.setTextWatcher(this.firstEdit, null, null, null, this.firstNameListener);
            TextViewBindingAdapter.setTextWatcher(this.secondEdit, null, null, null, this.lastNameListener);
        }
        if ((flags & 56) != 0) {
            TextViewBindingAdapter.setText(this.secondEdit, lastName);
        }
        if ((flags & 50) != 0) {
            this.containerFrame.setVisibility(containerVisibility);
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
            // Bit 32 alone passes every mask, so the first bind sets all views and attaches the
            // watchers.
            this.dirtyFlags = 32;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is getHomeTab(), 1 getHistoryTab(), 2 firstName and 3 lastName, as registered in
        // executeBindings; any other slot returns false.
        if (localFieldId == 0) {
            return onChangeItemFieldsEnabled((MutableLiveData) object, fieldId);
        }
        if (localFieldId == 1) {
            return onChangeItemContainerVisible((MutableLiveData) object, fieldId);
        }
        if (localFieldId != 2) {
            return localFieldId != 3 ? false : onChangeItemLastName((MutableLiveData) object, fieldId);
        }
        return onChangeItemFirstName((MutableLiveData) object, fieldId);
    }

    private boolean onChangeItemFieldsEnabled(MutableLiveData mutableLiveData, int fieldId) {
        // Only fieldId 0 counts as a change; any other id leaves the flags alone and returns
        // false.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        return true;
    }

    private boolean onChangeItemContainerVisible(MutableLiveData mutableLiveData, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        return true;
    }

    private boolean onChangeItemFirstName(MutableLiveData mutableLiveData, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 4;
        }
        return true;
    }

    private boolean onChangeItemLastName(MutableLiveData mutableLiveData, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 8;
        }
        return true;
    }

    @Override
    public void setItem(NamesViewModel namesViewModel) {
        this.item = namesViewModel;
        synchronized (this) {
            // Bit 16 is in every per-value mask, so a new view model rereads and re-registers all
            // four LiveData values.
            this.dirtyFlags |= 16;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIndexById = sparseIntArray;
        // Slots 4 to 16 hold the toolbar, spacers, image and title texts; slots 0 to 3 are the
        // root, both edits and the container, taken by index in the constructor.
        sparseIntArray.put(R.id.fragment_names_toolbar, 4);
        viewIndexById.put(R.id.fragment_names_top_space, 5);
        viewIndexById.put(R.id.fragment_names_bottom_space, 6);
        viewIndexById.put(R.id.fragment_names_start_space, 7);
        viewIndexById.put(R.id.fragment_names_end_space, 8);
        viewIndexById.put(R.id.fragment_names_image, 9);
        viewIndexById.put(R.id.fragment_names_image_title_space, 10);
        viewIndexById.put(R.id.fragment_names_title, 11);
        viewIndexById.put(R.id.fragment_names_title_subtitle_space, 12);
        viewIndexById.put(R.id.fragment_names_subtitle, 13);
        viewIndexById.put(R.id.fragment_names_subtitle_first_name_space, 14);
        viewIndexById.put(R.id.fragment_names_first_name_last_name_space, 15);
        viewIndexById.put(R.id.fragment_names_last_name_legal_space, 16);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Any other variable id returns false without changing state.
        if (3 == variableId) {
            setItem((NamesViewModel) variable);
            return true;
        }
        return false;
    }
}
