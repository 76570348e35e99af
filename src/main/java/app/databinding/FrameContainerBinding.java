/*
 * Abstract ViewDataBinding base with no variables or views of its own; it only forwards the
 * binding component, the root and the observer count.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class FrameContainerBinding extends ViewDataBinding {

    public FrameContainerBinding(Object bindingComponent, View bindingRoot, int fieldCount) {
        super(bindingComponent, bindingRoot, fieldCount);
    }
}
