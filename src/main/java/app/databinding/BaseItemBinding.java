/*
 * Abstract base for item bindings that hold a nullable FavouriteItemViewModel; subclasses
 * implement setViewModel to store it and schedule their own rebinding.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import favourites.list.FavouriteItemViewModel;

public abstract class BaseItemBinding extends ViewDataBinding {

    @Nullable
    public FavouriteItemViewModel viewModel;

    public BaseItemBinding(Object bindingComponent, View view, int localFieldCount) {
        super(bindingComponent, view, localFieldCount);
    }

    public abstract void setViewModel(@Nullable FavouriteItemViewModel viewModel);
}
