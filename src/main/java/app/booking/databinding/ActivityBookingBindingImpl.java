/*
 * Keeps the pickup marker in step with the view model's loading and title LiveData. Setting a view
 * model, or a change in either LiveData, sets a bit in mDirtyFlags and asks for a rebind.
 * executeBindings then snapshots and clears the bits under the lock, re-registers observers for
 * the affected LiveData, reads their current values and pushes them to the marker. Observer
 * callbacks reach those bits through onFieldChange, so its ids must match the registration ids.
 */
package app.booking.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import app.booking.map.BookingViewModel;

import com.google.android.gms.maps.MapView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.belronex.booking.presentation.map.MapMarkerView;
import com.belronex.starminicabsApp.booking.R;

public class ActivityBookingBindingImpl extends ActivityBookingBinding {
    /**
     * Maps layout view ids to slots in the bindings array. Slots 0 and 1 are not listed here;
     * those two views have their tags cleared in the constructor once they are found.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * -1 sets every bit, so the binding counts as pending before the constructor's invalidateAll
     * narrows it to 8.
     */
    public long mDirtyFlags = -1;

    static {
        sViewsWithIds.put(R.id.mapview, 2);
        sViewsWithIds.put(R.id.activity_booking_pickup_marker_container, 3);
        sViewsWithIds.put(R.id.activity_booking_primary_holder, 4);
        sViewsWithIds.put(R.id.activity_booking_menu_btn, 5);
        sViewsWithIds.put(R.id.activity_booking_primary_chip, 6);
        sViewsWithIds.put(R.id.activity_booking_primary_chip_text, 7);
        sViewsWithIds.put(R.id.activity_booking_secondary_chip, 8);
        sViewsWithIds.put(R.id.activity_booking_secondary_chip_text, 9);
        sViewsWithIds.put(R.id.activity_booking_tertiary_chip, 10);
        sViewsWithIds.put(R.id.activity_booking_tertiary_chip_text, 11);
        sViewsWithIds.put(R.id.activity_booking_back_btn, 12);
        sViewsWithIds.put(R.id.activity_booking_bottom_sheet, 13);
        sViewsWithIds.put(R.id.activity_booking_location_btn, 14);
        sViewsWithIds.put(R.id.activity_booking_ride_tracking_status, 15);
        sViewsWithIds.put(R.id.activity_booking_ride_tracking_status_text, 16);
    }

    public ActivityBookingBindingImpl(DataBindingComponent eVar, View view) {
        // 17 is the size of the bindings array, one slot per indexed view, 0 to 16.
        this(eVar, view, ViewDataBinding.mapBindings(eVar, view, 17, null, sViewsWithIds));
    }

    // The views are looked up once and handed to the base constructor.
    private ActivityBookingBindingImpl(DataBindingComponent eVar, View view, Object[] bindings) {
        // The 2 is the number of observed LiveData fields, matching the ids 0 and 1 passed to
        // updateLiveDataRegistration in executeBindings().
        super(eVar, view, 2, (FloatingActionButton) bindings[12], (FrameLayout) bindings[13],
                (CoordinatorLayout) bindings[0], (FloatingActionButton) bindings[14],
                (FloatingActionButton) bindings[5], (MapMarkerView) bindings[1], (ConstraintLayout) bindings[3],
                (FrameLayout) bindings[6], (TextView) bindings[7], (FrameLayout) bindings[4],
                (FrameLayout) bindings[8], (TextView) bindings[9], (FrameLayout) bindings[10],
                (TextView) bindings[11], (FrameLayout) bindings[15], (TextView) bindings[16],
                (MapView) bindings[2]);
        this.coordinatorRoot.setTag((Object) null);
        this.pickupMarker.setTag((Object) null);
        setRootTag(view);
        // Marks a full rebind, so the first executeBindings reads both LiveData once a view model
        // is set.
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // 8257537 is the variable id this binding accepts for its view model. Any other id is
        // refused with false.
        if (8257537 != variableId) {
            return false;
        }
        setViewModel((BookingViewModel) variable);
        return true;
    }

    @Override
    public void setViewModel(BookingViewModel bookingViewModel) {
        this.mViewModel = bookingViewModel;
        synchronized (this) {
            // Bit 4 falls in both masks 0xd and 0xe, so a new view model re-reads both loading and
            // title.
            this.mDirtyFlags |= 4;
        }
        notifyPropertyChanged(8257537);
        super.requestRebind();
    }

    // Dirty bits: 1 = loading, 2 = title, 4 = view model, 8 = full rebind.
    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        BookingViewModel viewModel = this.mViewModel;
        String markerText = null;
        Boolean markerLoading = null;
        if ((dirtyFlags & 0xfL) != 0L) {
            // 0xd is loading, view model and full rebind (1+4+8), and 0xe is title, view model and
            // full rebind (2+4+8). So a title change alone (flags 2) skips the loading block and
            // leaves the marker's loading state untouched.
            if ((dirtyFlags & 0xdL) != 0L) {
                LiveData loading;
                if (viewModel != null) {
                    loading = viewModel.getLoading();
                } else {
                    loading = null;
                }
                // Registering with null drops the old observer, so a view model swapped for null
                // stops updates. markerLoading then stays null and is passed on as null.
                updateLiveDataRegistration(0, loading);
                if (loading != null) {
                    markerLoading = (Boolean) loading.getValue();
                }
            }
            if ((dirtyFlags & 0xeL) != 0L) {
                LiveData title;
                if (viewModel != null) {
                    title = viewModel.getTitle();
                } else {
                    title = null;
                }
                updateLiveDataRegistration(1, title);
                if (title != null) {
                    markerText = (String) title.getValue();
                }
            }
        }
        if ((dirtyFlags & 0xdL) != 0L) {
            this.pickupMarker.setMarkerLoading(markerLoading);
        }
        if ((dirtyFlags & 0xeL) != 0L) {
            this.pickupMarker.setMarkerText(markerText);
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
            // Assigning rather than or-ing replaces any pending bits, which is harmless because 8
            // lies in every mask.
            this.mDirtyFlags = 8;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int i, Object obj, int i2) {
        // The ids here must match the ones passed to updateLiveDataRegistration in
        // executeBindings(): 0 is loading and 1 is title.
        if (i == 0) {
            return onChangeViewModelLoading((MutableLiveData) obj, i2);
        }
        if (i != 1) {
            return false;
        }
        return onChangeViewModelTitle((MutableLiveData) obj, i2);
    }

    private boolean onChangeViewModelLoading(MutableLiveData liveData, int i) {
        // Only a change reported with id 0 sets the bit and returns true; any other id is ignored.
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    private boolean onChangeViewModelTitle(MutableLiveData liveData, int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        return true;
    }
}
