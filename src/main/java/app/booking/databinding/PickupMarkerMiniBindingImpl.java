/*
 * Binds the small pickup marker layout with no variables and no observed data. setVariable and
 * onFieldChange always return false, so executeBindings has nothing to write and only clears the
 * flags.
 */
package app.booking.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.belronex.booking.presentation.map.MapMarkerMiniView;
import com.belronex.starminicabsApp.booking.R;

public class PickupMarkerMiniBindingImpl extends PickupMarkerMiniBinding {
    /**
     * Three slots: root container 0, marker 1 and stem 2. The root is not listed here and has its
     * tag cleared in the constructor.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * -1 makes hasPendingBindings return true until the first executeBindings.
     */
    public long mDirtyFlags = -1;

    static {
        sViewsWithIds.put(R.id.pickup_marker, 1);
        sViewsWithIds.put(R.id.pickup_marker_stem, 2);
    }

    public PickupMarkerMiniBindingImpl(DataBindingComponent eVar, View view) {
        // 3 is the size of the bindings array.
        this(eVar, view, ViewDataBinding.mapBindings(eVar, view, 3, null, sViewsWithIds));
    }

    // The views are looked up once and handed to the base constructor.
    private PickupMarkerMiniBindingImpl(DataBindingComponent eVar, View view, Object[] bindings) {
        // The 0 observed-field count matches onFieldChange() always returning false.
        super(eVar, view, 0, (MapMarkerMiniView) bindings[1], (ConstraintLayout) bindings[0], (View) bindings[2]);
        this.container.setTag((Object) null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        // Clearing the flags is the whole bind step. hasPendingBindings then returns false until
        // invalidateAll sets bit 2 again.
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 2 is the full-rebind bit; it is cleared by the next call to executeBindings().
            this.mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }
}
