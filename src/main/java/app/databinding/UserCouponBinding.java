package app.databinding;

import android.view.View;
import android.widget.Space;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.coupon.list.UserCouponItemViewModel;

/**
 * Base for a coupon row of the user's list: the code and discount texts; the spaces are not kept.
 */
public abstract class UserCouponBinding extends ViewDataBinding {
    public final TextView codeView;
    public final TextView discountView;
    /**
     * Null until setViewModel is called; the constructor leaves it unset.
     */
    public UserCouponItemViewModel viewModel;

    /**
     * The four Space views are taken but not stored, so no field exposes them; only the two
     * TextViews are kept.
     */
    public UserCouponBinding(Object bindingComponent, View root, int localFieldCount, Space bottomSpace, TextView codeView, TextView discountView, Space endSpace, Space startSpace, Space topSpace) {
        super(bindingComponent, root, localFieldCount);
        this.codeView = codeView;
        this.discountView = discountView;
    }

    public abstract void setViewModel(UserCouponItemViewModel viewModel);
}
