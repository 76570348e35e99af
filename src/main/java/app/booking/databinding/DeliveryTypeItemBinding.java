/*
 * Binds one delivery-type row: the title shows item.text, and the radio button is checked from
 * item.isSelected. setItem sets bit 0x1, invalidateAll sets bit 0x2, and executeBindings reads
 * both fields once either bit is set. The item's fields are read directly and no LiveData is
 * observed, so a later change to them shows only after another setItem or invalidateAll.
 */
package app.booking.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RadioButton;
import android.widget.Space;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.booking.deliverytype2.DeliveryTypeListItemViewModel;

import com.belronex.starminicabsApp.booking.R;

public class DeliveryTypeItemBinding extends BaseDeliveryTypeItemBinding {
  /**
   * Slots 3 to 7 hold the spaces and the divider, which carry no binding expression; slots 0 to 2
   * come from tagged views.
   */
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  public long mDirtyFlags = -1;

  static {
    sViewsWithIds.put(R.id.delivery_type_item_cell_top_space, 3);
    sViewsWithIds.put(R.id.delivery_type_item_cell_start_space, 4);
    sViewsWithIds.put(R.id.delivery_type_item_cell_bottom_space, 5);
    sViewsWithIds.put(R.id.delivery_type_item_cell_end_space, 6);
    sViewsWithIds.put(R.id.delivery_type_item_cell_divider, 7);
  }

  public DeliveryTypeItemBinding(DataBindingComponent bindingComponent, View root) {
      // 8 slots, one more than the highest mapped index (7).
      this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
  }

  private DeliveryTypeItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      // 0 observed fields, which is why onFieldChange always returns false.
      super(bindingComponent, root, 0
          , (Space) bindings[5]
          , (View) bindings[7]
          , (Space) bindings[6]
          , (RadioButton) bindings[2]
          , (ConstraintLayout) bindings[0]
          , (Space) bindings[4]
          , (TextView) bindings[1]
          , (Space) bindings[3]
          );
      this.radioButton.setTag(null);
      this.container.setTag(null);
      this.title.setTag(null);
      setRootTag(root);
      invalidateAll();
  }

  @Override
  public void invalidateAll() {
      synchronized(this) {
          // 0x2 is the invalidation bit, and together with the item bit 0x1 it forms the 0x3 mask
          // used in executeBindings.
          mDirtyFlags = 0x2L;
      }
      requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
      synchronized(this) {
          if (mDirtyFlags != 0) {
              return true;
          }
      }
      return false;
  }

    @Override
    public void setItem(DeliveryTypeListItemViewModel item) {
        this.item = item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(8257537);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Any other variable id returns false and leaves item unchanged; a value of the wrong type
        // throws ClassCastException at the cast.
        if (8257537 == variableId) {
            setItem((DeliveryTypeListItemViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemText = null;
        boolean itemIsSelected = false;
        DeliveryTypeListItemViewModel item = this.item;

        // Either the item bit or the invalidation bit leads to a full re-read, since the two
        // values are always applied together.
        if ((dirtyFlags & 0x3L) != 0) {
            // With a null item, the text stays null and the selection stays false, so the row is
            // shown without a title and unchecked.
            if (item != null) {
                // read item.text
                itemText = item.text;
                // read item.isSelected
                itemIsSelected = item.isSelected;
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Both views update together, and both rely on the library binding adapters to apply the
            // values.
            CompoundButtonBindingAdapter.setChecked(this.radioButton, itemIsSelected);
            TextViewBindingAdapter.setText(this.title, itemText);
        }
    }
}
