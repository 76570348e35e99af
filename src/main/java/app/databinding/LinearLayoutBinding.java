/*
 * Wraps a root LinearLayout for a layout without variables or observed fields, so its binding pass
 * only clears the dirty flags.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;

public class LinearLayoutBinding extends SimpleBindingBase {

    /**
     * Stays non-zero until executeBindings runs; guarded by synchronized(this).
     */
    public long dirtyFlags;
    public final LinearLayout root;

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
        // Nothing is observed, so this always reports no change.
        return false;
    }

    public LinearLayoutBinding(DataBindingComponent bindingComponent, View bindingRoot) {
        super(bindingComponent, bindingRoot, 0);
        this.dirtyFlags = -0x1L;
        // A one-slot mapBindings call with no id map: slot 0 is the root.
        this.root = (LinearLayout) mapBindings(bindingComponent,
                bindingRoot, 1, null, null)[0];
        this.root.setTag(null);
        bindingRoot.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Replaces -0x1 with 0x2 and requests the first pass, which binds nothing.
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // There are no variables, so every id returns false.
        return false;
    }
}
