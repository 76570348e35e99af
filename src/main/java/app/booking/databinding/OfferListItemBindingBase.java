/*
 * Base binding for one offer list row. The constructor takes the row's views in a fixed positional
 * order and keeps seven of them in public final fields. It passes the binding component, the root
 * and the observed field count to ViewDataBinding. offerItem holds the row's model once a
 * subclass's setItem stores it.
 */
package app.booking.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.booking.offer.OfferListItemViewModel;

public abstract class OfferListItemBindingBase extends ViewDataBinding {
    public final ImageView offerImage;
    public final TextView primaryText;
    public final LinearLayout detailsContainer;
    public final TextView secondaryText;
    public final Space footerSpace;
    public final TextView titleText;
    public final TextView subtitleText;
    public OfferListItemViewModel offerItem;

    /**
     * Views are matched by position, so this parameter order must match the subclass's super call.
     */
    public OfferListItemBindingBase(Object _bindingComponent, View _root, int _localFieldCount, ImageView offerImage, Space listItemSeparatorBottom, TextView primaryText, Space listItemSeparatorMiddle, LinearLayout detailsContainer, TextView secondaryText, Space footerSpace, TextView titleText, Space listItemSeparatorMiddle2, TextView subtitleText, LinearLayout detailsLayout, Space listItemSeparatorStart, Space listItemSeparatorTop) {
        super(_bindingComponent, _root, _localFieldCount);


        this.offerImage = offerImage;

        this.primaryText = primaryText;

        this.detailsContainer = detailsContainer;

        this.secondaryText = secondaryText;

        this.footerSpace = footerSpace;

        this.titleText = titleText;

        this.subtitleText = subtitleText;

    }

    /**
     * Implementations store the item in offerItem and request a rebind, as OfferListItemBinding
     * does.
     */
    public abstract void setItem(OfferListItemViewModel item);
}
