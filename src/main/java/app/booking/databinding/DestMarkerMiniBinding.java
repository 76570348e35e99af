/*
 * Holds typed references to a small map marker view and its container layout. The subclass finds
 * them in the inflated layout and passes them in; nothing here is bound to data.
 */
package app.booking.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.belronex.booking.presentation.map.MapMarkerMiniView;

public abstract class DestMarkerMiniBinding extends ViewDataBinding {
    public final ConstraintLayout container;
    public final MapMarkerMiniView marker;

    public DestMarkerMiniBinding(Object obj, View view, int i, MapMarkerMiniView marker,
            ConstraintLayout container, View markerStem) {
        super(obj, view, i);
        this.marker = marker;
        this.container = container;
    }
}
