/*
 * Base class for a binding that exposes an action button, title and subtitle texts, a status image
 * and an AssigningDriverViewModel. The constructor stores only those four views, so the statusImg
 * parameter ends up as statusImage, while the progress bar and the spaces are accepted but not
 * kept.
 */
package app.booking.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.Space;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.elnovia.awaiting.AssigningDriverViewModel;

import com.google.android.material.button.MaterialButton;

public abstract class BaseButtonBinding extends ViewDataBinding {

  public final MaterialButton actionButton;

  public final TextView titleText;

  public final ImageView statusImage;

  public final TextView subtitleText;

  public AssigningDriverViewModel viewModel;

  public BaseButtonBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Space topSpace, MaterialButton actionButton, Space bottomSpace, ProgressBar progress,
      Space startSpace, Space endSpace, TextView titleText, ImageView statusImg, Space statusImgSpace,
      Space subtitleTopSpace, TextView subtitleText, Space subtitleBottomSpace,
      Space dividerBottomSpace) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionButton = actionButton;
    this.titleText = titleText;
    this.statusImage = statusImg;
    this.subtitleText = subtitleText;
  }

  public abstract void setViewModel(AssigningDriverViewModel viewModel);
}
