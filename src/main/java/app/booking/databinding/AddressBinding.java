/*
 * Binds the address screen's views to an AddressViewModel: the pickup and destination search
 * fields show the booking's address descriptions, and the swap image, suggestion list, progress
 * bar and two panels follow boolean LiveData values. Setting the view model or invalidating sets
 * bits in mDirtyFlags and asks for a rebind, and each of the seven observed LiveData slots reports
 * its changes through onFieldChange, which sets that slot's own bit. executeBindings then takes
 * and clears the flags, re-reads only the properties whose masks meet those bits, re-registers
 * observers on them and pushes the results into the views.
 */
package app.booking.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.Space;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import app.booking.address2.AddressViewModel;
import app.booking.model.DomainBooking;

import com.belronex.core.domain.model.address.DomainAddress;
import com.belronex.core.presentation.AddressFieldType;
import com.belronex.passengerapp.presentation.SearchItemView;
import com.belronex.starminicabsApp.booking.R;

import java.util.List;

public class AddressBinding extends BaseAddressBinding {
  /**
   * Maps layout view ids to slots in the bindings array for the views that carry no binding
   * expression, here the toolbar and six spaces in slots 8 to 14. Slots 0 to 7 are filled by
   * mapBindings from the tagged views of the layout, and the constructor clears those tags
   * afterwards.
   */
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  /**
   * Root layout of the screen, taken from slot 0.
   */
  public final ConstraintLayout container;

  /**
   * Shown or removed by the value of getHistoryTab(), under mask 0x1a0.
   */
  public final ProgressBar progress;

  /**
   * Shown or removed by the value of getProfileTab(), under mask 0x184.
   */
  public final FrameLayout statusPanel;

  /**
   * Shown or removed by the value of getBookingsTab(), under mask 0x182.
   */
  public final FrameLayout detailsPanel;

  /**
   * Bits 0x1 to 0x40 belong to LiveData slots 0 to 6 in the order used by onFieldChange, 0x80
   * means a new view model and 0x100 means full invalidation. The initial -1 sets every bit, but
   * the constructor's invalidateAll replaces it with 0x100 before any bind. Every read and write
   * is done under synchronized(this).
   */
  public long mDirtyFlags = -1;

  static {
    sViewsWithIds.put(R.id.fragment_address_toolbar, 8);
    sViewsWithIds.put(R.id.fragment_address_start_space, 9);
    sViewsWithIds.put(R.id.fragment_address_end_space, 10);
    sViewsWithIds.put(R.id.fragment_address_location_space, 11);
    sViewsWithIds.put(R.id.fragment_address_suggestion_space, 12);
    sViewsWithIds.put(R.id.fragment_address_bottom_top_space, 13);
    sViewsWithIds.put(R.id.fragment_address_bottom_bottom_space, 14);
  }

  public AddressBinding(DataBindingComponent bindingComponent, View root) {
      // 15 is the slot count, one more than the highest index used (14), so a layout that adds a
      // slot needs this number raised with it.
      this(bindingComponent, root, mapBindings(bindingComponent, root, 15, null, sViewsWithIds));
  }

