/*
 * Binds a payment-method bottom sheet to a PaymentMethodListViewModel through two LiveData
 * sources. A Boolean shows or hides the empty-state container, and a list whose changes only
 * refresh the RecyclerView's current adapter. Change callbacks set one dirty bit per source under
 * a lock. executeBindings takes a snapshot of the mask and clears it, re-reads only the sources
 * whose own bit, the view-model bit or the all-bindings bit is set, then applies the visibility
 * and the refresh. The list value is never handed to the adapter here.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import app.payments.paymentmethods.PaymentMethodListViewModel;

import com.belronex.starminicabsApp.R;

import java.util.List;

public class PaymentMethodListBottomSheetBinding extends AbstractListBinding  {

    /**
     * Only the title has an ID without an expression (slot 3). Slots 0 to 2 are the content
     * container, the empty-state container and the RecyclerView.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.fragment_payment_method_list_bottom_sheet_title, 3);
    }

    public final FrameLayout contentContainer;
    public final FrameLayout emptyStateContainer;

    public PaymentMethodListBottomSheetBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }
    private PaymentMethodListBottomSheetBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the count of local observable ids, matching ids 0 and 1 in
        // updateLiveDataRegistration and onFieldChange.
        super(bindingComponent, root, 2
            , (RecyclerView) bindings[2]
            , (TextView) bindings[3]
            );
        this.contentContainer = (FrameLayout) bindings[0];
        this.contentContainer.setTag(null);
        this.emptyStateContainer = (FrameLayout) bindings[1];
        this.emptyStateContainer.setTag(null);
        this.recyclerView.setTag(null);
        View view = root;
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }
    /**
     * Bit 0x4 appears in both masks, 0xd and 0xe, so a new view model makes the next pass re-read
     * and re-register both sources and notifies property id 3.
     */
    @Override
    public void setViewModel(PaymentMethodListViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        PaymentMethodListViewModel viewModel = this.viewModel;
        List<?> paymentMethodsListModelValue = null;
        LiveData<java.lang.Boolean> viewModelIsEmptyLiveData = null;
        LiveData<? extends List<?>> viewModelPaymentMethodsLiveData = null;
        int viewModelIsEmptyLiveDataValueViewVISIBLEGONE = 0;
        boolean viewModelIsEmptyLiveDataValueBoolean0 = false;

        // 0xd is 0x8 | 0x4 | 0x1 for the empty flag, and 0xe is 0x8 | 0x4 | 0x2 for the list.
        // Example: a list change sets 0x2. Then 0x2 & 0xd is zero, so the empty-state container is
        // not touched, while 0x2 & 0xe is nonzero, so the list is re-read and the adapter is
        // notified.
        if ((dirtyFlags & 0xfL) != 0) {


                if ((dirtyFlags & 0xdL) != 0) {
                        if (viewModel != null) {
                            // read viewModel.isEmptyLiveData
                            viewModelIsEmptyLiveData = viewModel.getProfileTab();
                        }
                        // Registered under id 0. A null view model, null LiveData or null value
                        // all unbox to false, so the empty-state container stays GONE until the
                        // flag is true.
                        updateLiveDataRegistration(0, viewModelIsEmptyLiveData);


                        // read safeUnbox(viewModel.isEmptyLiveData.getValue())
                        viewModelIsEmptyLiveDataValueBoolean0 = safeUnbox(viewModelIsEmptyLiveData != null ? viewModelIsEmptyLiveData.getValue() : null);
                    if((dirtyFlags & 0xdL) != 0) {
                        if(viewModelIsEmptyLiveDataValueBoolean0) {
                                dirtyFlags |= 0x20L;
                        }
                        else {
                                dirtyFlags |= 0x10L;
                        }
                    }


                        // read safeUnbox(viewModel.isEmptyLiveData.getValue()) ? View.VISIBLE : View.GONE
                        viewModelIsEmptyLiveDataValueViewVISIBLEGONE = ((viewModelIsEmptyLiveDataValueBoolean0) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                }
                if ((dirtyFlags & 0xeL) != 0) {
                        if (viewModel != null) {
                            // read viewModel.paymentMethodsLiveData
                            viewModelPaymentMethodsLiveData = viewModel.paymentMethodsLiveData;
                        }
                        // Registered under id 1, so a new list value arrives as onFieldChange case
                        // 1 and sets bit 0x2.
                        updateLiveDataRegistration(1, viewModelPaymentMethodsLiveData);


                        if (viewModelPaymentMethodsLiveData != null) {
                            // read viewModel.paymentMethodsLiveData.getValue()
                            paymentMethodsListModelValue = viewModelPaymentMethodsLiveData.getValue();
                        }
                }
        }
        // batch finished
        if ((dirtyFlags & 0xeL) != 0) {
            // the adapter reads the list itself, it only needs a refresh
            if (paymentMethodsListModelValue != null) {
                // A null list skips the refresh, and so does a RecyclerView with no adapter
                // attached yet. notifyDataSetChanged makes the adapter rebind every item, since no
                // finer change is known here.
                RecyclerView.Adapter<?> adapter = this.recyclerView.getAdapter();
                if (adapter != null) {
                    adapter.notifyDataSetChanged();
                }
            }
        }
        // Only this container's visibility changes; the RecyclerView and the content container
        // keep their own visibility.
        if ((dirtyFlags & 0xdL) != 0) {
            this.emptyStateContainer.setVisibility(viewModelIsEmptyLiveDataValueViewVISIBLEGONE);
        }
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    /**
     * Sets only 0x8, which both masks include, so the next pass reads both sources and registers
     * both observers.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }
    /**
     * Maps local id 0 to the empty flag and id 1 to the list, casting each object to the LiveData
     * type registered under that id. Any other id returns false.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsEmptyLiveData((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelPaymentMethodsLiveData((androidx.lifecycle.MutableLiveData<java.util.List<?>>) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0, a change of the LiveData itself, sets bit 0x1 and returns true; other field
     * ids are ignored. The list handler below follows the same rule with bit 0x2.
     */
    private boolean onChangeViewModelIsEmptyLiveData(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsEmptyLiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPaymentMethodsLiveData(androidx.lifecycle.MutableLiveData<java.util.List<?>> ViewModelPaymentMethodsLiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    // dirty flag
    public long mDirtyFlags = -1L;
    /* flag mapping
        0x1L: viewModel.isEmptyLiveData
        0x2L: viewModel.paymentMethodsLiveData
        0x4L: viewModel
        0x8L: all bindings
        0x10L / 0x20L: safeUnbox(viewModel.isEmptyLiveData.getValue()) ? View.VISIBLE : View.GONE
    flag mapping end*/
    //end

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Accepts only variable id 3, the same id setViewModel notifies, and returns false for
        // every other id.
        if (3 == variableId) {
            setViewModel((PaymentMethodListViewModel) variable);
            return true;
        }
        return false;
    }
}
