/*
 * Holds the RecyclerView of a payment method list layout together with its view model. The view
 * model is set through the abstract setViewModel, whose implementation is left to a subclass.
 */
package app.booking.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.payment.selection.PaymentMethodSelectionViewModel;

public abstract class OfferFeatureBinding extends ViewDataBinding {
    public final RecyclerView recyclerView;
    public PaymentMethodSelectionViewModel viewModel;

    public abstract void setViewModel(PaymentMethodSelectionViewModel paymentMethodSelectionViewModel);

    public OfferFeatureBinding(Object obj, View view, int i, RecyclerView recyclerView, TextView title) {
        super(obj, view, i);
        this.recyclerView = recyclerView;
    }
}
