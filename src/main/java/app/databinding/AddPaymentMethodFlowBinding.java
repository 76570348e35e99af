/*
 * Binds a layout made of a root LinearLayout and a toolbar, with no variables and no observed
 * data, so a bind pass only resets the dirty state. The constructor maps the two views, tags the
 * root view with this binding and asks for a first rebind, after which executeBindings clears the
 * flags without touching any view. setVariable refuses every variable id.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.belronex.starminicabsApp.R;

public class AddPaymentMethodFlowBinding extends ToolbarBinding {
    public static final SparseIntArray VIEWS_WITH_IDS = new SparseIntArray();
    public long dirtyFlags;
    public final LinearLayout rootLayout;

    public AddPaymentMethodFlowBinding(DataBindingComponent bindingComponent, View view) {
        // Maps two slots: index 0 is the root view and index 1 is the toolbar, found through the
        // id listed in VIEWS_WITH_IDS.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 2, null, VIEWS_WITH_IDS));
    }

    private AddPaymentMethodFlowBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Zero observed fields, matching an onFieldChange that never reports a change.
        super(bindingComponent, view, 0, (Toolbar) bindings[1]);
        this.dirtyFlags = -1;
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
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
            this.dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    static {
        VIEWS_WITH_IDS.put(R.id.activity_add_payment_method_flow_toolbar, 1);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
