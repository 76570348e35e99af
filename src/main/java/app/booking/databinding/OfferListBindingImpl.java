/*
 * Observes the view model's offerItems LiveData and, when it carries a list, tells the
 * RecyclerView's existing adapter that its data changed; the list itself is not handed to the
 * adapter here. Setting the view model, or a change to offerItems, sets a dirty bit and requests a
 * rebind. executeBindings then consumes the bits, re-registers the observer as id 0 and refreshes
 * the adapter.
 */
package app.booking.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import booking.offers.list.OfferListViewModel;

import com.belronex.starminicabsApp.booking.R;

import java.util.List;

public class OfferListBindingImpl extends OfferListBinding {
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long mDirtyFlags = -1;
    /**
     * Root layout from slot 0, kept so its tag can be cleared.
     */
    public final LinearLayout mboundView0;

    static {
        // Only the title is found by id. Slots 0 and 1 (root and RecyclerView) have their tags
        // cleared in the constructor.
        sViewsWithIds.put(R.id.fragment_offer_list_bottom_sheet_title, 2);
    }

    public OfferListBindingImpl(DataBindingComponent eVar, View view) {
        this(eVar, view, ViewDataBinding.mapBindings(eVar, view, 3, null, sViewsWithIds));
    }

    // The views are looked up once and handed to the base constructor.
    private OfferListBindingImpl(DataBindingComponent eVar, View view, Object[] bindings) {
        // One observed field, registered as id 0 in executeBindings.
        super(eVar, view, 1, (RecyclerView) bindings[1], (TextView) bindings[2]);
        this.recyclerView.setTag((Object) null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag((Object) null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public void setViewModel(OfferListViewModel offerListViewModel) {
        this.mViewModel = offerListViewModel;
        synchronized (this) {
            // Bit 2 falls in mask 7, so a new view model re-registers offerItems.
            this.mDirtyFlags |= 2;
        }
        notifyPropertyChanged(8257537);
        super.requestRebind();
    }

    // Dirty bits: 1 = offer items, 2 = view model, 4 = full rebind.
    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        OfferListViewModel viewModel = this.mViewModel;
        List offers = null;
        // 7 covers all three bits, so any pending change runs both blocks below, for example
        // offerItems alone (flags 1) or a new view model (flags 2).
        long itemsDirty = dirtyFlags & 7L;
        if (itemsDirty != 0L) {
            LiveData offerItems;
            if (viewModel != null) {
                offerItems = viewModel.offerItems;
            } else {
                offerItems = null;
            }
            updateLiveDataRegistration(0, offerItems);
            if (offerItems != null) {
                // offers stays null when there is no view model or no value yet, and then no
                // adapter refresh happens.
                offers = (List) offerItems.getValue();
            }
        }
        if (itemsDirty != 0L) {
            RecyclerView recyclerView = this.recyclerView;
            // A new list only triggers a refresh of the adapter already set on the view.
            if (offers != null) {
                // With no adapter attached the change is dropped, and a later rebind happens only
                // when a new dirty bit is set.
                RecyclerView.Adapter adapter = recyclerView.getAdapter();
                if (adapter != null) {
                    adapter.notifyDataSetChanged();
                }
            }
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
            // Full-rebind bit; it falls inside the mask 7 used in executeBindings().
            this.mDirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (8257537 == variableId) {
            setViewModel((OfferListViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int i, Object obj, int i2) {
        if (i != 0) {
            return false;
        }
        return onChangeViewModelOfferItems((MutableLiveData) obj, i2);
    }

    private boolean onChangeViewModelOfferItems(MutableLiveData liveData, int i) {
        // Only change id 0 marks the items bit and returns true.
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        return true;
    }
}
