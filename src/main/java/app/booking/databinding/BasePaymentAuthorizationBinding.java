package app.booking.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.Space;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

/**
 * Base class for the payment authorization layout. It stores only the status image from the views
 * passed in, drops the progress bar, texts and spaces, and declares no view model.
 */
public abstract class BasePaymentAuthorizationBinding extends ViewDataBinding {

  public final ImageView statusImage;

  public BasePaymentAuthorizationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Space bottomSpace, ProgressBar progress, Space separatorStatusSpace,
      ImageView statusImage, Space statusImgCancelSpace, AppCompatTextView statusText,
      TextView title, Space titleProgressSpace, Space topSpace) {
    super(_bindingComponent, _root, _localFieldCount);
    this.statusImage = statusImage;
  }

}
