/*
 * Two-way binds the notes dialog's text field to the notes text LiveData of a NotesViewModel. Bit
 * 1 of mDirtyFlags marks a notes text change, 2 a new view model and 4 a full invalidation, and
 * executeBindings pushes the LiveData value into the field when any of them is set. Typing flows
 * back through textWatcher, which writes the field's text into the same LiveData and is attached
 * only on a full invalidation.
 */
package app.booking.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Space;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.belronex.starminicabsApp.booking.R;

import app.booking.offer.notes.NotesViewModel;

public class FragmentNotesDialogBinding extends AbstractNotesDialogBinding {
    /**
     * Maps unbound view ids to slots 2 to 6 of the 7-entry array; slot 0 is the root layout and
     * slot 1 is the note input.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public final ConstraintLayout mboundView0;
    public long mDirtyFlags;
    public InverseBindingListener textWatcher;

    static {
        sViewsWithIds.put(R.id.fragment_notes_dialog_toolbar, 2);
        sViewsWithIds.put(R.id.fragment_notes_dialog_bottom_space, 3);
        sViewsWithIds.put(R.id.fragment_notes_dialog_start_space, 4);
        sViewsWithIds.put(R.id.fragment_notes_dialog_end_space, 5);
        sViewsWithIds.put(R.id.fragment_notes_dialog_note, 6);
    }

    public FragmentNotesDialogBinding(DataBindingComponent bindingComponent, View component) {
        this(bindingComponent, component, ViewDataBinding.mapBindings(bindingComponent, component, 7, null, sViewsWithIds));
    }

    private FragmentNotesDialogBinding(DataBindingComponent bindingComponent, View component, Object[] objectArr) {
        super(bindingComponent, component, 1, (Space) objectArr[3], (Space) objectArr[5], (TextInputLayout) objectArr[6], (TextInputEditText) objectArr[1], (Space) objectArr[4], (Toolbar) objectArr[2]);
        this.textWatcher = new InverseBindingListener() {
            @Override // InverseBindingListener
            public void onChange() {
                NotesViewModel notesViewModel;
                // Reads the field's current text; with no model or no notes LiveData the edit is
                // not stored.
                String textString = TextViewBindingAdapter.getTextString(FragmentNotesDialogBinding.this.noteInput);
                notesViewModel = FragmentNotesDialogBinding.this.viewModel;
                MutableLiveData<String> notesText = notesViewModel != null ? notesViewModel.notesText : null;
                if (notesText != null) {
                    // If the binding observes this LiveData, the resulting rebind sets the same
                    // text, which TextViewBindingAdapter.setText skips, so typing does not loop.
                    notesText.setValue(textString);
                }
            }
        };
        this.mDirtyFlags = -1;
        this.noteInput.setTag((Object) null);
        ConstraintLayout constraintLayout = (ConstraintLayout) objectArr[0];
        this.mboundView0 = constraintLayout;
        constraintLayout.setTag((Object) null);
        setRootTag(component);
        // The full invalidation makes the first pass both load the text and attach textWatcher.
        invalidateAll();
    }

    @Override // app.booking.databinding.AbstractNotesDialogBinding
    public void setViewModel(NotesViewModel viewModel) {
        // Bit 2 makes the next pass read the notes text from the new model and observe its
        // LiveData.
        this.viewModel = viewModel;
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        notifyPropertyChanged(8257537);
        super.requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public void executeBindings() {
        long dirtyFlags;
        // Snapshot and clear under the lock, so changes made during binding wait for the next
        // pass.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        NotesViewModel notesViewModel = this.viewModel;
        String notesText = null;
        // Mask 7 covers a text change, a new model and a full invalidation; with no model or no
        // value, null is written to the field.
        if ((dirtyFlags & 7) != 0) {
            LiveData<String> liveData = notesViewModel != null ? notesViewModel.notesText : null;
            // Slot 0 observes the notes LiveData, so its changes reach onFieldChange(0, ...) and
            // set bit 1.
            updateLiveDataRegistration(0, liveData);
            if (liveData != null) {
                notesText = liveData.getValue();
            }
        }
        if ((dirtyFlags & 7) != 0) {
            TextViewBindingAdapter.setText(this.noteInput, notesText);
        }
        // Only bit 4, which invalidateAll sets, attaches the watcher; the three nulls leave the
        // before, on and after text-change callbacks unset.
        if ((dirtyFlags & 4) != 0) {
            TextViewBindingAdapter.setTextWatcher(this.noteInput, null, null, null, this.textWatcher);
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            // 4 alone is enough because mask 7 includes it, so the text is rebound as well as the
            // watcher attached.
            this.mDirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (8257537 == variableId) {
            setViewModel((NotesViewModel) variable);
            return true;
        }
        return false;
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean onFieldChange(int i, Object obj, int i2) {
        switch (i) {
            case 0:
                return onChangeViewModelNotesText((MutableLiveData) obj, i2);
            default:
                return false;
        }
    }

    /**
     * Only a whole-value change, field id 0, of the notes LiveData marks bit 1 and leads to a
     * rebind.
     */
    private boolean onChangeViewModelNotesText(MutableLiveData<String> text, int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        return true;
    }
}