  private AddressBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      // 7 is the number of observed LiveData slots, matching cases 0 to 6 of onFieldChange and the
      // ids passed to updateLiveDataRegistration. The casts follow the base constructor's
      // parameter order, so bindings[14] becomes bottomBottomSpace and bindings[1] becomes
      // pickupView.
      super(bindingComponent, root, 7
          , (Space) bindings[14]
          , (Space) bindings[13]
          , (SearchItemView) bindings[2]
          , (Space) bindings[10]
          , (Space) bindings[11]
          , (SearchItemView) bindings[1]
          , (ImageView) bindings[7]
          , (Space) bindings[9]
          , (Space) bindings[12]
          , (RecyclerView) bindings[3]
          , (Toolbar) bindings[8]
          );
      this.destinationView.setTag(null);
      this.pickupView.setTag(null);
      this.swapImage.setTag(null);
      this.suggestionList.setTag(null);
      this.container = (ConstraintLayout) bindings[0];
      this.container.setTag(null);
      this.progress = (ProgressBar) bindings[4];
      this.progress.setTag(null);
      this.statusPanel = (FrameLayout) bindings[5];
      this.statusPanel.setTag(null);
      this.detailsPanel = (FrameLayout) bindings[6];
      this.detailsPanel.setTag(null);
      // Stores this binding on the root view so that the binding can later be looked up from that
      // view.
      setRootTag(root);
      // Runs last so that the first pass binds every view, including the search tags, which are
      // set only under the 0x100 bit.
      invalidateAll();
  }

  @Override
  public void invalidateAll() {
      synchronized(this) {
          // Assigns rather than ORs, replacing any earlier bits; 0x100 alone is enough because
          // every mask in executeBindings includes it.
          mDirtyFlags = 0x100L;
      }
      requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
      // Only this one variable id is accepted, and any other id returns false. The cast is
      // unchecked, so a value that is not an AddressViewModel throws ClassCastException here.
      if (8257537 != variableId) {
          return false;
      }
      setViewModel((AddressViewModel) variable);
      return true;
  }

  @Override
  public boolean hasPendingBindings() {
      synchronized(this) {
          // Any set bit counts, so this is true from construction until the first executeBindings.
          if (mDirtyFlags != 0) {
              return true;
          }
      }
      return false;
  }

    @Override
    public void setViewModel(AddressViewModel viewModel) {
        // The field is assigned before the flag is set so that the rebind reads the new model. Bit
        // 0x80 lies in every LiveData mask, so all seven properties are re-read and re-registered
        // from the new model, while the search tags are not set again.
        this.viewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(8257537);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration, so the cases must keep the
        // same numbering. Returning true tells the base class to schedule a rebind, and an unknown
        // slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelBookingLiveData((MutableLiveData) object, fieldId);
            case 1 :
                return onChangeViewModelDetailsVisible((MutableLiveData) object, fieldId);
            case 2 :
                return onChangeViewModelStatusVisible((MutableLiveData) object, fieldId);
            case 3 :
                return onChangeViewModelProviderIsGoogleLiveData((MutableLiveData) object, fieldId);
            case 4 :
                return onChangeViewModelSuggestionsVisible((MutableLiveData) object, fieldId);
            case 5 :
                return onChangeViewModelProgressVisible((MutableLiveData) object, fieldId);
            case 6 :
                return onChangeViewModelSuggestionItemsLiveData((MutableLiveData) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelBookingLiveData(MutableLiveData ViewModelBookingLiveData, int fieldId) {
        // LiveData reports its change with fieldId 0, and any other id is ignored. For example, a
        // new booking value sets 0x1, and a pass with dirtyFlags 0x1 enters only the 0x181 block,
        // so only the two search texts are updated.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDetailsVisible(MutableLiveData ViewModelDetailsVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelStatusVisible(MutableLiveData ViewModelStatusVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelProviderIsGoogleLiveData(MutableLiveData ViewModelProviderIsGoogleLiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSuggestionsVisible(MutableLiveData ViewModelSuggestionsVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelProgressVisible(MutableLiveData ViewModelProgressVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSuggestionItemsLiveData(MutableLiveData ViewModelSuggestionItemsLiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and cleared under the lock, and the views are updated outside it, so a
        // change that arrives mid-pass sets fresh bits for a later pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        AddressViewModel viewModel = this.viewModel;
        LiveData viewModelBookingLiveData = null;
        DomainBooking viewModelBookingLiveDataGetValue = null;
        DomainAddress viewModelBookingLiveDataGetValueDestination = null;
        DomainAddress viewModelBookingLiveDataGetValuePickup = null;
        java.lang.String viewModelBookingLiveDataGetValueDestinationDescription = null;
        java.lang.String viewModelBookingLiveDataGetValuePickupDescription = null;
        boolean viewModelBookingLiveDataGetValueDestinationDescriptionNullDescription = false;
        boolean viewModelBookingLiveDataGetValuePickupDescriptionNullDescription = false;
        java.lang.String viewModelBookingDestinationDescription = null;
        java.lang.String viewModelBookingPickupDescription = null;
        LiveData viewModelDetailsVisible = null;
        boolean viewModelDetailsVisibleGetValue = false;
        int viewModelDetailsVisibleViewVISIBLEViewGONE = 0;
        LiveData viewModelStatusVisible = null;
        boolean viewModelStatusVisibleGetValue = false;
        int viewModelStatusVisibleViewVISIBLEViewGONE = 0;
        LiveData viewModelProviderIsGoogleLiveData = null;
        boolean viewModelProviderIsGoogleLiveDataGetValue = false;
        int viewModelProviderIsGoogleViewVISIBLEViewGONE = 0;
        LiveData viewModelSuggestionsVisible = null;
        boolean viewModelSuggestionsVisibleGetValue = false;
        int viewModelSuggestionsVisibleViewVISIBLEViewGONE = 0;
        LiveData viewModelProgressVisible = null;
        boolean viewModelProgressVisibleGetValue = false;
        int viewModelProgressVisibleViewVISIBLEViewGONE = 0;
        LiveData viewModelSuggestionItemsLiveData = null;
        List viewModelSuggestionItemsLiveDataGetValue = null;

        // 0x1ff covers all nine bits, so a pass with no bits set reads nothing and changes no
        // view.
        if ((dirtyFlags & 0x1ffL) != 0) {
                // 0x181 is the booking slot 0x1 together with the new-model bit 0x80 and the
                // invalidation bit 0x100.
                if ((dirtyFlags & 0x181L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.bookingLiveData
                        viewModelBookingLiveData = viewModel.getBookingLiveData();
                    }
                    // Runs even when viewModel is null; registering null in slot 0 drops the
                    // observer on the previous model's booking LiveData, so that LiveData no
                    // longer triggers rebinds here.
                    updateLiveDataRegistration(0, viewModelBookingLiveData);

                    if (viewModelBookingLiveData != null) {
                        // read viewModel.bookingLiveData.getValue()
                        viewModelBookingLiveDataGetValue = (DomainBooking) viewModelBookingLiveData.getValue();
                    }
                    // A null booking, a null pickup or destination, or a null description each
                    // leave the description null, and it is later shown as empty text.
                    if (viewModelBookingLiveDataGetValue != null) {
                        viewModelBookingLiveDataGetValueDestination = viewModelBookingLiveDataGetValue.getDestination();
                        viewModelBookingLiveDataGetValuePickup = viewModelBookingLiveDataGetValue.getPickup();
                    }

                    if (viewModelBookingLiveDataGetValueDestination != null) {
                        viewModelBookingLiveDataGetValueDestinationDescription = viewModelBookingLiveDataGetValueDestination.getDescription();
                    }
                    if (viewModelBookingLiveDataGetValuePickup != null) {
                        viewModelBookingLiveDataGetValuePickupDescription = viewModelBookingLiveDataGetValuePickup.getDescription();
                    }

                    // Worked case: a destination whose description is null gives true here, so the
                    // destination field gets "", while a pickup description of "abc" gives false
                    // and is passed through unchanged.
                    viewModelBookingLiveDataGetValueDestinationDescriptionNullDescription = (viewModelBookingLiveDataGetValueDestinationDescription) == (null);
                    viewModelBookingLiveDataGetValuePickupDescriptionNullDescription = (viewModelBookingLiveDataGetValuePickupDescription) == (null);
                if((dirtyFlags & 0x181L) != 0) {
                    if(viewModelBookingLiveDataGetValueDestinationDescriptionNullDescription) {
                            dirtyFlags |= 0x100000L;
                    }
                    else {
                            dirtyFlags |= 0x80000L;
                    }
                }
                if((dirtyFlags & 0x181L) != 0) {
                    if(viewModelBookingLiveDataGetValuePickupDescriptionNullDescription) {
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x2000L;
                    }
                }
                    // a missing description is shown as empty text
                    viewModelBookingDestinationDescription = ((viewModelBookingLiveDataGetValueDestinationDescriptionNullDescription) ? (""):(viewModelBookingLiveDataGetValueDestinationDescription));
                    viewModelBookingPickupDescription = ((viewModelBookingLiveDataGetValuePickupDescriptionNullDescription) ? (""):(viewModelBookingLiveDataGetValuePickupDescription));
                }
            // Mask 0x182 is slot 1 plus the new-model and invalidation bits; the value comes from
            // getBookingsTab().
            if ((dirtyFlags & 0x182L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.detailsVisible
                        viewModelDetailsVisible = viewModel.getBookingsTab();
                    }
                updateLiveDataRegistration(1, viewModelDetailsVisible);

                    // safeUnbox turns a null Boolean into false, so a missing view model, a null
                    // LiveData or a null value all hide the details panel.
                    viewModelDetailsVisibleGetValue = ViewDataBinding.safeUnbox(viewModelDetailsVisible != null ? (java.lang.Boolean) viewModelDetailsVisible.getValue() : null);
                if((dirtyFlags & 0x182L) != 0) {
                    if(viewModelDetailsVisibleGetValue) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }
                    // 0 is View.VISIBLE and 8 is View.GONE, so false removes the panel from the
                    // layout instead of only hiding it.
                    viewModelDetailsVisibleViewVISIBLEViewGONE = viewModelDetailsVisibleGetValue ? 0 : 8;
            }
            // Mask 0x184 is slot 2; the status panel follows getProfileTab() and, like the panel
            // above, is removed when the value is false or null.
            if ((dirtyFlags & 0x184L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.statusVisible
                        viewModelStatusVisible = viewModel.getProfileTab();
                    }
                updateLiveDataRegistration(2, viewModelStatusVisible);

                    viewModelStatusVisibleGetValue = ViewDataBinding.safeUnbox(viewModelStatusVisible != null ? (java.lang.Boolean) viewModelStatusVisible.getValue() : null);
                if((dirtyFlags & 0x184L) != 0) {
                    if(viewModelStatusVisibleGetValue) {
                            dirtyFlags |= 0x40000L;
                    }
                    else {
                            dirtyFlags |= 0x20000L;
                    }
                }
                    viewModelStatusVisibleViewVISIBLEViewGONE = viewModelStatusVisibleGetValue ? 0 : 8;
            }
            // Mask 0x188 is slot 3; a true value shows the swap image, and false or null removes
            // it.
            if ((dirtyFlags & 0x188L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.providerIsGoogleLiveData
                        viewModelProviderIsGoogleLiveData = viewModel.getProviderIsGoogleLiveData();
                    }
                updateLiveDataRegistration(3, viewModelProviderIsGoogleLiveData);

                    viewModelProviderIsGoogleLiveDataGetValue = ViewDataBinding.safeUnbox(viewModelProviderIsGoogleLiveData != null ? (java.lang.Boolean) viewModelProviderIsGoogleLiveData.getValue() : null);
                if((dirtyFlags & 0x188L) != 0) {
                    if(viewModelProviderIsGoogleLiveDataGetValue) {
                            dirtyFlags |= 0x400000L;
                    }
                    else {
                            dirtyFlags |= 0x200000L;
                    }
                }
                    viewModelProviderIsGoogleViewVISIBLEViewGONE = viewModelProviderIsGoogleLiveDataGetValue ? 0 : 8;
            }
            // Mask 0x190 is slot 4; the suggestion list's visibility follows getHomeTab().
            if ((dirtyFlags & 0x190L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.suggestionsVisible
                        viewModelSuggestionsVisible = viewModel.getHomeTab();
                    }
                updateLiveDataRegistration(4, viewModelSuggestionsVisible);

                    viewModelSuggestionsVisibleGetValue = ViewDataBinding.safeUnbox(viewModelSuggestionsVisible != null ? (java.lang.Boolean) viewModelSuggestionsVisible.getValue() : null);
                if((dirtyFlags & 0x190L) != 0) {
                    if(viewModelSuggestionsVisibleGetValue) {
                            dirtyFlags |= 0x10000L;
                    }
                    else {
                            dirtyFlags |= 0x8000L;
                    }
                }
                    viewModelSuggestionsVisibleViewVISIBLEViewGONE = viewModelSuggestionsVisibleGetValue ? 0 : 8;
            }
            // Mask 0x1a0 is slot 5; the progress bar follows getHistoryTab().
            if ((dirtyFlags & 0x1a0L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.progressVisible
                        viewModelProgressVisible = viewModel.getHistoryTab();
                    }
                updateLiveDataRegistration(5, viewModelProgressVisible);

                    viewModelProgressVisibleGetValue = ViewDataBinding.safeUnbox(viewModelProgressVisible != null ? (java.lang.Boolean) viewModelProgressVisible.getValue() : null);
                if((dirtyFlags & 0x1a0L) != 0) {
                    if(viewModelProgressVisibleGetValue) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }
                    viewModelProgressVisibleViewVISIBLEViewGONE = viewModelProgressVisibleGetValue ? 0 : 8;
            }
            // Mask 0x1c0 is slot 6; the list value is only checked for null and is not handed to
            // the view.
            if ((dirtyFlags & 0x1c0L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.suggestionItemsLiveData
                        viewModelSuggestionItemsLiveData = viewModel.getSuggestionItemsLiveData();
                    }
                updateLiveDataRegistration(6, viewModelSuggestionItemsLiveData);

                    if (viewModelSuggestionItemsLiveData != null) {
                        // read viewModel.suggestionItemsLiveData.getValue()
                        viewModelSuggestionItemsLiveDataGetValue = (List) viewModelSuggestionItemsLiveData.getValue();
                    }
            }
        }
        // Only full invalidation applies the search tags. A new view model leaves them in place,
        // since they are fixed values and one application is enough.
        if ((dirtyFlags & 0x100L) != 0) {
            this.destinationView.setSearchTag(AddressFieldType.DESTINATION);
            this.pickupView.setSearchTag(AddressFieldType.PICKUP);
        }
        // Both texts are set together whenever the booking slot, the model bit or the invalidation
        // bit is set, so a null booking clears both fields to "".
        if ((dirtyFlags & 0x181L) != 0) {
            this.destinationView.setSearchItemText(viewModelBookingDestinationDescription);
            this.pickupView.setSearchItemText(viewModelBookingPickupDescription);
        }
        if ((dirtyFlags & 0x188L) != 0) {
            this.swapImage.setVisibility(viewModelProviderIsGoogleViewVISIBLEViewGONE);
        }
        // When the list value is null the adapter is not notified, and with no adapter nothing
        // happens at all. The list's visibility is handled separately under 0x190.
        if ((dirtyFlags & 0x1c0L) != 0) {
            RecyclerView suggestionList = this.suggestionList;
            // the list itself is held by the adapter, which only needs to be told that it changed
            if (viewModelSuggestionItemsLiveDataGetValue != null) {
                RecyclerView.Adapter adapter = suggestionList.getAdapter();
                if (adapter != null) {
                    adapter.notifyDataSetChanged();
                }
            }
        }
        if ((dirtyFlags & 0x190L) != 0) {
            this.suggestionList.setVisibility(viewModelSuggestionsVisibleViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x1a0L) != 0) {
            this.progress.setVisibility(viewModelProgressVisibleViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x184L) != 0) {
            this.statusPanel.setVisibility(viewModelStatusVisibleViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x182L) != 0) {
            this.detailsPanel.setVisibility(viewModelDetailsVisibleViewVISIBLEViewGONE);
        }
    }
}
