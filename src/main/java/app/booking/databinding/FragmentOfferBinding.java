/*
 * Binds the offer screen layout to an OfferViewModel by observing thirteen LiveData values, each
 * in its own observer slot from 0 to 12. A change in slot n sets bit 2^n in dirtyFlags through
 * onFieldChange. setViewModel sets 8192 and invalidateAll sets 16384, and both of those bits
 * appear in every mask, so either one rebinds everything. executeBindings first reads each needed
 * value into locals, then applies them to views in a second pass, guarding each update with the
 * same mask as its value. Besides visibility and text, it rebuilds the chip group from the offer
 * items and swaps button icons for notes, payment method and booking date.
 */
package app.booking.databinding;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipGroup;
import com.belronex.starminicabsApp.booking.R;

import java.util.List;

import app.navigation.booking.IndexClickListener;
import app.booking.offer.CouponChipItem;
import app.booking.offer.OfferViewModel;
import app.payment.methods.SelectedPaymentMethodViewModel;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public class FragmentOfferBinding extends AbstractChipGroupBinding {

    /**
     * Maps ten layout ids to slots 15 to 24, so mapBindings finds those views by id rather than by
     * binding tag.
     */
    public static final SparseIntArray sViewsWithIds;

    /**
     * Bits 1 to 4096 track observer slots 0 to 12, 8192 a new view model and 16384 a full
     * invalidation; executeBindings ORs higher bits into its local copy only.
     */
    public long dirtyFlags;

    public final ConstraintLayout rootLayout;

    public final FrameLayout detailsContainer;

    public final TextView priceText;

    public final TextView calendarText;

    public final FrameLayout pickupContainer;

    public final FrameLayout returnContainer;

    public final Space extraSpace;

    public final HorizontalScrollView chipScroll;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.fragment_offer_start_space, 15);
        sViewsWithIds.put(R.id.fragment_offer_end_space, 16);
        sViewsWithIds.put(R.id.fragment_offer_bottom_space, 17);
        sViewsWithIds.put(R.id.fragment_offer_fleet_info, 18);
        sViewsWithIds.put(R.id.fragment_offer_cells, 19);
        sViewsWithIds.put(R.id.list_item_offer_car_img, 20);
        sViewsWithIds.put(R.id.fragment_offer_offer_actions_separator, 21);
        sViewsWithIds.put(R.id.fragment_offer_offer_info_booking_space, 22);
        sViewsWithIds.put(R.id.fragment_offer_booking_action_space, 23);
        sViewsWithIds.put(R.id.fragment_offer_book_now, 24);
    }

    public FragmentOfferBinding(DataBindingComponent bindingComponent, View view) {
        // The array has 25 slots, one per bound or id-mapped view of the layout.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 25, null, sViewsWithIds));
    }

    private FragmentOfferBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // The superclass receives its views by slot index, and 13 reserves one observer slot per
        // watched LiveData.
        super(bindingComponent, view, 13, (LinearLayout) bindings[24], (Space) bindings[23], (Space) bindings[17], (LinearLayout) bindings[19], (RecyclerView) bindings[6], (ConstraintLayout) bindings[2], (Space) bindings[16], (FrameLayout) bindings[18], (ChipGroup) bindings[5], (Button) bindings[9], (Button) bindings[10], (View) bindings[21], (Space) bindings[22], (Button) bindings[8], (Space) bindings[15], (LinearLayout) bindings[7], (ImageView) bindings[20]);
        this.dirtyFlags = -1L;
        // Tags on bound views only serve mapBindings, so they are cleared once each view is
        // stored.
        this.chipRecycler.setTag(null);
        this.container.setTag(null);
        this.chipGroup.setTag(null);
        this.applyButton.setTag(null);
        this.clearButton.setTag(null);
        this.resetButton.setTag(null);
        this.footer.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.detailsContainer = (FrameLayout) bindings[1];
        this.detailsContainer.setTag(null);
        this.priceText = (TextView) bindings[11];
        this.priceText.setTag(null);
        this.calendarText = (TextView) bindings[12];
        this.calendarText.setTag(null);
        this.pickupContainer = (FrameLayout) bindings[13];
        this.pickupContainer.setTag(null);
        this.returnContainer = (FrameLayout) bindings[14];
        this.returnContainer.setTag(null);
        this.extraSpace = (Space) bindings[3];
        this.extraSpace.setTag(null);
        this.chipScroll = (HorizontalScrollView) bindings[4];
        this.chipScroll.setTag(null);
        setRootTag(view);
        // Sets bit 16384 and schedules the first full binding pass.
        invalidateAll();
    }

    @Override
    public void setViewModel(OfferViewModel offerViewModel) {
        this.viewModel = offerViewModel;
        synchronized (this) {
            // 8192 is in every mask below, so a new model makes each LiveData be re-registered
            // against it and re-read.
            this.dirtyFlags |= 8192;
        }
        notifyPropertyChanged(8257537);
        super.requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public void executeBindings() {
        long flags;
        synchronized (this) {
            flags = this.dirtyFlags;
            // Taking and clearing the bits under the lock means a change reported during this pass
            // sets a fresh bit and triggers another pass rather than being dropped.
            this.dirtyFlags = 0L;
        }
        OfferViewModel offerViewModel = this.viewModel;
        List listItems;
        int pickupVisibility;
        int returnVisibility;
        Iterable couponChips;
        int extraSpaceVisibility;
        int chipScrollVisibility;
        int containerVisibility;
        int applyButtonVisibility;
        int footerVisibility;
        int detailsVisibility;
        Drawable noteDrawable;
        Drawable paymentMethodIcon;
        String paymentMethodLabel;
        String priceString;
        Drawable resetButtonDrawable;
        String calendarString;
        Drawable calendarDrawable;
        int calendarTextVisibility;
        // 32767 is the fifteen low bits. If none is set, every local keeps its default, and since
        // each apply step below tests a subset of these bits, no view is touched.
        if ((32767 & flags) != 0) {
            // Each mask is 24576 (new model or full invalidation) plus one slot bit: 24577 adds
            // slot 0, 24578 adds slot 1, and so on up to 28672 for slot 12.
            if ((flags & 24577) != 0) {
                LiveData data = offerViewModel != null ? offerViewModel.getOfferCards() : null;
                // Ties observer slot 0 to the current offer-cards LiveData; a later change comes
                // back as onFieldChange with localFieldId 0 and sets bit 1.
                updateLiveDataRegistration(0, data);
                listItems = data != null ? (List) data.getValue() : null;
            } else {
                listItems = null;
            }
            if ((flags & 24578) != 0) {
                LiveData data = offerViewModel != null ? offerViewModel.getHistoryTab() : null;
                updateLiveDataRegistration(1, data);
                // safeUnbox maps a null Boolean, from a missing model or unset value, to false.
                boolean visible = ViewDataBinding.safeUnbox(data != null ? (Boolean) data.getValue() : null);
                if ((flags & 24578) != 0) {
                    flags = visible ? flags | 16777216 : flags | 8388608;
                }
                // VISIBLE (0) while the history-tab value is true, otherwise GONE (8); this drives
                // the pickup container.
                pickupVisibility = visible ? 0 : 8;
            } else {
                pickupVisibility = 0;
            }
            if ((flags & 24580) != 0) {
                LiveData data = offerViewModel != null ? offerViewModel.getBookingInProgress() : null;
                updateLiveDataRegistration(2, data);
                boolean visible = ViewDataBinding.safeUnbox(data != null ? (Boolean) data.getValue() : null);
                if ((flags & 24580) != 0) {
                    flags = visible ? flags | 268435456 : flags | 134217728;
                }
                // The booking-in-progress flag drives the return container the same way.
                returnVisibility = visible ? 0 : 8;
            } else {
                returnVisibility = 0;
            }
            List chips;
            if ((flags & 24584) != 0) {
                LiveData data = offerViewModel != null ? offerViewModel.getOfferItems() : null;
                updateLiveDataRegistration(3, data);
                chips = data != null ? (List) data.getValue() : null;
                // A null list counts as size 0. Example: three offer items give true, so the chip
                // scroll is VISIBLE and the extra space GONE; one item or none gives the reverse.
                boolean multipleChips = (chips != null ? chips.size() : 0) > 1;
                if ((flags & 24584) != 0) {
                    flags = multipleChips ? flags | 262144 | 1073741824 : flags | 131072 | 536870912;
                }
                extraSpaceVisibility = multipleChips ? 8 : 0;
                chipScrollVisibility = multipleChips ? 0 : 8;
            } else {
                chipScrollVisibility = 0;
                extraSpaceVisibility = 0;
                chips = null;
            }
            if ((flags & 24592) != 0) {
                LiveData data = offerViewModel != null ? offerViewModel.getHomeTab() : null;
                updateLiveDataRegistration(4, data);
                boolean visible = ViewDataBinding.safeUnbox(data != null ? (Boolean) data.getValue() : null);
                if ((flags & 24592) != 0) {
                    flags = visible ? flags | 4194304 : flags | 2097152;
                }
                // Unlike the others, this hides with INVISIBLE (4), so the container keeps its
                // place in the layout while hidden.
                containerVisibility = visible ? 0 : 4;
            } else {
                containerVisibility = 0;
            }
            if ((flags & 24608) != 0) {
                LiveData data = offerViewModel != null ? offerViewModel.getPreBookingEnabled() : null;
                updateLiveDataRegistration(5, data);
                boolean visible = ViewDataBinding.safeUnbox(data != null ? (Boolean) data.getValue() : null);
                if ((flags & 24608) != 0) {
                    flags = visible ? flags | 17179869184L : flags | 8589934592L;
                }
                // The apply button shows only while pre-booking is enabled.
                applyButtonVisibility = visible ? 0 : 8;
            } else {
                applyButtonVisibility = 0;
            }
            if ((flags & 24640) != 0) {
                LiveData data = offerViewModel != null ? offerViewModel.getShowMoreOffers() : null;
                updateLiveDataRegistration(6, data);
                boolean visible = ViewDataBinding.safeUnbox(data != null ? (Boolean) data.getValue() : null);
                if ((flags & 24640) != 0) {
                    flags = visible ? flags | 67108864 : flags | 33554432;
                }
                // The footer shows only while the show-more-offers value is true.
                footerVisibility = visible ? 0 : 8;
            } else {
                footerVisibility = 0;
            }
            if ((flags & 24704) != 0) {
                LiveData data = offerViewModel != null ? offerViewModel.getBookingsTab() : null;
                updateLiveDataRegistration(7, data);
                boolean visible = ViewDataBinding.safeUnbox(data != null ? (Boolean) data.getValue() : null);
                if ((flags & 24704) != 0) {
                    flags = visible ? flags | 65536 : flags | 32768;
                }
                // The bookings-tab value drives the details container.
                detailsVisibility = visible ? 0 : 8;
            } else {
                detailsVisibility = 0;
            }
            if ((flags & 24832) != 0) {
                LiveData data = offerViewModel != null ? offerViewModel.getHasBookingNotes() : null;
                updateLiveDataRegistration(8, data);
                boolean noteAdded = ViewDataBinding.safeUnbox(data != null ? (Boolean) data.getValue() : null);
                if ((flags & 24832) != 0) {
                    flags = noteAdded ? flags | 1048576 : flags | 524288;
                }
                // Both icons are loaded with the clear button's context; a null notes value counts
                // as false and picks ic_note_add.
                noteDrawable = noteAdded ? AppCompatResources.getDrawable(this.clearButton.getContext(), R.drawable.ic_note_added) : AppCompatResources.getDrawable(this.clearButton.getContext(), R.drawable.ic_note_add);
            } else {
                noteDrawable = null;
            }
            if ((flags & 25088) != 0) {
                LiveData data = offerViewModel != null ? offerViewModel.getCurrentPaymentMethodState() : null;
                updateLiveDataRegistration(9, data);
                // A null state, from a missing model or unset value, leaves both the icon and the
                // label null.
                SelectedPaymentMethodViewModel paymentMethod = data != null ? (SelectedPaymentMethodViewModel) data.getValue() : null;
                if (paymentMethod != null) {
                    paymentMethodIcon = paymentMethod.icon;
                    paymentMethodLabel = paymentMethod.label;
                } else {
                    paymentMethodLabel = null;
                    paymentMethodIcon = null;
                }
            } else {
                paymentMethodLabel = null;
                paymentMethodIcon = null;
            }
            if ((flags & 25600) != 0) {
                LiveData data = offerViewModel != null ? offerViewModel.getBookButtonText() : null;
                updateLiveDataRegistration(10, data);
                if (data != null) {
                    // The book-button text is what ends up in priceText.
                    priceString = (String) data.getValue();
                } else {
                    priceString = null;
                }
            } else {
                priceString = null;
            }
            if ((flags & 26624) != 0) {
                // Slot 11 is typed as LiveData rather than MutableLiveData, matching its cast in
                // onFieldChange.
                LiveData<Drawable> data = offerViewModel != null ? offerViewModel.getChevronIcon() : null;
                updateLiveDataRegistration(11, data);
                if (data != null) {
                    // The chevron drawable goes to the end of the reset button, separate from the
                    // payment icon at its start.
                    resetButtonDrawable = data.getValue();
                } else {
                    resetButtonDrawable = null;
                }
            } else {
                resetButtonDrawable = null;
            }
            if ((flags & 28672) != 0) {
                LiveData data = offerViewModel != null ? offerViewModel.getBookingDateText() : null;
                updateLiveDataRegistration(12, data);
                if (data != null) {
                    calendarString = (String) data.getValue();
                } else {
                    calendarString = null;
                }
                // TextUtils.isEmpty is true for null as well as for zero-length text, so an unset
                // date counts as empty.
                boolean isEmpty = TextUtils.isEmpty(calendarString);
                if ((flags & 28672) != 0) {
                    flags = isEmpty ? flags | 4294967296L | 68719476736L : flags | 2147483648L | 34359738368L;
                }
                // Example: a null date text hides calendarText (GONE) and gives the apply button
                // ic_calendar_add; any non-empty text shows it and switches to ic_calendar_added.
                calendarTextVisibility = isEmpty ? 8 : 0;
                calendarDrawable = isEmpty ? AppCompatResources.getDrawable(this.applyButton.getContext(), R.drawable.ic_calendar_add) : AppCompatResources.getDrawable(this.applyButton.getContext(), R.drawable.ic_calendar_added);
            } else {
                calendarString = null;
                calendarDrawable = null;
                calendarTextVisibility = 0;
            }
            // couponChips carries the offer items list out of this block for the chip rebuild
            // below.
            couponChips = chips;
        } else {
            // These defaults never reach a view, since every apply step below needs one of the
            // bits that were found clear.
            calendarString = null;
            paymentMethodLabel = null;
            resetButtonDrawable = null;
            containerVisibility = 0;
            calendarDrawable = null;
            paymentMethodIcon = null;
            applyButtonVisibility = 0;
            listItems = null;
            chipScrollVisibility = 0;
            noteDrawable = null;
            extraSpaceVisibility = 0;
            couponChips = null;
            calendarTextVisibility = 0;
            returnVisibility = 0;
            priceString = null;
            footerVisibility = 0;
            detailsVisibility = 0;
            pickupVisibility = 0;
        }
        if ((flags & 24577) != 0) {
            RecyclerView recyclerView = this.chipRecycler;
            Intrinsics.checkParameterIsNotNull(recyclerView, "view");
            // Only an adapter already on chipRecycler is told its data changed. The list itself is
            // not passed, and a null list or missing adapter leaves it unchanged.
            if (listItems != null) {
                RecyclerView.Adapter adapter = recyclerView.getAdapter();
                if (adapter != null) {
                    adapter.notifyDataSetChanged();
                }
            }
        }
        if ((flags & 24592) != 0) {
            // Each apply step uses the same mask as the read step for its value, so a view changes
            // only when its own input, the model or a full invalidation changed.
            this.container.setVisibility(containerVisibility);
        }
        if ((flags & 24584) != 0) {
            ChipGroup chipGroup = this.chipGroup;
            Intrinsics.checkParameterIsNotNull(chipGroup, "view");
            // Chips are rebuilt from scratch on each change to the offer items, so earlier chips
            // and their listeners are dropped first; a null list leaves the group empty.
            chipGroup.removeAllViews();
            if (couponChips != null) {
                int index = 0;
                for (Object element : couponChips) {
                    // index counts from 0 in list order. The negative check catches int wraparound
                    // after Integer.MAX_VALUE items, and throwIndexOverflow throws, so the throw
                    // null after it is never reached.
                    int nextIndex = index + 1;
                    if (index < 0) {
                        // index overflow
                        CollectionsKt.throwIndexOverflow();
                        throw null;
                    }
                    CouponChipItem item = (CouponChipItem) element;
                    Chip chip = new Chip(chipGroup.getContext());
                    chip.setTextAppearanceResource(com.belronex.starminicabsApp.R.style.ChipStyleTextAppearance);
                    chip.setText(item.label);
                    // The sublabel is stored as the chip's tag, so code holding the chip can read
                    // it back.
                    chip.setTag(item.sublabel);
                    chip.setChecked(item.isChecked);
                    chip.setCheckable(item.isEnabled);
                    chipGroup.addView(chip);
                    // check runs after addView, so the chip is already a child of the group when
                    // it is looked up by id; only items marked checked are selected.
                    if (item.isChecked) {
                        chipGroup.check(chip.getId());
                    }
                    // The listener gets the item and its zero-based position in the list.
                    chip.setOnClickListener(new IndexClickListener(item, index));
                    index = nextIndex;
                }
            }
            // The extra space and chip scroll visibilities are applied together with the chips,
            // under the same mask.
            this.extraSpace.setVisibility(extraSpaceVisibility);
            this.chipScroll.setVisibility(chipScrollVisibility);
        }
        if ((flags & 28672) != 0) {
            // The date controls two views: the apply button's start icon and the calendar text's
            // content and visibility.
            TextViewBindingAdapter.setDrawableStart(this.applyButton, calendarDrawable);
            TextViewBindingAdapter.setText(this.calendarText, calendarString);
            this.calendarText.setVisibility(calendarTextVisibility);
        }
        if ((flags & 24608) != 0) {
            this.applyButton.setVisibility(applyButtonVisibility);
        }
        if ((flags & 24832) != 0) {
            TextViewBindingAdapter.setDrawableStart(this.clearButton, noteDrawable);
        }
        // The reset button shows the current payment method, with its icon at the start and its
        // label as text.
        if ((flags & 25088) != 0) {
            TextViewBindingAdapter.setDrawableStart(this.resetButton, paymentMethodIcon);
            TextViewBindingAdapter.setText(this.resetButton, paymentMethodLabel);
        }
        if ((flags & 26624) != 0) {
            TextViewBindingAdapter.setDrawableEnd(this.resetButton, resetButtonDrawable);
        }
        if ((flags & 24640) != 0) {
            // The show-more-offers value controls the footer.
            this.footer.setVisibility(footerVisibility);
        }
        if ((flags & 24704) != 0) {
            this.detailsContainer.setVisibility(detailsVisibility);
        }
        if ((flags & 25600) != 0) {
            // priceText shows the book-button text; null clears it.
            TextViewBindingAdapter.setText(this.priceText, priceString);
        }
        if ((flags & 24578) != 0) {
            // The history-tab value drives the pickup container, and the booking-in-progress value
            // drives the return container below.
            this.pickupContainer.setVisibility(pickupVisibility);
        }
        if ((flags & 24580) != 0) {
            this.returnContainer.setVisibility(returnVisibility);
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
            // 16384 is in every mask, so the next pass rebinds every view; assignment rather than
            // OR is enough because all is redone.
            this.dirtyFlags = 16384;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only this variable id is handled; false tells the caller this binding does not take the
        // variable.
        if (8257537 == variableId) {
            setViewModel((OfferViewModel) variable);
            return true;
        }
        return false;
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot n sets bit 2^n, from slot 0 at bit 1 up to slot 12 at bit 4096, matching the order
        // the LiveData are registered in executeBindings.
        switch (localFieldId) {
            case 0: {
                MutableLiveData liveData = (MutableLiveData) object;
                // fieldId 0 is the whole-value change of a LiveData; other ids return false, so no
                // rebind is scheduled.
                if (fieldId != 0) {
                    return false;
                }
                synchronized (this) {
                    this.dirtyFlags |= 1;
                }
                // true tells the framework to schedule executeBindings, which then updates only
                // the views tied to this slot.
                return true;
            }
            case 1: {
                MutableLiveData liveData = (MutableLiveData) object;
                if (fieldId != 0) {
                    return false;
                }
                synchronized (this) {
                    this.dirtyFlags |= 2;
                }
                return true;
            }
            case 2: {
                MutableLiveData liveData = (MutableLiveData) object;
                if (fieldId != 0) {
                    return false;
                }
                synchronized (this) {
                    this.dirtyFlags |= 4;
                }
                return true;
            }
            case 3: {
                MutableLiveData liveData = (MutableLiveData) object;
                if (fieldId != 0) {
                    return false;
                }
                synchronized (this) {
                    this.dirtyFlags |= 8;
                }
                return true;
            }
            case 4: {
                MutableLiveData liveData = (MutableLiveData) object;
                if (fieldId != 0) {
                    return false;
                }
                synchronized (this) {
                    this.dirtyFlags |= 16;
                }
                return true;
            }
            case 5: {
                MutableLiveData liveData = (MutableLiveData) object;
                if (fieldId != 0) {
                    return false;
                }
                synchronized (this) {
                    this.dirtyFlags |= 32;
                }
                return true;
            }
            case 6: {
                MutableLiveData liveData = (MutableLiveData) object;
                if (fieldId != 0) {
                    return false;
                }
                synchronized (this) {
                    this.dirtyFlags |= 64;
                }
                return true;
            }
            case 7: {
                MutableLiveData liveData = (MutableLiveData) object;
                if (fieldId != 0) {
                    return false;
                }
                synchronized (this) {
                    this.dirtyFlags |= 128;
                }
                return true;
            }
            case 8: {
                MutableLiveData liveData = (MutableLiveData) object;
                if (fieldId != 0) {
                    return false;
                }
                synchronized (this) {
                    this.dirtyFlags |= 256;
                }
                return true;
            }
            case 9: {
                MutableLiveData liveData = (MutableLiveData) object;
                if (fieldId != 0) {
                    return false;
                }
                synchronized (this) {
                    this.dirtyFlags |= 512;
                }
                return true;
            }
            case 10: {
                MutableLiveData liveData = (MutableLiveData) object;
                if (fieldId != 0) {
                    return false;
                }
                synchronized (this) {
                    this.dirtyFlags |= 1024;
                }
                return true;
            }
            case 11: {
                // Slot 11 holds the chevron icon LiveData, cast to LiveData rather than
                // MutableLiveData.
                LiveData liveData = (LiveData) object;
                if (fieldId != 0) {
                    return false;
                }
                synchronized (this) {
                    this.dirtyFlags |= 2048;
                }
                return true;
            }
            case 12: {
                MutableLiveData liveData = (MutableLiveData) object;
                if (fieldId != 0) {
                    return false;
                }
                synchronized (this) {
                    this.dirtyFlags |= 4096;
                }
                return true;
            }
            // Any other slot id belongs to no LiveData here, so nothing is marked.
            default:
                return false;
        }
    }
}
