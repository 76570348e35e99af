/*
 * Binds an activity layout made of a toolbar inside a root LinearLayout, with no variables and no
 * observed data. The constructor maps two views, passes the toolbar to BaseToolbarBinding and tags
 * the root view with this binding. invalidateAll marks work as pending, and executeBindings only
 * clears that mark because nothing is written to the views.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;

import com.belronex.starminicabsApp.R;

public class ActivityHistoryBinding extends BaseToolbarBinding {

    @Nullable
    public static final SparseIntArray viewIds;

    static {
        viewIds = new SparseIntArray();
        // The toolbar has no binding tag, so mapBindings finds it by id and puts it in slot 1 of
        // the mapped array.
        viewIds.put(R.id.activity_history_toolbar, 1);
    }

    // views
    @NonNull
    public final LinearLayout rootLayout;

    public long dirtyFlags;

    public ActivityHistoryBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View view) {
        this(bindingComponent, view, mapBindings(bindingComponent, view, 2, null, viewIds));
    }

    private ActivityHistoryBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Zero observable fields are reserved, which is why onFieldChange has nothing to handle
        // and returns false.
        super(bindingComponent, view, 0, (Toolbar) bindings[1]);
        // initialize values
        dirtyFlags = -1L;
        // bind views
        rootLayout = (LinearLayout) bindings[0];
        rootLayout.setTag(null);
        // set tag
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
