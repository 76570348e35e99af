/*
 * Binds an AddressSuggestionItem to a list row and shows its description in the row's title text.
 * The item is a plain object and is not observed. setItem marks bit 1 and invalidateAll marks bit
 * 2 in dirtyFlags, and each requests a rebind. executeBindings copies the description only when
 * one of those bits is set. Later edits to the item's description reach the view only after
 * setItem or invalidateAll runs again.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.belronex.starminicabsApp.R;

import app.address.list.AddressSuggestionItem;

public class AddressSuggestionItemBinding extends HeaderBinding2 {
    public static final SparseIntArray viewIndexById;

    public final ConstraintLayout rootLayout;
    public long dirtyFlags = -1L;

    public AddressSuggestionItemBinding(DataBindingComponent bindingComponent, View view) {
        // 8 is the slot count, indices 0 to 7.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 8, null, viewIndexById));
    }

    // Receives the layout's views, mapped once, by their binding index
    private AddressSuggestionItemBinding(DataBindingComponent bindingComponent, View view, Object[] views) {
        // 0 observed fields, which is why onFieldChange has nothing to handle.
        super(bindingComponent, view, 0, (Space) views[3], (Space) views[5], (ImageView) views[6], (Space) views[7], (Space) views[4], (TextView) views[1], (Space) views[2]);
        this.titleView.setTag(null);
        this.rootLayout = (ConstraintLayout) views[0];
        this.rootLayout.setTag(null);
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long flags;
        String description;
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        AddressSuggestionItem addressSuggestionItem = this.item;
        // 3 covers both bits, so a new item or a full refresh rewrites the title.
        long changedFlags = 3 & flags;
        // A null item sets the title to null and clears whatever text was shown.
        if (changedFlags == 0 || addressSuggestionItem == null) {
            description = null;
        } else {
            description = addressSuggestionItem.description;
        }
        if (changedFlags != 0) {
            TextViewBindingAdapter.setText(this.titleView, description);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            boolean pending = false;
            if (this.dirtyFlags != 0) {
                pending = true;
            }
            return pending;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 2 alone still passes the mask of 3 in executeBindings, so the first bind runs
            // even before an item is set.
            this.dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setItem(AddressSuggestionItem addressSuggestionItem) {
        this.item = addressSuggestionItem;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    static {
        // Assigns the spacer and icon ids to slots 2 to 7; slot 0 is the root and slot 1 the
        // title, taken by index in the constructor.
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIndexById = sparseIntArray;
        sparseIntArray.put(R.id.list_item_address_suggestion_top_space, 2);
        viewIndexById.put(R.id.list_item_address_suggestion_bottom_space, 3);
        viewIndexById.put(R.id.list_item_address_suggestion_start_space, 4);
        viewIndexById.put(R.id.list_item_address_suggestion_end_space, 5);
        viewIndexById.put(R.id.list_item_address_suggestion_icon, 6);
        viewIndexById.put(R.id.list_item_address_suggestion_icon_space, 7);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Other variable ids return false so the caller knows this layout has no such variable.
        if (3 == variableId) {
            setItem((AddressSuggestionItem) variable);
            return true;
        }
        return false;
    }
}
