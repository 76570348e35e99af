/*
 * Base binding for a row of two TextViews, exposed as titleText and valueText, with a
 * CallDriverViewModel variable set by subclasses through setItemViewModel.
 */
package app.booking.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.elnovia.driverdetails.call.CallDriverViewModel;

public abstract class InfoRowBinding extends ViewDataBinding {

    public final TextView titleText;

    public final TextView valueText;
    public CallDriverViewModel itemViewModel;

    public InfoRowBinding(Object obj, View view, int i, TextView textView, TextView textView2) {
        super(obj, view, i);
        this.titleText = textView;
        this.valueText = textView2;
    }

    public abstract void setItemViewModel(CallDriverViewModel callDriverViewModel);
}
