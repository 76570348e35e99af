/*
 * Declares the view fields and view model reference of the about screen binding. The subclass
 * constructor hands in the mapped views, and this class keeps the privacy policy button, toolbar
 * and title; the two Space arguments are accepted but not stored.
 */
package app.databinding;

import android.view.View;
import android.widget.Space;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

import app.about.presentation.AboutViewModel;

import com.google.android.material.button.MaterialButton;

public abstract class ActivityAboutBindingBase extends ViewDataBinding {

  public final MaterialButton activityAboutPrivacyPolicy;

  public final Toolbar activityAboutToolbar;

  public final TextView activityAboutToolbarTitle;

  /**
   * Written by setViewModel in the subclass and read at the start of each executeBindings pass.
   */
  public AboutViewModel mViewModel;

  public ActivityAboutBindingBase(Object _bindingComponent, View _root,
      int _localFieldCount, Space activityAboutBottomSpace,
      MaterialButton activityAboutPrivacyPolicy, Toolbar activityAboutToolbar,
      Space activityAboutTopSpace, TextView activityAboutToolbarTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.activityAboutPrivacyPolicy = activityAboutPrivacyPolicy;
    this.activityAboutToolbar = activityAboutToolbar;
    this.activityAboutToolbarTitle = activityAboutToolbarTitle;
  }

  public abstract void setViewModel(AboutViewModel viewModel);
}
