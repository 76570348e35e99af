/*
 * Binds a screen that has no variables and no observed data. It only locates the root layout and
 * the toolbar, so a rebind does nothing but clear dirtyFlags, and setVariable rejects every id.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.belronex.starminicabsApp.R;

public class ManagePaymentMethodsBinding extends AbstractToolbarBinding {
    public static final SparseIntArray viewIds;
    public final LinearLayout rootLayout;
    public long dirtyFlags = -1L;

    @Override
    public void executeBindings() {
        synchronized (this) {
            // No expressions exist to apply; clearing the flags is what makes hasPendingBindings
            // report false afterwards.
            dirtyFlags = 0;
        }
    }

    public ManagePaymentMethodsBinding(final DataBindingComponent e, final View view) {
        // 2 slots: the root at 0 and the toolbar at 1, found by id through viewIds.
        this(e, view, ViewDataBinding.mapBindings(e, view, 2, null, ManagePaymentMethodsBinding.viewIds));
    }

    private ManagePaymentMethodsBinding(final DataBindingComponent e, final View view, final Object[] s) {
        super(e, view, 0, (Toolbar) s[1]);
        (this.rootLayout = (LinearLayout) s[0]).setTag(null);
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        this.invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Any non-zero value marks work pending until the next executeBindings clears it.
            this.dirtyFlags = 2;
        }
        this.requestRebind();
    }

    @Override
    public boolean onFieldChange(final int n, final Object o, final int n2) {
        return false;
    }

    static {
        (viewIds = new SparseIntArray()).put(R.id.activity_manage_payment_methods_flow_toolbar, 1);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
