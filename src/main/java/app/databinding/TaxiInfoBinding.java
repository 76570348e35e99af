/*
 * Abstract binding base that holds a UserCouponItemViewModel variable plus the title and subtitle
 * text views. The four Space parameters are accepted by the constructor but are not kept as
 * fields.
 */
package app.databinding;

import android.view.View;
import android.widget.Space;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.coupon.list.UserCouponItemViewModel;

public abstract class TaxiInfoBinding extends ViewDataBinding {

    public UserCouponItemViewModel viewModel;
    public final TextView subtitleView;
    public final TextView titleView;

    public TaxiInfoBinding(Object bindingComponent, View root, int localFieldCount, Space taxiInfoSpace, TextView taxiInfoSubtitle, TextView taxiInfoTitle, Space taxiInfoSpace1, Space taxiInfoSpace2, Space taxiInfoSpace3) {
        super(bindingComponent, root, localFieldCount);
        this.subtitleView = taxiInfoSubtitle;
        this.titleView = taxiInfoTitle;
    }

    public abstract void setViewModel(UserCouponItemViewModel viewModel);

}
