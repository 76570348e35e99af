/*
 * Binds one Button's text to the label of an ActionButtonModel, using a two-bit dirty mask.
 * setViewModel marks bit 0x1 and invalidateAll replaces the mask with 0x2. executeBindings copies
 * and clears the mask under the object lock before it touches the view, and it writes the text
 * only when one of those bits was set.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.presentation.button.ActionButtonModel;

public class ActionButtonBinding extends ButtonBinding {

    /**
     * Starts with every bit set. The constructor's invalidateAll call then narrows it to 0x2, so
     * the first bind pushes the text.
     */
    public long dirtyFlags = -1L; // all bits are dirty

    public ActionButtonBinding(DataBindingComponent bindingComponent, View root) {
        // Uses a single binding slot: index 0 is the root Button itself, with no included layouts
        // and no id map.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, null, null));
    }

    private ActionButtonBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (Button) bindings[0]);
        this.button.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void setViewModel(ActionButtonModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        String viewModelText = null;
        ActionButtonModel viewModel = this.viewModel;
        // Mask 0x3 covers both the view-model bit and the full-invalidation bit, so either one
        // rewrites the label.
        long textFlags = dirtyFlags & 0x3L;

        // With a null model the text stays null, so the button is cleared rather than keeping its
        // previous label.
        if (textFlags != 0L && viewModel != null) {
            viewModelText = viewModel.label;
        }
        if (textFlags != 0L) {
            TextViewBindingAdapter.setText(this.button, viewModelText);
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
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only variable id 3 is accepted, the same id passed to notifyPropertyChanged in
        // setViewModel; any other id returns false.
        if (3 == variableId) {
            setViewModel((ActionButtonModel) variable);
            return true;
        }
        return false;
    }
}
