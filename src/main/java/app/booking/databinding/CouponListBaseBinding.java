/*
 * Declares the shared shape of a data-binding class for a coupon list. It holds an
 * OfferCouponListViewModel reference and keeps the RecyclerView passed in. It leaves setViewModel
 * to subclasses, which must store the model and schedule a rebind.
 */
package app.booking.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.offer.coupon.OfferCouponListViewModel;

public abstract class CouponListBaseBinding extends ViewDataBinding {

    public OfferCouponListViewModel viewModel;

    public CouponListBaseBinding(Object bindingComponent, View root, int localFieldCount, RecyclerView recyclerView, TextView titleView) {
        super(bindingComponent, root, localFieldCount);
        this.recyclerView = recyclerView;
    }

    public abstract void setViewModel(OfferCouponListViewModel offerCouponListViewModel);

    public final RecyclerView recyclerView;
}
