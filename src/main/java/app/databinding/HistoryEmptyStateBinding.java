/*
 * Abstract base for a history-list empty-state layout bound to an AddressListModel;
 * HistoryListEmptyBinding implements setItem and shows or hides the root from the model.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.presentation.base.AddressListModel;

public abstract class HistoryEmptyStateBinding extends ViewDataBinding {


    /**
     * HistoryListEmptyBinding.setItem stores this field and its executeBindings reads it.
     */
    public AddressListModel item;

    public HistoryEmptyStateBinding(Object bindingComponent, View bindingRoot,
                                    int fieldCount, ImageView layoutHistoryListEmptyIcon,
                                    Space layoutHistoryListEmptySpace, TextView layoutHistoryListEmptyText) {
        super(bindingComponent, bindingRoot, fieldCount);
    }

    public abstract void setItem(AddressListModel itemModel);

}
