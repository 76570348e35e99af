/*
 * Abstract base for a coupon header layout bound to a UserCouponHeaderViewModel; subclasses
 * implement setItem and the binding pass.
 */
package app.databinding;

import android.view.View;
import android.widget.Space;

import androidx.databinding.ViewDataBinding;

import app.coupon.list.UserCouponHeaderViewModel;

public abstract class CouponHeaderBinding extends ViewDataBinding {

    /**
     * CouponHeaderItemBinding.setItem writes this field and its executeBindings reads it.
     */
    public UserCouponHeaderViewModel item;

    public CouponHeaderBinding(Object bindingComponent, View bindingRoot, int fieldCount, Space listItemUserCouponHeaderEndSpace, Space listItemUserCouponHeaderStartSpace, Space listItemUserCouponHeaderTopSpace) {
        super(bindingComponent, bindingRoot, fieldCount);
    }

    public abstract void setItem(UserCouponHeaderViewModel viewModelItem);

}
