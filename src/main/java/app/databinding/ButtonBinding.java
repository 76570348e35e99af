/*
 * Abstract base for a binding whose layout holds one Button. It keeps the button passed in by the
 * subclass constructor and a public ActionButtonModel field, and leaves setViewModel to
 * subclasses.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;

import androidx.databinding.ViewDataBinding;

import app.presentation.button.ActionButtonModel;

public abstract class ButtonBinding extends ViewDataBinding {
  public final Button button;

  public ActionButtonModel viewModel;

  public ButtonBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button button) {
    super(_bindingComponent, _root, _localFieldCount);
    this.button = button;
  }

  public abstract void setViewModel(ActionButtonModel viewModel);
}
