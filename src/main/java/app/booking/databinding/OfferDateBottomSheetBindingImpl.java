/*
 * Binds a bottom sheet's views to three LiveData of its view model: a visible flag enables the
 * primary button, a date string fills titleText and a time string fills timeText. Setting the view
 * model, or a change from one LiveData, sets a dirty bit and requests a rebind. executeBindings
 * takes and clears the bits under the lock, re-registers observers only for the LiveData whose
 * bits are set, and writes just those views. Observer callbacks arrive through onFieldChange,
 * whose ids 0 to 2 must match the registration ids used in executeBindings.
 */
package app.booking.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import app.booking.offer.date.OfferDateViewModel;

import com.google.android.material.button.MaterialButton;
import com.belronex.starminicabsApp.booking.R;

public class OfferDateBottomSheetBindingImpl extends OfferDateBottomSheetBinding {
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long mDirtyFlags = -1;
    /**
     * The root LinearLayout from slot 0, kept only so its tag can be cleared.
     */
    public final LinearLayout mboundView0;

    static {
        // Slots 1 to 3 (titleText, timeText, primaryButton) are not listed; those are the bound
        // views whose tags are cleared in the constructor. Slots 4 to 22 are the remaining views,
        // found by id.
        sViewsWithIds.put(R.id.fragment_offer_list_bottom_sheet_title, 4);
        sViewsWithIds.put(R.id.fragment_offer_date_bottom_sheet_top_space, 5);
        sViewsWithIds.put(R.id.fragment_offer_date_bottom_sheet_bottom_space, 6);
        sViewsWithIds.put(R.id.fragment_offer_date_bottom_sheet_start_space, 7);
        sViewsWithIds.put(R.id.fragment_offer_date_bottom_sheet_end_space, 8);
        sViewsWithIds.put(R.id.fragment_offer_date_bottom_sheet_icon_text_space, 9);
        sViewsWithIds.put(R.id.fragment_offer_date_bottom_sheet_date_icon, 10);
        sViewsWithIds.put(R.id.fragment_offer_date_bottom_sheet_date_title, 11);
        sViewsWithIds.put(R.id.fragment_offer_date_bottom_sheet_time_icon, 12);
        sViewsWithIds.put(R.id.fragment_offer_date_bottom_sheet_date_time_space, 13);
        sViewsWithIds.put(R.id.fragment_offer_date_bottom_sheet_date_time_space_guideline, 14);
        sViewsWithIds.put(R.id.fragment_offer_date_bottom_sheet_time_title, 15);
        sViewsWithIds.put(R.id.fragment_offer_date_bottom_sheet_time_action_space, 16);
        sViewsWithIds.put(R.id.fragment_offer_date_bottom_sheet_time_action_space_guideline, 17);
        sViewsWithIds.put(R.id.fragment_offer_date_bottom_sheet_cancel, 18);
        sViewsWithIds.put(R.id.fragment_offer_date_bottom_sheet_action_space, 19);
        sViewsWithIds.put(R.id.fragment_offer_date_bottom_sheet_confirm, 20);
        sViewsWithIds.put(R.id.fragment_offer_date_bottom_sheet_date, 21);
        sViewsWithIds.put(R.id.fragment_offer_date_bottom_sheet_time, 22);
    }

    public OfferDateBottomSheetBindingImpl(DataBindingComponent eVar, View view) {
        // 23 is the size of the bindings array, slots 0 to 22.
        this(eVar, view, ViewDataBinding.mapBindings(eVar, view, 23, null, sViewsWithIds));
    }

