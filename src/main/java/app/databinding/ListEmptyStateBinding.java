/*
 * Abstract base for an address-list empty-state layout bound to an AddressListModel;
 * AddressListEmptyBinding implements setItem and the visibility logic.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.presentation.base.AddressListModel;

public abstract class ListEmptyStateBinding extends ViewDataBinding {

    /**
     * AddressListEmptyBinding.setItem writes this field and its executeBindings reads it.
     */
    public AddressListModel item;

    public ListEmptyStateBinding(Object bindingComponent, View bindingRoot, int fieldCount, ImageView layoutAddressListEmptyIcon, Space layoutAddressListEmptySpace, TextView layoutAddressListEmptyText) {
        super(bindingComponent, bindingRoot, fieldCount);
    }

    public abstract void setItem(AddressListModel viewModelItem);

}
