/*
 * Abstract ViewDataBinding base with no views or variables; it only passes its arguments to the
 * superclass.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class PlainBinding2 extends ViewDataBinding {

    public PlainBinding2(Object bindingComponent, View bindingRoot, int fieldCount) {
        super(bindingComponent, bindingRoot, fieldCount);
    }
}
