/*
 * Holds the address screen's view references used by AddressBinding, together with the view model
 * that binding reads. The constructor keeps the two search fields, the swap image, the suggestion
 * list and the toolbar, and takes the Space views only as parameters without storing them.
 */
package app.booking.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.Space;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.booking.address2.AddressViewModel;

import com.belronex.passengerapp.presentation.SearchItemView;

public abstract class BaseAddressBinding extends ViewDataBinding {

  public final SearchItemView destinationView;

  public final SearchItemView pickupView;

  public final ImageView swapImage;

  public final RecyclerView suggestionList;

  public final Toolbar toolbar;

  /**
   * Read by AddressBinding.executeBindings; setting it through setViewModel also raises the dirty
   * bit and requests a rebind, which a direct assignment does not.
   */
  public AddressViewModel viewModel;

  public BaseAddressBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Space bottomBottomSpace, Space bottomTopSpace, SearchItemView destinationView, Space endSpace,
      Space locationSpace, SearchItemView pickupView, ImageView swapImage, Space startSpace,
      Space suggestionSpace, RecyclerView suggestionList, Toolbar toolbar) {
    // _localFieldCount sizes the observer slots, and AddressBinding passes 7.
    super(_bindingComponent, _root, _localFieldCount);
    this.destinationView = destinationView;
    this.pickupView = pickupView;
    this.swapImage = swapImage;
    this.suggestionList = suggestionList;
    this.toolbar = toolbar;
  }

  public abstract void setViewModel(AddressViewModel viewModel);
}
