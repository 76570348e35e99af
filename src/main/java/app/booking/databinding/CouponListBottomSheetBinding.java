/*
 * Binds a coupon-list bottom sheet layout to an OfferCouponListViewModel by watching three
 * LiveData values on it. Changes arrive through onFieldChange, which sets one bit per LiveData in
 * dirtyFlags, and setViewModel and invalidateAll set further bits. The framework later calls
 * executeBindings, which snapshots and clears the bits and updates only the views whose inputs
 * changed. The item list triggers an adapter refresh, one Boolean drives the footer's visibility
 * and another drives the empty layout's. Every read and write of dirtyFlags happens under the
 * instance lock.
 */
package app.booking.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.belronex.starminicabsApp.booking.R;

import java.util.List;

import app.offer.coupon.OfferCouponListViewModel;

import kotlin.jvm.internal.Intrinsics;

public class CouponListBottomSheetBinding extends CouponListBaseBinding {

    /**
     * Maps the title view's resource id to slot 4 of the bindings array, so mapBindings finds it
     * by id rather than by a binding tag.
     */
    public static final SparseIntArray sViewsWithIds;

    /**
     * Bits 1, 2 and 4 mark a change in the items, isEmpty and showEmpty LiveData; 8 marks a new
     * view model; 16 marks a full invalidation.
     */
    public long dirtyFlags;

    public final FrameLayout contentLayout;

    public final FrameLayout emptyLayout;

