/*
 * Binds a list screen to a PaymentMethodsViewModel. The screen is made of a RecyclerView, a
 * ProgressBar and an included error layout. Three LiveData values are observed under local field
 * ids 0–2 and mark bits in mDirtyFlags. executeBindings turns them into list and progress
 * visibility and, when new items arrive, tells the attached adapter to refresh. The included
 * GenericErrorBinding is a child binding: lifecycle owner, invalidation, pending checks and
 * execution are forwarded to it, and it receives the same view model.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import app.payments.paymentmethods.PaymentMethodsViewModel;

import com.belronex.starminicabsApp.R;

import java.util.List;

public class ViewListBinding extends ViewListBindingBase  {

  public static final ViewDataBinding.IncludedLayouts sIncludes;
  public static final SparseIntArray sViewsWithIds;
  static {
    // Four slots in the includes table. The root layout (slot 0) contains one include, the
    // generic_error layout, placed at bindings slot 3.
    sIncludes = new ViewDataBinding.IncludedLayouts(4);
    sIncludes.setIncludes(0, new String[] {"generic_error"}, new int[] {3}, new int[] {R.layout.generic_error});
    // There are no id-only views; every bound view is found by tag or as the include.
    sViewsWithIds = null;
  }
  // views
  public final ConstraintLayout mboundView0;
  public final GenericErrorBinding errorBinding;
  public final ProgressBar progressBar;

  public ViewListBinding(DataBindingComponent bindingComponent, View root) {
    // Slot 0 is the root layout, 1 the progress bar, 2 the RecyclerView and 3 the included error
    // binding.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private ViewListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 3
        , (RecyclerView) bindings[2]
        );
    this.view.setTag(null);
    this.mboundView0 = (ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.errorBinding = (GenericErrorBinding) bindings[3];
    // Registers the include as a child, so its rebind requests are routed through this binding.
    setContainedBinding(this.errorBinding);
    this.progressBar = (ProgressBar) bindings[1];
    this.progressBar.setTag(null);
    root.setTag(androidx.databinding.library.R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // The included layout's LiveData bindings also need the owner to observe changes, so it is
    // passed on.
    errorBinding.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // Pending work in the child counts as pending for this binding too.
    if (errorBinding.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x10L;
    }
    // The child is invalidated as well, so a full refresh also redraws the error layout.
    errorBinding.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Ids 0–2 match the updateLiveDataRegistration calls in executeBindings. Each handler sets one
    // bit (0x1, 0x2, 0x4) when fieldId is 0.
    switch (localFieldId) {
      case 0 :
        return onChangeViewModelIsListVisible((MutableLiveData<Boolean>) object, fieldId);
      case 1 :
        return onChangeViewModelIsLoading((MutableLiveData<Boolean>) object, fieldId);
      case 2 :
        return onChangeViewModelPaymentMethodItems((MutableLiveData<List<?>>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewModelIsListVisible(MutableLiveData<Boolean> ViewModelIsListVisible, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelIsLoading(MutableLiveData<Boolean> ViewModelIsLoading, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelPaymentMethodItems(MutableLiveData<List<?>> ViewModelPaymentMethodItems, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }

  @Override
  public void setViewModel(PaymentMethodsViewModel ViewModel) {
    mViewModel = ViewModel;
    synchronized(this) {
      // 0x8 is in every value mask, so a new view model re-reads all three LiveData fields and is
      // also handed to the error binding.
      mDirtyFlags |= 0x8L;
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
    PaymentMethodsViewModel viewModel = mViewModel;
    List<?> viewModelPaymentMethodItemsGetValue = null;
    int viewModelIsListVisibility = 0;
    int viewModelIsLoadingVisibility = 0;

    if ((dirtyFlags & 0x1fL) != 0) {
      // 0x19 = list visibility (0x1) | view model (0x8) | invalidate all (0x10).
      long listVisibleFlags = dirtyFlags & 0x19L;
      if (listVisibleFlags != 0) {
        LiveData<java.lang.Boolean> viewModelIsListVisible = null;
        if (viewModel != null) {
          // read viewModel.isListVisible
          viewModelIsListVisible = viewModel.getHomeTab();
        }
        updateLiveDataRegistration(0, viewModelIsListVisible);
        // read safeUnbox(viewModel.isListVisible.getValue())
        boolean viewModelIsListVisibleGetValue = ViewDataBinding.safeUnbox(viewModelIsListVisible != null ? viewModelIsListVisible.getValue() : null);
        if (listVisibleFlags != 0) {
          dirtyFlags |= viewModelIsListVisibleGetValue ? 0x100L : 0x80L;
        }
        viewModelIsListVisibility = viewModelIsListVisibleGetValue ? View.VISIBLE : View.GONE;
      }

      // 0x1a = loading (0x2) | view model | invalidate all. The source is the LiveData from
      // getHistoryTab(), and true shows the progress bar.
      long loadingFlags = dirtyFlags & 0x1aL;
      if (loadingFlags != 0) {
        LiveData<java.lang.Boolean> viewModelIsLoading = null;
        if (viewModel != null) {
          // read viewModel.isLoading
          viewModelIsLoading = viewModel.getHistoryTab();
        }
        updateLiveDataRegistration(1, viewModelIsLoading);
        // read safeUnbox(viewModel.isLoading.getValue())
        boolean viewModelIsLoadingGetValue = ViewDataBinding.safeUnbox(viewModelIsLoading != null ? viewModelIsLoading.getValue() : null);
        if (loadingFlags != 0) {
          dirtyFlags |= viewModelIsLoadingGetValue ? 0x40L : 0x20L;
        }
        viewModelIsLoadingVisibility = viewModelIsLoadingGetValue ? View.VISIBLE : View.GONE;
      }

      // 0x1c = items (0x4) | view model | invalidate all.
      if ((dirtyFlags & 0x1cL) != 0) {
        LiveData<? extends List<?>> viewModelPaymentMethodItems = null;
        if (viewModel != null) {
          // read viewModel.paymentMethodItems
          viewModelPaymentMethodItems = viewModel.paymentMethodItems;
        }
        updateLiveDataRegistration(2, viewModelPaymentMethodItems);
        if (viewModelPaymentMethodItems != null) {
          // read viewModel.paymentMethodItems.getValue()
          viewModelPaymentMethodItemsGetValue = viewModelPaymentMethodItems.getValue();
        }
      }
    }

    if ((dirtyFlags & 0x1cL) != 0) {
      // new items only trigger a refresh of the adapter already attached to the list
      if (viewModelPaymentMethodItemsGetValue != null) {
        // The item list itself is never handed to the adapter. A null list or a missing adapter
        // leaves the RecyclerView as it is.
        RecyclerView.Adapter adapter = this.view.getAdapter();
        if (adapter != null) {
          adapter.notifyDataSetChanged();
        }
      }
    }
    if ((dirtyFlags & 0x19L) != 0) {
      this.view.setVisibility(viewModelIsListVisibility);
    }
    // 0x18 matches only a new view model or invalidate all, so list, loading or item changes never
    // reassign the error binding's view model.
    if ((dirtyFlags & 0x18L) != 0) {
      this.errorBinding.setViewModel(viewModel);
    }
    if ((dirtyFlags & 0x1aL) != 0) {
      this.progressBar.setVisibility(viewModelIsLoadingVisibility);
    }
    // Runs the child's pending bindings after its view model may have just been set, so the error
    // layout updates in the same pass.
    executeBindingsOn(this.errorBinding);
  }
  // dirty flag
  public long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): viewModel.isListVisible
      flag 1 (0x2L): viewModel.isLoading
      flag 2 (0x4L): viewModel.paymentMethodItems
      flag 3 (0x8L): viewModel
      flag 4 (0x10L): invalidate all
    flag mapping end*/

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // Only variable id 3 is accepted; any other id returns false.
    if (3 == variableId) {
      setViewModel((PaymentMethodsViewModel) variable);
      return true;
    }
    return false;
  }
}
