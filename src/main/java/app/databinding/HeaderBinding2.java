/*
 * Abstract base for a header layout bound to an AddressSuggestionItem. It keeps only the title
 * view from the views its constructor receives; subclasses supply setItem and the binding pass.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.address.list.AddressSuggestionItem;

public abstract class HeaderBinding2 extends ViewDataBinding {


    /**
     * The bound item; this class only declares it and never reads it.
     */
    public AddressSuggestionItem item;
    public final TextView titleView;

    public HeaderBinding2(Object bindingComponent, View bindingRoot, int fieldCount,
                          Space layoutGroupListItemHeaderBottomSpace,
                          Space layoutGroupListItemHeaderEndSpace,
                          ImageView layoutGroupListItemHeaderIconView,
                          Space layoutGroupListItemHeaderIconBottomSpace,
                          Space layoutGroupListItemHeaderStartSpace,
                          TextView layoutGroupListItemHeaderTitle,
                          Space layoutGroupListItemHeaderTopSpace) {
        super(bindingComponent, bindingRoot, fieldCount);
        // titleView is the view passed as the header title argument.
        this.titleView = layoutGroupListItemHeaderTitle;
    }

    public abstract void setItem(AddressSuggestionItem viewModelItem);

}