    // The views are looked up once and handed to the base constructor.
    private OfferDateBottomSheetBindingImpl(DataBindingComponent eVar, View view, Object[] bindings) {
        // 3 is the number of observed LiveData fields, matching ids 0 to 2 passed to
        // updateLiveDataRegistration in executeBindings().
        super(eVar, view, 3, (Space) bindings[19], (Space) bindings[6], (MaterialButton) bindings[18],
                (MaterialButton) bindings[20], (Group) bindings[21], (ImageView) bindings[10],
                (TextView) bindings[1], (Space) bindings[13], (Space) bindings[14], (TextView) bindings[11],
                (Space) bindings[8], (Space) bindings[9], (MaterialButton) bindings[3], (Space) bindings[7],
                (Group) bindings[22], (Space) bindings[16], (Space) bindings[17], (ImageView) bindings[12],
                (TextView) bindings[2], (TextView) bindings[15], (Space) bindings[5], (TextView) bindings[4]);
        this.titleText.setTag((Object) null);
        this.primaryButton.setTag((Object) null);
        this.timeText.setTag((Object) null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag((Object) null);
        setRootTag(view);
        // Starts with the full-rebind bit, so the first executeBindings writes all three views.
        invalidateAll();
    }

    @Override
    public void setViewModel(OfferDateViewModel offerDateViewModel) {
        this.mViewModel = offerDateViewModel;
        synchronized (this) {
            // Bit 8 is in all three masks, so a new view model refreshes the button and both texts
            // together.
            this.mDirtyFlags |= 8;
        }
        notifyPropertyChanged(8257537);
        super.requestRebind();
    }

    // Dirty bits: 1 = visible, 2 = time text, 4 = date text, 8 = view model, 16 = full rebind.
    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        OfferDateViewModel viewModel = this.mViewModel;
        boolean enabled = false;
        String dateValue = null;
        String timeValue = null;
        if ((dirtyFlags & 0x1fL) != 0L) {
            // 0x19 is visible, view model and full rebind (1+8+16). 0x1a swaps in the time bit
            // (2+8+16) and 0x1c the date bit (4+8+16). A dateText change alone (flags 4) matches
            // only 0x1c and 0x1f, so only titleText is rewritten.
            if ((dirtyFlags & 0x19L) != 0L) {
                LiveData visible;
                if (viewModel != null) {
                    visible = viewModel.visible;
                } else {
                    visible = null;
                }
                updateLiveDataRegistration(0, visible);
                // safeUnbox turns a missing view model, a null LiveData value or false into false,
                // so the primary button is disabled unless visible holds true.
                enabled = ViewDataBinding.safeUnbox(visible != null ? (Boolean) visible.getValue() : null);
            }
            if ((dirtyFlags & 0x1aL) != 0L) {
                LiveData timeText;
                if (viewModel != null) {
                    timeText = viewModel.timeText;
                } else {
                    timeText = null;
                }
                // Passing null here removes the observer left over from an earlier view model.
                updateLiveDataRegistration(1, timeText);
                if (timeText != null) {
                    timeValue = (String) timeText.getValue();
                }
            }
            if ((dirtyFlags & 0x1cL) != 0L) {
                LiveData dateText;
                if (viewModel != null) {
                    dateText = viewModel.dateText;
                } else {
                    dateText = null;
                }
                updateLiveDataRegistration(2, dateText);
                if (dateText != null) {
                    dateValue = (String) dateText.getValue();
                }
            }
        }
        if ((dirtyFlags & 0x1cL) != 0L) {
            // The date string goes to titleText; TextViewBindingAdapter.setText decides how a null
            // is shown.
            TextViewBindingAdapter.setText(this.titleText, dateValue);
        }
        if ((dirtyFlags & 0x19L) != 0L) {
            // enabled stays false if the 0x19 block did not run, but this write is guarded by the
            // same mask, so that default never reaches the button.
            this.primaryButton.setEnabled(enabled);
        }
        if ((dirtyFlags & 0x1aL) != 0L) {
            TextViewBindingAdapter.setText(this.timeText, timeValue);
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
            // 16 replaces any pending bits, and every view is still covered because 16 lies in
            // each mask.
            this.mDirtyFlags = 16;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Accepts only the view model variable id. A value of the wrong type fails the cast with a
        // ClassCastException.
        if (8257537 == variableId) {
            setViewModel((OfferDateViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int i, Object obj, int i2) {
        // The ids must match the updateLiveDataRegistration calls in executeBindings(): 0 visible,
        // 1 time text, 2 date text.
        if (i == 0) {
            return onChangeViewModelVisible((MutableLiveData) obj, i2);
        }
        if (i == 1) {
            return onChangeViewModelTimeText((MutableLiveData) obj, i2);
        }
        if (i != 2) {
            return false;
        }
        return onChangeViewModelDateText((MutableLiveData) obj, i2);
    }

    private boolean onChangeViewModelVisible(MutableLiveData liveData, int i) {
        // Only change id 0 sets bit 1 and returns true; other ids leave the flags alone.
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    private boolean onChangeViewModelTimeText(MutableLiveData liveData, int i) {
        // Same rule as for visible, setting bit 2 for the time text.
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        return true;
    }

    private boolean onChangeViewModelDateText(MutableLiveData liveData, int i) {
        // Same rule again, setting bit 4 for the date text.
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 4;
        }
        return true;
    }
}
