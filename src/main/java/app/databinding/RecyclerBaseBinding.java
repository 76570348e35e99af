/*
 * Abstract base for a binding around one RecyclerView. It stores the view given by the subclass
 * constructor and a public FavouritesStripViewModel field, and leaves setViewModel to subclasses
 * such as RecyclerListBindingImpl.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import favourites.strip.FavouritesStripViewModel;

public abstract class RecyclerBaseBinding extends ViewDataBinding {
  public final RecyclerView recyclerView;

  public FavouritesStripViewModel mViewModel;

  public RecyclerBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
  }

  public abstract void setViewModel(FavouritesStripViewModel viewModel);
}
