/*
 * Holds the list view and the DeliveryTypeListViewModel slot for a data-bound layout. A subclass
 * supplies the RecyclerView through the constructor and implements setViewModel to attach the
 * model.
 */
package app.booking.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.booking.deliverytype2.DeliveryTypeListViewModel;

public abstract class AbstractOrderItemsBinding extends ViewDataBinding {
    public final RecyclerView itemsList;

    public DeliveryTypeListViewModel viewModel;

    public AbstractOrderItemsBinding(Object _bindingComponent, View _root, int _localFieldCount,
        RecyclerView itemsList, TextView text) {
        super(_bindingComponent, _root, _localFieldCount);
        this.itemsList = itemsList;
    }

    public abstract void setViewModel(DeliveryTypeListViewModel viewModel);

}
