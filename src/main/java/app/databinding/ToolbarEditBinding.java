/*
 * Abstract binding for a layout with a toolbar, title and subtitle texts, an editable input field,
 * a divider and a counter view. Its variable is a SetTipViewModel set through the subclass's
 * setViewModel. The constructor receives every laid-out view, including several Space views, but
 * keeps only these six in final fields.
 */
package app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.Space;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

import app.tips.settip.SetTipViewModel;

public abstract class ToolbarEditBinding extends ViewDataBinding {
   public final View counterText;
   public final AppCompatTextView divider;
   public final EditText inputField;
   public final TextView subtitle;
   public final TextView titleText;
   public final Toolbar toolbar;
   public SetTipViewModel viewModel;

   /**
    * The parameter order differs from the field order, so a subclass must pass its views in
    * exactly these positions.
    */
   public ToolbarEditBinding(Object bindingComponent, View root, int localFieldCount, Space headerSpace, EditText inputField, Space inputSpace, TextView subtitle, Space subtitleSpace, TextView titleText, Space titleSpace, Toolbar toolbar, Space toolbarSpace, AppCompatTextView divider, View counterText, Space bottomSpace) {
      super(bindingComponent, root, localFieldCount);
      this.inputField = inputField;
      this.subtitle = subtitle;
      this.titleText = titleText;
      this.toolbar = toolbar;
      this.divider = divider;
      this.counterText = counterText;
   }

   public abstract void setViewModel(SetTipViewModel viewModel);
}
