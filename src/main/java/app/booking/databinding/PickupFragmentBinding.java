/*
 * Base binding for the pickup screen. Of the nine views its constructor receives, it keeps a
 * SwitchItemView, a LocationItemView and a time TextView. It also holds two variables,
 * pickupDetails of type PickupViewModel and pickupViewModel of type MenuViewModel, whose setters
 * subclasses implement.
 */
package app.booking.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.menu.MenuViewModel;
import app.pickup.PickupViewModel;
import com.belronex.booking.presentation.map.LocationItemView;
import com.belronex.passengerapp.presentation.SwitchItemView;

public abstract class PickupFragmentBinding extends ViewDataBinding {

    public final LocationItemView locationItem;
    public final SwitchItemView switchItem;
    public final TextView timeText;
    /**
     * Typed PickupViewModel; its LiveData feed the switch, time and location views.
     */
    public PickupViewModel pickupDetails;
    /**
     * Typed MenuViewModel; its buttonEnabled LiveData enables the switch.
     */
    public MenuViewModel pickupViewModel;

    public PickupFragmentBinding(Object obj, View view, int i, SwitchItemView switchItemView, Space space, LocationItemView locationItemView, FrameLayout frameLayout, Space space2, TextView textView, Space space3, Space space4, Space space5) {
        super(obj, view, i);
        this.switchItem = switchItemView;
        this.locationItem = locationItemView;
        this.timeText = textView;
    }

    public abstract void setPickupDetails(PickupViewModel pickupViewModel);
    public abstract void setPickupViewModel(MenuViewModel menuViewModel);
}
