/*
 * Holds typed references to the views of a map screen layout (map, floating buttons, three chips,
 * a status strip, a bottom sheet and a marker), plus the view model the layout is bound to. The
 * subclass finds the views once and passes them to the constructor, which stores them in final
 * fields. The binding logic and setViewModel live in the subclass.
 */
package app.booking.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;

import app.booking.map.BookingViewModel;

import com.google.android.gms.maps.MapView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.belronex.booking.presentation.map.MapMarkerView;

public abstract class ActivityBookingBinding extends ViewDataBinding {
    public final FloatingActionButton backButton;
    public final FrameLayout bottomSheet;
    public final CoordinatorLayout coordinatorRoot;
    public final FloatingActionButton locationButton;
    public final FloatingActionButton menuButton;
    public final MapMarkerView pickupMarker;
    public final ConstraintLayout markerContainer;
    public final FrameLayout primaryChip;
    public final TextView primaryChipText;
    public final FrameLayout secondaryChip;
    public final TextView secondaryChipText;
    public final FrameLayout tertiaryChip;
    public final TextView tertiaryChipText;
    public final FrameLayout rideStatus;
    public final TextView rideStatusText;
    public final MapView mapView;
    /**
     * Last view model passed to setViewModel. The subclass's executeBindings reads it, and it
     * stays null until one is set.
     */
    public BookingViewModel mViewModel;

    /**
     * Implemented by the subclass, which also marks the binding dirty and schedules a rebind.
     */
    public abstract void setViewModel(BookingViewModel bookingViewModel);

    /**
     * Each view argument must already be the view found in the inflated layout. The int is the
     * number of observed LiveData fields, handed to the base class.
     */
    public ActivityBookingBinding(Object obj, View view, int i, FloatingActionButton backButton,
            FrameLayout bottomSheet, CoordinatorLayout coordinatorRoot,
            FloatingActionButton locationButton, FloatingActionButton menuButton,
            MapMarkerView pickupMarker, ConstraintLayout markerContainer, FrameLayout primaryChip,
            TextView primaryChipText, FrameLayout primaryHolder, FrameLayout secondaryChip, TextView secondaryChipText,
            FrameLayout tertiaryChip, TextView tertiaryChipText, FrameLayout rideStatus, TextView rideStatusText,
            MapView mapView) {
        super(obj, view, i);
        this.backButton = backButton;
        this.bottomSheet = bottomSheet;
        this.coordinatorRoot = coordinatorRoot;
        this.locationButton = locationButton;
        this.menuButton = menuButton;
        this.pickupMarker = pickupMarker;
        this.markerContainer = markerContainer;
        this.primaryChip = primaryChip;
        this.primaryChipText = primaryChipText;
        this.secondaryChip = secondaryChip;
        this.secondaryChipText = secondaryChipText;
        this.tertiaryChip = tertiaryChip;
        this.tertiaryChipText = tertiaryChipText;
        this.rideStatus = rideStatus;
        this.rideStatusText = rideStatusText;
        this.mapView = mapView;
    }
}
