package app.booking.databinding;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.Space;

import androidx.databinding.ViewDataBinding;

import app.elnovia.pending.PendingElnoViaViewModel;

/**
 * Base for the pending ride tracking layout. No views are kept as fields.
 */
public abstract class BasePendingElnoViaBinding extends ViewDataBinding {

  /** The layout binds no expression to it; the fragment hands it over all the same. */
  public PendingElnoViaViewModel viewModel;

  public BasePendingElnoViaBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Space bottomSpace, Space endSpace, ProgressBar progress,
      Space separatorStatusSpace, Space startSpace, View statusImg, Space titleProgressSpace,
      Space topSpace) {
    // The view arguments are ignored; only the root and field count reach the superclass.
    super(_bindingComponent, _root, _localFieldCount);
  }

}
