package app.booking.databinding;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.Space;

import androidx.databinding.ViewDataBinding;

/**
 * Base for the pending ride tracking layout. No views are kept as fields.
 */
public abstract class BasePendingElnoViaBinding extends ViewDataBinding {

  public BasePendingElnoViaBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Space bottomSpace, Space endSpace, ProgressBar progress,
      Space separatorStatusSpace, Space startSpace, View statusImg, Space titleProgressSpace,
      Space topSpace) {
    // The view arguments are ignored; only the root and field count reach the superclass.
    super(_bindingComponent, _root, _localFieldCount);
  }

}
