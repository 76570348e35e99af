/*
 * Binds a FrameLayout-wrapped RecyclerView to a FavouritesStripViewModel. The list is hidden when
 * the items LiveData holds an empty list, and the adapter is told to redraw when a list is
 * present. setViewModel, invalidateAll and an items emission each set a bit in mDirtyFlags and
 * request a rebind. executeBindings then takes and clears the bits under the lock, re-registers
 * the items LiveData in slot 0 and applies the result.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import favourites.strip.FavouritesStripViewModel;

import java.util.List;

public class RecyclerListBindingImpl extends RecyclerBaseBinding {

  /**
   * Root FrameLayout taken from binding slot 0.
   */
  public final FrameLayout mboundView0;

  public RecyclerListBindingImpl(DataBindingComponent bindingComponent,
      View root) {
    // mapBindings returns two slots: the root FrameLayout at 0 and the RecyclerView at 1. No view
    // is looked up by id alone, so the id map is null.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, null));
  }

  private RecyclerListBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // One local observable slot, used for the items LiveData that executeBindings registers as
    // slot 0.
    super(bindingComponent, root, 1, (RecyclerView) bindings[1]);
    this.recyclerView.setTag(null);
    this.mboundView0 = (FrameLayout) bindings[0];
    this.mboundView0.setTag(null);
    root.setTag(androidx.databinding.library.R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // 0x4 is the full-refresh bit and lies inside the 0x7 mask, so the first pass reads the
      // items and sets visibility.
      mDirtyFlags = 0x4L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    boolean variableSet = true;
    // Id 3 is the only variable this layout takes; other ids return false.
    if (3 == variableId) {
      setViewModel((FavouritesStripViewModel) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(FavouritesStripViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized (this) {
      // Bit 0x2 makes the next pass re-read viewModel.items and move the slot-0 observer to the
      // new LiveData.
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(3);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0:
        return onChangeViewModelItems((MutableLiveData<?>) object, fieldId);
    }
    return false;
  }

  private boolean onChangeViewModelItems(MutableLiveData<?> ViewModelItems, int fieldId) {
    // Only a whole-value emission (fieldId 0) sets 0x1 and returns true, which makes the library
    // schedule a rebind.
    if (fieldId == 0) {
      synchronized (this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized (this) {
      // Takes and clears the pending bits in one locked step, so changes made during the pass
      // start another pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    int viewModelItemsIsEmptyViewGONEViewVISIBLE = 0;
    LiveData<? extends List<?>> viewModelItems = null;
    FavouritesStripViewModel viewModel = mViewModel;
    List<?> viewModelItemsValue = null;
    boolean viewModelItemsIsEmpty = false;

    // All three bits fall in 0x7, so any change runs the full read and apply; the nested checks
    // repeat the same test.
    if ((dirtyFlags & 0x7L) != 0) {


      if ((dirtyFlags & 0x7L) != 0) {

        if (viewModel != null) {
          // read viewModel.items
          viewModelItems = viewModel.items;
        }
        // Passing null when there is no view model or items LiveData drops any earlier observer in
        // slot 0.
        updateLiveDataRegistration(0, viewModelItems);


        if (viewModelItems != null) {
          // read viewModel.items.getValue()
          viewModelItemsValue = viewModelItems.getValue();
        }


        // A null list leaves isEmpty false, so the RecyclerView stays VISIBLE; only a non-null
        // empty list hides it. For example, an empty list gives GONE and a list of three gives
        // VISIBLE.
        if (viewModelItemsValue != null) {
          // read viewModel.items.getValue().isEmpty()
          viewModelItemsIsEmpty = viewModelItemsValue.isEmpty();
        }
        if ((dirtyFlags & 0x7L) != 0) {
          if (viewModelItemsIsEmpty) {
            dirtyFlags |= 0x10L;
          } else {
            dirtyFlags |= 0x8L;
          }
        }


        // read viewModel.items.getValue().isEmpty() ? View.GONE : View.VISIBLE
        viewModelItemsIsEmptyViewGONEViewVISIBLE = ((viewModelItemsIsEmpty) ? (View.GONE)
            : (View.VISIBLE));
      }
    }
    if ((dirtyFlags & 0x7L) != 0) {
      // refresh the list once the items are available
      if (viewModelItemsValue != null) {
        // The list is not handed to the adapter here; an attached adapter is only told to redraw
        // everything. With no adapter set, only visibility changes.
        RecyclerView.Adapter adapter = this.recyclerView.getAdapter();
        if (adapter != null) {
          adapter.notifyDataSetChanged();
        }
      }
      // Applied on every pass, including when the list is null.
      this.recyclerView.setVisibility(viewModelItemsIsEmptyViewGONEViewVISIBLE);
    }
  }
  // dirty flag
  public long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): viewModel.items
      flag 1 (0x2L): viewModel
      flag 2 (0x4L): null
      flag 3 (0x8L): viewModel.items.getValue().isEmpty() ? View.GONE : View.VISIBLE
      flag 4 (0x10L): viewModel.items.getValue().isEmpty() ? View.GONE : View.VISIBLE
    flag mapping end*/
}
