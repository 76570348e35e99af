/*
 * Abstract base for a binding over a Toolbar and a RecyclerView. The constructor stores both views
 * passed by the subclass, a public UserSettingsViewModel field holds the bound model, and
 * subclasses implement setViewModel.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.settings.favourites.UserSettingsViewModel;

public abstract class ToolbarRecyclerBinding extends ViewDataBinding {
  public final RecyclerView recyclerView;

  public final Toolbar toolbar;

  public UserSettingsViewModel viewModel;

  public ToolbarRecyclerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.toolbar = toolbar;
  }

  public abstract void setViewModel(UserSettingsViewModel viewModel);
}