    public final FrameLayout footerLayout;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.fragment_offer_coupon_list_bottom_sheet_title, 4);
    }

    public CouponListBottomSheetBinding(DataBindingComponent bindingComponent, View view) {
        // mapBindings fills a five-slot array with this layout's views; slot 4 comes from
        // sViewsWithIds.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 5, null, sViewsWithIds));
    }

    private CouponListBottomSheetBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Three local fields are reserved, one observer slot per watched LiveData.
        super(bindingComponent, view, 3, (RecyclerView) bindings[2], (TextView) bindings[4]);
        // Starts as all ones, but invalidateAll at the end of the constructor replaces it with 16.
        this.dirtyFlags = -1L;
        // Binding tags only serve mapBindings, so each bound view's tag is cleared once the view
        // is stored.
        this.recyclerView.setTag(null);
        this.contentLayout = (FrameLayout) bindings[0];
        this.contentLayout.setTag(null);
        this.emptyLayout = (FrameLayout) bindings[1];
        this.emptyLayout.setTag(null);
        this.footerLayout = (FrameLayout) bindings[3];
        this.footerLayout.setTag(null);
        setRootTag(view);
        // Schedules the first binding pass, which reads every LiveData.
        invalidateAll();
    }

    @Override
    public void setViewModel(OfferCouponListViewModel offerCouponListViewModel) {
        this.viewModel = offerCouponListViewModel;
        synchronized (this) {
            // Bit 8 is in all three masks tested in executeBindings, so a new model makes every
            // LiveData be re-registered against it and re-read.
            this.dirtyFlags |= 8;
        }
        notifyPropertyChanged(8257537);
        super.requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public void executeBindings() {
        long flags;
        synchronized (this) {
            // Taking and clearing the bits under the lock means a change reported while binding
            // runs sets fresh bits for the next pass instead of being lost.
            flags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        OfferCouponListViewModel offerCouponListViewModel = this.viewModel;
        int footerVisibility;
        int emptyVisibility;
        List coupons;
        // 31 covers all five bits; with none set, no LiveData is read.
        if ((31 & flags) != 0) {
            // 25 is bits 16, 8 and 1: a full invalidation, a new model or a changed item list.
            // Example: only the items LiveData fires, so flags is 1; this block runs while the 26
            // and 28 blocks are skipped, and the footer and empty layout keep their visibility.
            if ((flags & 25) != 0) {
                LiveData data = offerCouponListViewModel != null ? offerCouponListViewModel.itemsLiveData : null;
                // Ties observer slot 0 to this LiveData, so its later changes come back as
                // onFieldChange with localFieldId 0; with no model, null is registered.
                updateLiveDataRegistration(0, data);
                if (data != null) {
                    coupons = (List) data.getValue();
                } else {
                    coupons = null;
                }
            } else {
                coupons = null;
            }
            if ((flags & 26) != 0) {
                LiveData data = offerCouponListViewModel != null ? offerCouponListViewModel.isEmptyLiveData : null;
                updateLiveDataRegistration(1, data);
                // safeUnbox turns a null Boolean into false, so a missing model or unset value
                // gives GONE.
                boolean visible = ViewDataBinding.safeUnbox(data != null ? (Boolean) data.getValue() : null);
                if ((flags & 26) != 0) {
                    flags = visible ? flags | 256 : flags | 128;
                }
                // 0 is View.VISIBLE and 8 is View.GONE: the footer shows only while the isEmpty
                // value is true.
                footerVisibility = visible ? 0 : 8;
            } else {
                footerVisibility = 0;
            }
            if ((flags & 28) != 0) {
                LiveData data = offerCouponListViewModel != null ? offerCouponListViewModel.showEmptyLiveData : null;
                updateLiveDataRegistration(2, data);
                boolean visible = ViewDataBinding.safeUnbox(data != null ? (Boolean) data.getValue() : null);
                if ((flags & 28) != 0) {
                    flags = visible ? flags | 64 : flags | 32;
                }
                // The empty layout shows only while showEmpty is true; otherwise it is GONE.
                emptyVisibility = visible ? 0 : 8;
            } else {
                emptyVisibility = 0;
            }
        } else {
            footerVisibility = 0;
            emptyVisibility = 0;
            coupons = null;
        }
        if ((flags & 25) != 0) {
            RecyclerView recyclerView = this.recyclerView;
            Intrinsics.checkParameterIsNotNull(recyclerView, "view");
            // The list is not handed to the adapter. Only an adapter already set on the
            // RecyclerView is told its data changed, and a null list or missing adapter leaves the
            // view untouched.
            if (coupons != null) {
                RecyclerView.Adapter adapter = recyclerView.getAdapter();
                if (adapter != null) {
                    adapter.notifyDataSetChanged();
                }
            }
        }
        if ((flags & 28) != 0) {
            this.emptyLayout.setVisibility(emptyVisibility);
        }
        if ((flags & 26) != 0) {
            this.footerLayout.setVisibility(footerVisibility);
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True while any change bit is still waiting for executeBindings.
            return this.dirtyFlags != 0;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            // 16 is part of every mask, so the next pass rebinds all views; plain assignment is
            // enough because everything is redone.
            this.dirtyFlags = 16;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only this variable id is handled; false tells the caller this binding does not take the
        // variable.
        if (8257537 == variableId) {
            setViewModel((OfferCouponListViewModel) variable);
            return true;
        }
        return false;
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        if (localFieldId == 0) {
            MutableLiveData liveData = (MutableLiveData) object;
            // fieldId 0 means the LiveData's value itself changed; other ids return false, so no
            // rebind is requested.
            if (fieldId != 0) {
                return false;
            }
            synchronized (this) {
                // Returning true after setting bit 1 asks the framework to schedule
                // executeBindings, which then refreshes only the RecyclerView part.
                this.dirtyFlags |= 1;
            }
            return true;
        } else if (localFieldId == 1) {
            MutableLiveData liveData = (MutableLiveData) object;
            if (fieldId != 0) {
                return false;
            }
            synchronized (this) {
                this.dirtyFlags |= 2;
            }
            return true;
        } else if (localFieldId != 2) {
            return false;
        } else {
            MutableLiveData liveData = (MutableLiveData) object;
            if (fieldId != 0) {
                return false;
            }
            synchronized (this) {
                this.dirtyFlags |= 4;
            }
            return true;
        }
    }
}
