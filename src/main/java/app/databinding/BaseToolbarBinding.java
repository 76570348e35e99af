/*
 * Abstract base that stores the toolbar passed in by subclasses such as ActivityHistoryBinding in
 * a final field and leaves all binding logic to them.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

public abstract class BaseToolbarBinding extends ViewDataBinding {
    @NonNull
    public final Toolbar toolbar;

    public BaseToolbarBinding(Object bindingComponent, View view, int localFieldCount, Toolbar toolbar) {
        super(bindingComponent, view, localFieldCount);
        this.toolbar = toolbar;
    }


}
