/*
 * Wraps a root FrameLayout for a layout with no variables and no observed fields; the binding pass
 * does nothing except reset the dirty flags.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;

public class FrameLayoutBinding2 extends PlainBinding2 {

    public long dirtyFlags;

    public final FrameLayout root;

    public FrameLayoutBinding2(DataBindingComponent bindingComponent, View bindingRoot) {
        super(bindingComponent, bindingRoot, 0);

        this.dirtyFlags = -1L;
        // A one-slot mapBindings call with no id map; slot 0 holds the root, whose tag is then
        // cleared.
        this.root = (FrameLayout) mapBindings(bindingComponent, bindingRoot, 1, null, null)[0];
        this.root.setTag(null);
        bindingRoot.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Sets the flags to 0x2 and schedules a pass, which just zeroes them.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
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
            dirtyFlags = 0x2L;
        }

        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observers are registered, so no change is ever reported.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns false for every id because the layout declares no variables.
        return false;
    }
}
