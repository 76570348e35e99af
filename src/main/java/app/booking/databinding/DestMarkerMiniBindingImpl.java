/*
 * Binds the small marker layout without any variables or observed data. setVariable and
 * onFieldChange always return false, and executeBindings only clears the dirty flags that
 * invalidateAll set.
 */
package app.booking.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.belronex.booking.presentation.map.MapMarkerMiniView;
import com.belronex.starminicabsApp.booking.R;

public class DestMarkerMiniBindingImpl extends DestMarkerMiniBinding {
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * -1 keeps hasPendingBindings true until the first executeBindings clears it.
     */
    public long mDirtyFlags = -1;

    static {
        sViewsWithIds.put(R.id.dest_marker, 1);
        sViewsWithIds.put(R.id.dest_marker_stem, 2);
    }

    public DestMarkerMiniBindingImpl(DataBindingComponent eVar, View view) {
        // Three slots: 0 is the root container, 1 the marker and 2 its stem, as listed in
        // sViewsWithIds.
        this(eVar, view, ViewDataBinding.mapBindings(eVar, view, 3, null, sViewsWithIds));
    }

    // The views are looked up once and handed to the base constructor.
    private DestMarkerMiniBindingImpl(DataBindingComponent eVar, View view, Object[] bindings) {
        // 0 observed fields, consistent with onFieldChange never handling an id.
        super(eVar, view, 0, (MapMarkerMiniView) bindings[1], (ConstraintLayout) bindings[0], (View) bindings[2]);
        this.container.setTag((Object) null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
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
            // 2 is the only bit this binding uses; it just records that a rebind is pending.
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
