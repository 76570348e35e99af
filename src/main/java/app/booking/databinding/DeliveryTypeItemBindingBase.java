/*
 * Base binding for one delivery-type list item. The constructor takes the item's views from a
 * concrete subclass and keeps nine of them in public final fields for direct access. A viewModel
 * field holds the model that subclasses assign through setViewModel.
 */
package app.booking.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import app.elnovia.driverdetails.DriverDetailsViewModel;

import com.google.android.material.button.MaterialButton;

public abstract class DeliveryTypeItemBindingBase extends ViewDataBinding {
    public final TextView titleText;
    public final MaterialButton actionButton;
    public final TextView subtitleText;
    public final TextView priceText;
    public final TextView detailsText;
    public final Space topSpace;
    public final Space bottomSpace;
    public final TextView noticeText;
    public final TextView footerText;
    /**
     * The constructor does not assign this field, so it stays null until a model is set.
     */
    public DriverDetailsViewModel viewModel;

    /**
     * Views are matched by position, so a subclass must pass them in exactly this parameter order.
     * _localFieldCount tells ViewDataBinding how many observable local fields the subclass tracks.
     */
    public DeliveryTypeItemBindingBase(Object _bindingComponent, View _root, int _localFieldCount, TextView titleText, MaterialButton actionButton, LinearLayout actionLayout, Guideline guideline, TextView iconView, TextView subtitleText, LinearLayout infoLayout, View divider, TextView priceText, TextView detailsText, Space topSpace, Space bottomSpace, TextView noticeText, TextView footerText, TextView paymentMethodText) {
        super(_bindingComponent, _root, _localFieldCount);


        this.titleText = titleText;

        this.actionButton = actionButton;

        this.subtitleText = subtitleText;

        this.priceText = priceText;

        this.detailsText = detailsText;

        this.topSpace = topSpace;

        this.bottomSpace = bottomSpace;

        this.noticeText = noticeText;

        this.footerText = footerText;

    }

    public abstract void setViewModel(DriverDetailsViewModel viewModel);
}
