/*
 * Abstract list-item binding holding a FavouriteListActionViewModel whose setter subclasses
 * implement; only the binding component, root and field count are passed upward.
 */
package app.databinding;

import android.view.View;
import android.widget.Space;

import androidx.databinding.ViewDataBinding;

import app.settings.favourites.list.FavouriteListActionViewModel;

public abstract class ListItemBinding extends ViewDataBinding {
   public FavouriteListActionViewModel itemViewModel;

   public ListItemBinding(Object bindingComponent, View root, int localFieldCount, Space space) {
      super(bindingComponent, root, localFieldCount);
   }

   public abstract void setItemViewModel(FavouriteListActionViewModel itemViewModel);
}
