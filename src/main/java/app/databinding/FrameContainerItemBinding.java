/*
 * Binds a layout whose only mapped view is a root FrameLayout. It has no variables and observes
 * nothing, so each binding pass only clears the dirty flags.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;

public class FrameContainerItemBinding extends FrameContainerBinding {
    public long dirtyFlags;

    public final FrameLayout root;

    public FrameContainerItemBinding(DataBindingComponent bindingComponent, View bindingRoot) {
        super(bindingComponent, bindingRoot, 0);

        this.dirtyFlags = -1L;
        // mapBindings returns a one-slot array with no id map; slot 0 is the root.
        this.root = (FrameLayout) mapBindings(bindingComponent, bindingRoot, 1, null, null)[0];
        this.root.setTag(null);
        bindingRoot.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // There is nothing to bind. Clearing the flags is all that turns hasPendingBindings
            // false.
            dirtyFlags = 0;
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
            // 0x2 is the only bit this class sets after construction.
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
        // No variables exist, so every id is refused.
        return false;
    }
}
