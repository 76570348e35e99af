package app.booking.databinding;

import android.view.View;
import android.widget.RadioButton;
import android.widget.Space;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.booking.deliverytype2.DeliveryTypeListItemViewModel;

/**
 * Base class for a delivery-type row: it stores the radio button, container and title passed in,
 * ignores the spaces and divider, and declares setItem for the row's view model.
 */
public abstract class BaseDeliveryTypeItemBinding extends ViewDataBinding {

  public final RadioButton radioButton;

  public final ConstraintLayout container;

  public final TextView title;

  /**
   * Read by DeliveryTypeItemBinding.executeBindings for the title text and checked state; setItem
   * stores it and schedules a rebind.
   */
  public DeliveryTypeListItemViewModel item;

  public BaseDeliveryTypeItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Space bottomSpace, View divider, Space endSpace, RadioButton radioButton,
      ConstraintLayout container, Space startSpace, TextView title, Space topSpace) {
    super(_bindingComponent, _root, _localFieldCount);
    this.radioButton = radioButton;
    this.container = container;
    this.title = title;
  }

  public abstract void setItem(DeliveryTypeListItemViewModel item);
}
