/*
 * Holds the RecyclerView of an offer list layout and exposes the bound view model. setViewModel is
 * implemented by the subclass, which keeps mViewModel current, so getViewModel returns the last
 * one set, or null before any.
 */
package app.booking.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import booking.offers.list.OfferListViewModel;

public abstract class OfferListBinding extends ViewDataBinding {
    public final RecyclerView recyclerView;
    public OfferListViewModel mViewModel;

    public abstract void setViewModel(OfferListViewModel offerListViewModel);

    public OfferListViewModel getViewModel() {
        return mViewModel;
    }

    public OfferListBinding(Object obj, View view, int i, RecyclerView recyclerView, TextView title) {
        super(obj, view, i);
        this.recyclerView = recyclerView;
    }
}
