/*
 * Abstract binding for a list screen that keeps only the RecyclerView from its layout and drops
 * the TextView argument; storing a PaymentMethodListViewModel is left to a subclass's
 * setViewModel.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.payments.paymentmethods.PaymentMethodListViewModel;

public abstract class AbstractListBinding extends ViewDataBinding {
    public final RecyclerView recyclerView;
    public PaymentMethodListViewModel viewModel;

    public abstract void setViewModel(PaymentMethodListViewModel paymentMethodListViewModel);

    public AbstractListBinding(Object obj, View view, int i, RecyclerView recyclerView2, TextView textView) {
        super(obj, view, i);
        this.recyclerView = recyclerView2;
    }
}
