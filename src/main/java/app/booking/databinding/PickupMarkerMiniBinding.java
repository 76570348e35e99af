/*
 * Holds typed references to a small map marker view and its container layout. The subclass locates
 * them in the inflated layout, and no data is bound to them.
 */
package app.booking.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.belronex.booking.presentation.map.MapMarkerMiniView;

public abstract class PickupMarkerMiniBinding extends ViewDataBinding {
    public final ConstraintLayout container;
    public final MapMarkerMiniView marker;

    public PickupMarkerMiniBinding(Object obj, View view, int i, MapMarkerMiniView marker,
            ConstraintLayout container, View markerStem) {
        super(obj, view, i);
        this.marker = marker;
        this.container = container;
    }
}
