/*
 * Drives the ride history details screen from a HistoryDetailsViewModel, through four observed
 * LiveData sources and an included generic error binding. Each source owns a dirty bit: content
 * 0x1, details 0x2, receipt 0x4 and loading 0x8. Bit 0x10 marks a new view model and 0x20 a full
 * invalidation. executeBindings copies and clears the mask, re-registers only the sources whose
 * bits are involved, then applies texts and visibilities section by section. The nested error
 * binding gets the same view model and lifecycle owner, and is invalidated and executed alongside
 * this one.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.Space;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import passenger.history.details.HistoryDetailsReceiptViewModel;
import passenger.history.details.HistoryDetailsViewModel;

import com.belronex.starminicabsApp.R;

public class HistoryDetailsBindingImpl extends HistoryDetailsBinding {

    /**
     * Forty-four binding slots; slot 11 is kept for the included generic_error layout.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(44);
    public static final SparseIntArray viewIds;
    static {
        // The include sits under slot 0, the root FrameLayout, and its binding is stored in slot
        // 11.
        sIncludes.setIncludes(0, new String[] {"generic_error"}, new int[] {11}, new int[] {R.layout.generic_error});
        // Ids mapped here take slots 12 to 43; slots 0 to 10 are filled from the layout's own
        // binding entries.
        viewIds = new SparseIntArray();
        viewIds.put(R.id.fragment_history_details_ride_top_space, 12);
        viewIds.put(R.id.fragment_history_details_ride_bottom_space, 13);
        viewIds.put(R.id.fragment_history_details_ride_start_space, 14);
        viewIds.put(R.id.fragment_history_details_ride_end_space, 15);
        viewIds.put(R.id.fragment_history_details_ride_vehicle_info_address_space, 16);
        viewIds.put(R.id.fragment_history_details_ride_address_pickup_icon, 17);
        viewIds.put(R.id.fragment_history_details_ride_address_icon_title_space, 18);
        viewIds.put(R.id.fragment_history_details_ride_pickup_destination_space, 19);
        viewIds.put(R.id.fragment_history_details_ride_address_destination_icon, 20);
        viewIds.put(R.id.fragment_history_details_receipt_separator, 21);
        viewIds.put(R.id.fragment_history_details_receipt_top_space, 22);
        viewIds.put(R.id.fragment_history_details_receipt_start_space, 23);
        viewIds.put(R.id.fragment_history_details_receipt_end_space, 24);
        viewIds.put(R.id.fragment_history_details_receipt_bottom_space, 25);
        viewIds.put(R.id.fragment_history_details_receipt_title, 26);
        viewIds.put(R.id.fragment_history_details_receipt_title_taximeter_space, 27);
        viewIds.put(R.id.fragment_history_details_receipt_taximeter_label, 28);
        viewIds.put(R.id.fragment_history_details_receipt_taximeter_total, 29);
        viewIds.put(R.id.fragment_history_details_receipt_taximeter_tip_space, 30);
        viewIds.put(R.id.fragment_history_details_receipt_tip_label, 31);
        viewIds.put(R.id.fragment_history_details_receipt_tip_taxes_separator, 32);
        viewIds.put(R.id.fragment_history_details_receipt_taxes_title, 33);
        viewIds.put(R.id.fragment_history_details_receipt_taxes_list_top_space, 34);
        viewIds.put(R.id.fragment_history_details_taxes_list, 35);
        viewIds.put(R.id.fragment_history_details_total_start_space, 36);
        viewIds.put(R.id.fragment_history_details_total_end_space, 37);
        viewIds.put(R.id.fragment_history_details_total_separator, 38);
        viewIds.put(R.id.fragment_history_details_total_top_space, 39);
        viewIds.put(R.id.fragment_history_details_total_label, 40);
        viewIds.put(R.id.fragment_history_details_total_payment_type_space, 41);
        viewIds.put(R.id.fragment_history_details_total_payment_type, 42);
        viewIds.put(R.id.fragment_history_details_total_cancelled_label, 43);
    }

    /**
     * The initial all-ones value is replaced by 0x20 when the constructor calls invalidateAll.
     */
    public long dirtyFlags = -1L; // all bits are dirty
    public final FrameLayout rootLayout2;
    /**
     * Child binding for the included error layout; it shares this binding's view model and
     * lifecycle owner.
     */
    public final GenericErrorBinding genericError;
    public final ProgressBar progressBar;
    public final Group topGroup;
    public final LinearLayout receiptLayout;
    public final Group bottomGroup;

    public HistoryDetailsBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 44, sIncludes, viewIds));
    }

    private HistoryDetailsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Reserves four local fields, one per observed LiveData (content, details, receipt,
        // loading), matching the ids dispatched in onFieldChange. The views are passed by slot
        // index, so each index here must match its entry in the layout or in viewIds.
        super(bindingComponent, root, 4, (Space) bindings[25], (ConstraintLayout) bindings[6], (Space) bindings[24], (View) bindings[21], (Space) bindings[23], (Space) bindings[34], (TextView) bindings[33], (TextView) bindings[28], (Space) bindings[30], (TextView) bindings[29], (TextView) bindings[31], (View) bindings[32], (TextView) bindings[7], (TextView) bindings[26], (Space) bindings[27], (Space) bindings[22], (ImageView) bindings[20], (TextView) bindings[5], (Space) bindings[18], (ImageView) bindings[17], (TextView) bindings[4], (Space) bindings[13], (Space) bindings[15], (Space) bindings[19], (Space) bindings[14], (Space) bindings[12], (TextView) bindings[3], (Space) bindings[16], (RecyclerView) bindings[35], (TextView) bindings[43], (Space) bindings[37], (TextView) bindings[40], (TextView) bindings[42], (Space) bindings[41], (View) bindings[38], (Space) bindings[36], (Space) bindings[39], (TextView) bindings[8]);
        // The view tags are cleared once mapBindings has located the views.
        this.rootLayout.setTag(null);
        this.titleText.setTag(null);
        this.pickupText.setTag(null);
        this.destinationText.setTag(null);
        this.driverText.setTag(null);
        this.feeText.setTag(null);
        this.rootLayout2 = (FrameLayout) bindings[0];
        this.rootLayout2.setTag(null);
        this.genericError = (GenericErrorBinding) bindings[11];
        // Registers the included binding as a child, so its rebind requests go through this
        // binding.
        setContainedBinding(this.genericError);
        this.progressBar = (ProgressBar) bindings[1];
        this.progressBar.setTag(null);
        this.topGroup = (Group) bindings[10];
        this.topGroup.setTag(null);
        this.receiptLayout = (LinearLayout) bindings[2];
        this.receiptLayout.setTag(null);
        this.bottomGroup = (Group) bindings[9];
        this.bottomGroup.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Sets the mask to 0x20 and invalidates the nested error binding before the first bind.
        invalidateAll();
    }

    @Override
    public void setViewModel(HistoryDetailsViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // 0x10 makes every section recompute, because each section mask (0x31, 0x32, 0x34,
            // 0x38) includes it.
            dirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        HistoryDetailsViewModel viewModel = this.viewModel;
        String driver;
        String fee;
        int topGroupVisibility;
        int bottomGroupVisibility;
        int receiptVisibility;
        String pickup;
        int progressVisibility;
        int contentVisibility;
        String destination;
        String title;

        // 0x3f is the union of all six input bits. When none is set, every output keeps its
        // default, and no view is written because every later mask is clear too.
        if ((dirtyFlags & 0x3fL) != 0L) {
            // Defaults to GONE; it becomes VISIBLE only when the loading LiveData reads true.
            progressVisibility = 8;

            // The content section depends on its own bit 0x1 plus the view-model and invalidate
            // bits.
            long contentFlags = dirtyFlags & 0x31L;
            if (contentFlags != 0L) {
                LiveData viewModelContentVisible;
                if (viewModel != null) {
                    // Content visibility comes from getHomeTab. A null model gives a null
                    // LiveData, and the root layout is then hidden.
                    viewModelContentVisible = viewModel.getHomeTab();
                } else {
                    viewModelContentVisible = null;
                }
                // Re-registering slot 0 moves the observer to the current model's LiveData, or
                // drops it when that is null.
                updateLiveDataRegistration(0, viewModelContentVisible);

                boolean contentShown = ViewDataBinding.safeUnbox(viewModelContentVisible != null ? (Boolean) viewModelContentVisible.getValue() : null);
                if (contentFlags != 0L) {
                    dirtyFlags |= contentShown ? 0x800L : 0x400L;
                }
                // For example, a getHomeTab value of false or null gives 8, so rootLayout is GONE;
                // true gives 0, so it is VISIBLE.
                if (!contentShown) {
                    contentVisibility = 8;
                } else {
                    contentVisibility = 0;
                }
            } else {
                contentVisibility = 0;
            }

            // The details section uses bit 0x2 together with the view-model and invalidate bits.
            long detailsFlags = dirtyFlags & 0x32L;
            if (detailsFlags != 0L) {
                LiveData viewModelDetailsLiveData;
                if (viewModel != null) {
                    viewModelDetailsLiveData = viewModel.detailsLiveData;
                } else {
                    viewModelDetailsLiveData = null;
                }
                // Slot 1 observes the receipt LiveData, so setting a new details object reaches
                // onChangeViewModelDetailsLiveData.
                updateLiveDataRegistration(1, viewModelDetailsLiveData);

                HistoryDetailsReceiptViewModel details;
                if (viewModelDetailsLiveData != null) {
                    details = (HistoryDetailsReceiptViewModel) viewModelDetailsLiveData.getValue();
                } else {
                    details = null;
                }
                Boolean isCancelled;
                if (details != null) {
                    destination = details.destination;
                    isCancelled = details.isCancelled;
                    // The title view receives the pickup date rather than any name or heading.
                    title = details.pickupDate;
                    driver = details.vehicleInfo;
                    fee = details.price;
                    pickup = details.pickup;
                } else {
                    // With no details, every text becomes null and clears its view, and
                    // isCancelled stays null.
                    pickup = null;
                    destination = null;
                    driver = null;
                    fee = null;
                    isCancelled = null;
                    title = null;
                }
                // A null isCancelled unboxes to false, so missing details count as not cancelled.
                boolean cancelled = ViewDataBinding.safeUnbox(isCancelled);
                if (detailsFlags != 0L) {
                    if (cancelled) {
                        dirtyFlags |= 0x2000L | 0x8000L;
                    } else {
                        dirtyFlags |= 0x1000L | 0x4000L;
                    }
                }
                // A cancelled ride shows the top group and hides the bottom one, and a ride that
                // is not cancelled does the reverse. For example, isCancelled true gives top 0 and
                // bottom 8.
                topGroupVisibility = cancelled ? 0 : 8;
                bottomGroupVisibility = cancelled ? 8 : 0;
            } else {
                topGroupVisibility = 0;
                pickup = null;
                destination = null;
                driver = null;
                fee = null;
                bottomGroupVisibility = 0;
                title = null;
            }

            // Receipt visibility follows cancelledLiveData, using bit 0x4.
            long receiptFlags = dirtyFlags & 0x34L;
            if (receiptFlags != 0L) {
                LiveData viewModelReceiptVisible;
                if (viewModel != null) {
                    viewModelReceiptVisible = viewModel.cancelledLiveData;
                } else {
                    viewModelReceiptVisible = null;
                }
                updateLiveDataRegistration(2, viewModelReceiptVisible);

                // For example, cancelledLiveData true makes receiptLayout 0 (VISIBLE); false or
                // null makes it 8 (GONE).
                boolean receiptShown = ViewDataBinding.safeUnbox(viewModelReceiptVisible != null ? (Boolean) viewModelReceiptVisible.getValue() : null);
                if (receiptFlags != 0L) {
                    dirtyFlags |= receiptShown ? 0x200L : 0x100L;
                }
                if (!receiptShown) {
                    receiptVisibility = 8;
                } else {
                    receiptVisibility = 0;
                }
            } else {
                receiptVisibility = 0;
            }

            // Loading follows getHistoryTab, using bit 0x8.
            long loadingFlags = dirtyFlags & 0x38L;
            if (loadingFlags != 0L) {
                LiveData viewModelLoading;
                if (viewModel != null) {
                    viewModelLoading = viewModel.getHistoryTab();
                } else {
                    viewModelLoading = null;
                }
                updateLiveDataRegistration(3, viewModelLoading);

                boolean loading = ViewDataBinding.safeUnbox(viewModelLoading != null ? (Boolean) viewModelLoading.getValue() : null);
                if (loadingFlags != 0L) {
                    dirtyFlags |= loading ? 0x80L : 0x40L;
                }
                // Only a true loading value lifts progressVisibility from 8 to 0.
                if (loading) {
                    progressVisibility = 0;
                }
            } else {
                progressVisibility = 0;
            }
        } else {
            progressVisibility = 0;
            pickup = null;
            destination = null;
            topGroupVisibility = 0;
            contentVisibility = 0;
            title = null;
            driver = null;
            fee = null;
            bottomGroupVisibility = 0;
            receiptVisibility = 0;
        }

        // Views are written only for sections whose bits are set, so a change in one LiveData
        // leaves the other views untouched. For example, a loading change (0x8) reaches only the
        // progress bar.
        if ((dirtyFlags & 0x31L) != 0L) {
            this.rootLayout.setVisibility(contentVisibility);
        }
        // All five texts and both groups are written together, because they all come from the same
        // details object.
        if ((dirtyFlags & 0x32L) != 0L) {
            TextViewBindingAdapter.setText(this.titleText, title);
            TextViewBindingAdapter.setText(this.pickupText, pickup);
            TextViewBindingAdapter.setText(this.destinationText, destination);
            TextViewBindingAdapter.setText(this.driverText, driver);
            TextViewBindingAdapter.setText(this.feeText, fee);
            this.topGroup.setVisibility(topGroupVisibility);
            this.bottomGroup.setVisibility(bottomGroupVisibility);
        }
        // The nested error binding needs only the view model, so only a model change or a full
        // invalidation (0x30) forwards it.
        if ((dirtyFlags & 0x30L) != 0L) {
            this.genericError.setViewModel(viewModel);
        }
        if ((dirtyFlags & 0x38L) != 0L) {
            this.progressBar.setVisibility(progressVisibility);
        }
        if ((dirtyFlags & 0x34L) != 0L) {
            this.receiptLayout.setVisibility(receiptVisibility);
        }
        // Runs the child's pending bindings in the same pass, after its view model may have been
        // replaced above.
        executeBindingsOn(this.genericError);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
        }
        // Pending work in the included error binding also counts; it is checked after this
        // object's lock is released.
        if (this.genericError.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 0x20L;
        }
        // The child is invalidated too, so a full rebind refreshes the error layout as well.
        this.genericError.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId matches the slot used in updateLiveDataRegistration: 0 content, 1 details,
        // 2 receipt, 3 loading.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelContentVisible((MutableLiveData<Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelDetailsLiveData((MutableLiveData<HistoryDetailsReceiptViewModel>) object, fieldId);
            case 2 :
                return onChangeViewModelReceiptVisible((MutableLiveData<Boolean>) object, fieldId);
            case 3 :
                return onChangeViewModelLoading((MutableLiveData<Boolean>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelContentVisible(MutableLiveData<Boolean> viewModelContentVisible, int fieldId) {
        boolean changed = false;
        // Only fieldId 0, the whole LiveData value, marks the bit; the next rebind then recomputes
        // just the content section.
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x1L;
                changed = true;
            }
        }
        return changed;
    }

    private boolean onChangeViewModelDetailsLiveData(MutableLiveData<HistoryDetailsReceiptViewModel> viewModelDetailsLiveData, int fieldId) {
        boolean changed = false;
        // Marking 0x2 makes the next pass rewrite the texts and both groups.
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x2L;
                changed = true;
            }
        }
        return changed;
    }

    private boolean onChangeViewModelReceiptVisible(MutableLiveData<Boolean> viewModelReceiptVisible, int fieldId) {
        boolean changed = false;
        // Marking 0x4 makes the next pass reapply only the receipt layout's visibility.
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x4L;
                changed = true;
            }
        }
        return changed;
    }

    private boolean onChangeViewModelLoading(MutableLiveData<Boolean> viewModelLoading, int fieldId) {
        boolean changed = false;
        // Marking 0x8 makes the next pass reapply only the progress bar's visibility.
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x8L;
                changed = true;
            }
        }
        return changed;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        // Passing the owner on lets the child's LiveData observation follow the same lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        this.genericError.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only id 3, the view model, is accepted; it is the same id notified in setViewModel.
        if (3 == variableId) {
            setViewModel((HistoryDetailsViewModel) variable);
            return true;
        }
        return false;
    }
}
