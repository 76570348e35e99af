/*
 * Binds one communication-language list row, made of a radio button and a title, to a
 * CommunicationLanguageItemViewModel. displayText and isSelected are read as plain fields with no
 * LiveData registration. The row therefore updates only when setViewModel or invalidateAll marks
 * it dirty, and onFieldChange never reports a change.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RadioButton;
import android.widget.Space;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.profile.communicationlanguage.CommunicationLanguageItemViewModel;

import com.belronex.starminicabsApp.R;

public class CommunicationLanguageItemBinding extends AbstractRadioItemBinding  {

    /**
     * Slots 3 to 7 are the spacing and divider views, which have IDs but no expressions. Slots 0
     * to 2 are the root layout, the title and the radio button, whose tags the constructor clears.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.list_item_communication_language_cell_top_space, 3);
        sViewsWithIds.put(R.id.list_item_communication_language_cell_start_space, 4);
        sViewsWithIds.put(R.id.list_item_communication_language_cell_bottom_space, 5);
        sViewsWithIds.put(R.id.list_item_communication_language_cell_end_space, 6);
        sViewsWithIds.put(R.id.list_item_communication_language_cell_divider, 7);
    }

    public CommunicationLanguageItemBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }
    private CommunicationLanguageItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local observable ids, since this binding registers no LiveData.
        super(bindingComponent, root, 0
            , (Space) bindings[5]
            , (View) bindings[7]
            , (Space) bindings[6]
            , (RadioButton) bindings[2]
            , (ConstraintLayout) bindings[0]
            , (Space) bindings[4]
            , (TextView) bindings[1]
            , (Space) bindings[3]
            );
        this.radioButton.setTag(null);
        this.rootLayout.setTag(null);
        this.titleText.setTag(null);
        View view = root;
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }
    /**
     * Sets bit 0x1, notifies property id 3 and schedules a rebind. The next pass reads both fields
     * from the new object. A null view model leaves the title text null and the radio button
     * unchecked.
     */
    @Override
    public void setViewModel(CommunicationLanguageItemViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        CommunicationLanguageItemViewModel viewModel = this.viewModel;
        java.lang.String viewModelDisplayText = null;
        boolean viewModelIsSelected = false;

        // 0x3 joins the view-model bit and the all-bindings bit. Both fields are read together and
        // both views are written together, so the title and the checked state never drift apart
        // within a pass.
        if ((dirtyFlags & 0x3L) != 0) {
                if (viewModel != null) {
                    // read viewModel.displayText
                    viewModelDisplayText = viewModel.displayText;
                    // read viewModel.isSelected
                    viewModelIsSelected = viewModel.isSelected;
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            CompoundButtonBindingAdapter.setChecked(this.radioButton, viewModelIsSelected);
            TextViewBindingAdapter.setText(this.titleText, viewModelDisplayText);
        }
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    /**
     * Sets only 0x2, which falls inside the 0x3 mask, so the first pass after construction binds
     * both views.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }
    /**
     * Always returns false, because no local field is ever registered and so no field change can
     * arrive here.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    // dirty flag
    public long mDirtyFlags = -1L;
    /* flag mapping
        0x1L: viewModel
        0x2L: all bindings
    flag mapping end*/
    //end

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (3 == variableId) {
            setViewModel((CommunicationLanguageItemViewModel) variable);
            return true;
        }
        return false;
    }
}
