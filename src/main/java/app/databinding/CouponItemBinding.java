/*
 * Binds one coupon row: its radio button is checked from the item view model's isSelected and its
 * text view shows the model's name. setViewModel adds the 1 bit and invalidateAll sets the 2 bit,
 * and each then requests a rebind. executeBindings takes and clears the bits under the lock before
 * it writes any view. No fields are observed, so later changes inside the same view model reach
 * the row only when it is set again or invalidated.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RadioButton;
import android.widget.Space;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.coupon.list.CouponItemViewModel;
import com.belronex.starminicabsApp.R;

public class CouponItemBinding extends RadioOptionBinding {
   /**
    * Views without binding expressions are looked up by id into slots 3 to 7 of the bindings
    * array; slots 0 to 2 hold the tagged bound views.
    */
   public static final SparseIntArray sViewsWithIds = new SparseIntArray();
   /**
    * -1 marks every bit dirty until the constructor's invalidateAll resets it to 2.
    */
   public long dirtyFlags = -1L;

   static {
      sViewsWithIds.put(R.id.list_item_coupon_bottom_sheet_top_space, 3);
      sViewsWithIds.put(R.id.list_item_coupon_bottom_sheet_start_space, 4);
      sViewsWithIds.put(R.id.list_item_coupon_bottom_sheet_bottom_space, 5);
      sViewsWithIds.put(R.id.list_item_coupon_bottom_sheet_end_space, 6);
      sViewsWithIds.put(R.id.payment_method_item_cell_divider, 7);
   }

   public CouponItemBinding(DataBindingComponent bindingComponent, View root) {
      // 8 is the number of view slots, 0 to 7, that mapBindings collects for the private
      // constructor to unpack.
      this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
   }

   private CouponItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      super(bindingComponent, root, 0, (Space)bindings[5], (Space)bindings[6], (ConstraintLayout)bindings[0], (RadioButton)bindings[2], (Space)bindings[4], (TextView)bindings[1], (Space)bindings[3], (View)bindings[7]);
      this.constraintLayout.setTag((Object)null);
      this.radioButton.setTag((Object)null);
      this.textView.setTag((Object)null);
      root.setTag(androidx.databinding.library.R.id.dataBinding, this);
      this.invalidateAll();
   }

   @Override
   public void executeBindings() {
      long flags;
      synchronized(this) {
         flags = this.dirtyFlags;
         this.dirtyFlags = 0L;
      }

      String title = null;
      boolean selected = false;
      CouponItemViewModel viewModel = this.viewModel;
      // Mask 3 covers both bits. When the model is null but a bit is set, the button is unchecked
      // and the text is cleared.
      long changed = flags & 3L;
      if(changed != 0L && viewModel != null) {
         title = viewModel.name;
         selected = viewModel.isSelected;
      }

      if(changed != 0L) {
         CompoundButtonBindingAdapter.setChecked(this.radioButton, selected);
         TextViewBindingAdapter.setText(this.textView, title);
      }
   }

   @Override
   public boolean hasPendingBindings() {
      synchronized(this) {
         if(this.dirtyFlags != 0L) {
            return true;
         }
         return false;
      }
   }

   @Override
   public void invalidateAll() {
      synchronized(this) {
         this.dirtyFlags = 2L;
      }

      this.requestRebind();
   }

   @Override
   public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      return false;
   }

   @Override
   public void setViewModel(CouponItemViewModel viewModel) {
      this.viewModel = viewModel;
      synchronized(this) {
         this.dirtyFlags |= 1L;
      }

      this.notifyPropertyChanged(3);
      super.requestRebind();
   }

   @Override
   public boolean setVariable(int variableId, Object variable) {
      // 3 is the only variable id this layout accepts; any other id returns false and changes
      // nothing.
      if (3 == variableId) {
         setViewModel((CouponItemViewModel) variable);
         return true;
      }
      return false;
   }
}
