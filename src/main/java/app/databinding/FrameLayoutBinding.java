/*
 * Binding for a layout with only a root FrameLayout and no variables or expressions.
 * executeBindings only clears the dirty bits, setVariable rejects every id and onFieldChange
 * reports nothing handled.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class FrameLayoutBinding extends BaseBinding {
   public long dirtyFlags;
   public final FrameLayout mboundView0;

   public FrameLayoutBinding(DataBindingComponent bindingComponent, View root) {
      // With no id map and a count of 1, only slot 0, the root, is collected.
      this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, null, (SparseIntArray)null));
   }

   private FrameLayoutBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      super(bindingComponent, root, 0);
      // invalidateAll replaces this with 2, which keeps hasPendingBindings true until
      // executeBindings clears it.
      this.dirtyFlags = -1L;
      this.mboundView0 = (FrameLayout)bindings[0];
      this.mboundView0.setTag((Object)null);
      root.setTag(androidx.databinding.library.R.id.dataBinding, this);
      this.invalidateAll();
   }

   @Override
   public void executeBindings() {
      synchronized(this) {
         this.dirtyFlags = 0L;
         return;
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
   public boolean setVariable(int variableId, Object variable) {
      return false;
   }
}
