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

import app.payment.selection.PaymentMethodSelectionViewModel;

import com.belronex.starminicabsApp.booking.R;

import java.util.List;

/**
 * Binds a payment method list screen to a PaymentMethodSelectionViewModel. The placeholder's
 * visibility follows the getHistoryTab() LiveData, and the inherited recyclerView's adapter is
 * notified when the getPaymentMethodsLiveData() value changes. Bits 0x1 and 0x2 belong to those
 * two observed slots, 0x4 marks a new view model and 0x8 a full invalidation. executeBindings
 * takes and clears the flags, then re-reads and re-registers only the properties whose masks meet
 * them.
 */
public class OfferPaymentMethodListBinding extends OfferFeatureBinding {
  /**
   * A single mapped id: the bottom sheet title at slot 3, which carries no binding expression.
   */
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  public final FrameLayout container;

  public final FrameLayout placeholder;

  /**
   * Bits: 0x1 placeholder slot, 0x2 payment methods slot, 0x4 new view model, 0x8 invalidation.
   * The initial -1 is replaced with 0x8 by the constructor's invalidateAll.
   */
  public long mDirtyFlags = -1;

  static {
    sViewsWithIds.put(R.id.fragment_offer_payment_method_list_bottom_sheet_title, 3);
  }

  public OfferPaymentMethodListBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
  }

  private OfferPaymentMethodListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // 2 observed slots, matching cases 0 and 1 of onFieldChange; slot 2 becomes the inherited
    // recyclerView and slot 3 the title.
    super(bindingComponent, root, 2
        , (RecyclerView) bindings[2]
        , (TextView) bindings[3]
        );
    this.recyclerView.setTag(null);
    this.container = (FrameLayout) bindings[0];
    this.container.setTag(null);
    this.placeholder = (FrameLayout) bindings[1];
    this.placeholder.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigns 0x8 alone, which lies in both masks 0xd and 0xe, so the first pass updates the
        // placeholder and the list.
        mDirtyFlags = 0x8L;
    }
    requestRebind();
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

  @Override
  public void setViewModel(PaymentMethodSelectionViewModel viewModel) {
    // The field is stored before the flag so that the rebind reads the new model. Bit 0x4 lies in
    // both masks, so both LiveData are read again from the new model and re-registered.
    this.viewModel = viewModel;
    synchronized(this) {
        mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(8257537);
    super.requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // Only this variable id is accepted; any other returns false.
    if (8257537 == variableId) {
      setViewModel((PaymentMethodSelectionViewModel) variable);
      return true;
    }
    return false;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Slot 0 is the placeholder LiveData and slot 1 the payment methods, matching the ids passed
    // to updateLiveDataRegistration. Returning true schedules a rebind.
    switch (localFieldId) {
      case 0 :
        return onChangeViewModelPlaceholderVisible((MutableLiveData) object, fieldId);
      case 1 :
        return onChangeViewModelPaymentMethods((MutableLiveData) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewModelPlaceholderVisible(MutableLiveData ViewModelPlaceholderVisible, int fieldId) {
    // Only fieldId 0, the LiveData's own change, sets the bit; any other id returns false.
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelPaymentMethods(MutableLiveData ViewModelPaymentMethods, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    // Flags are copied and cleared under the lock so that changes arriving during the pass set
    // fresh bits for the next one.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    LiveData viewModelPlaceholderVisible = null;
    LiveData viewModelPaymentMethods = null;
    int viewModelPlaceholderVisibleViewVISIBLEViewGONE = 0;
    List viewModelPaymentMethodsGetValue = null;
    PaymentMethodSelectionViewModel viewModel = this.viewModel;
    boolean viewModelPlaceholderVisibleViewModelGetValue = false;
    java.lang.Boolean viewModelPlaceholderVisibleGetValue = null;

    if ((dirtyFlags & 0xfL) != 0) {
      // 0xd is 0x1, 0x4 and 0x8. For example, a change to the payment methods alone sets 0x2, and
      // 0x2 & 0xd is 0, so the placeholder is left as it is.
      if ((dirtyFlags & 0xdL) != 0) {
            if (viewModel != null) {
              // read viewModel.placeholderVisible
              viewModelPlaceholderVisible = viewModel.getHistoryTab();
            }
        // Registering null when there is no view model drops the observer on the previous model's
        // LiveData in slot 0.
        updateLiveDataRegistration(0, viewModelPlaceholderVisible);

        if (viewModelPlaceholderVisible != null) {
          // read viewModel.placeholderVisible.getValue()
          viewModelPlaceholderVisibleGetValue = (java.lang.Boolean) viewModelPlaceholderVisible.getValue();
        }

        // A null value becomes false through safeUnbox, so the placeholder is set to GONE (8)
        // unless the value is true, which gives VISIBLE (0).
        viewModelPlaceholderVisibleViewModelGetValue = ViewDataBinding.safeUnbox(viewModelPlaceholderVisibleGetValue);
        if((dirtyFlags & 0xdL) != 0) {
          if(viewModelPlaceholderVisibleViewModelGetValue) {
                dirtyFlags |= 0x20L;
          }
          else {
                dirtyFlags |= 0x10L;
          }
        }
        viewModelPlaceholderVisibleViewVISIBLEViewGONE = viewModelPlaceholderVisibleViewModelGetValue ? 0 : 8;
      }
      // 0xe is 0x2, 0x4 and 0x8, so the list is read again after its own change, a new model or
      // invalidation.
      if ((dirtyFlags & 0xeL) != 0) {
            if (viewModel != null) {
              // read viewModel.paymentMethods
              viewModelPaymentMethods = viewModel.getPaymentMethodsLiveData();
            }
        updateLiveDataRegistration(1, viewModelPaymentMethods);

        if (viewModelPaymentMethods != null) {
          // read viewModel.paymentMethods.getValue()
          viewModelPaymentMethodsGetValue = (List) viewModelPaymentMethods.getValue();
        }
      }
    }
    if ((dirtyFlags & 0xeL) != 0) {
      RecyclerView recyclerView = this.recyclerView;
      // the list itself is held by the adapter, which only needs to be told that it changed
      if (viewModelPaymentMethodsGetValue != null) {
        RecyclerView.Adapter adapter = recyclerView.getAdapter();
        if (adapter != null) {
          adapter.notifyDataSetChanged();
        }
      }
    }
    if ((dirtyFlags & 0xdL) != 0) {
      this.placeholder.setVisibility(viewModelPlaceholderVisibleViewVISIBLEViewGONE);
    }
  }
}
