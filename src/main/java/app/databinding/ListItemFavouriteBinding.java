/*
 * Binds a favourites list row by showing the text field of a FavouriteListActionViewModel in
 * titleText. setItemViewModel sets bit 1 and invalidateAll sets bit 2 in dirtyFlags, and each
 * requests a rebind. executeBindings copies and clears the flags under the lock and writes the
 * text when either bit is set. No LiveData is observed, so a later change to the model's text
 * appears only after the model is set again or the binding is invalidated.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.settings.favourites.list.FavouriteListActionViewModel;

import com.belronex.starminicabsApp.R;

public class ListItemFavouriteBinding extends ListItemBinding {

    @Nullable
    public static final SparseIntArray viewIds;

    static {
        viewIds = new SparseIntArray();
        // The action Space has no binding tag, so it is found by id into slot 2 and handed to
        // ListItemBinding.
        viewIds.put(R.id.list_item_favourite_action_space, 2);
    }

    // views
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final TextView titleText;

    public long dirtyFlags;

    public ListItemFavouriteBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View view) {
        this(bindingComponent, view, mapBindings(bindingComponent, view, 3, null, viewIds));
    }

    private ListItemFavouriteBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Zero observable fields are reserved, which matches onFieldChange always returning false.
        super(bindingComponent, view, 0, (Space) bindings[2]);
        // initialize values
        dirtyFlags = -1L;
        // bind views
        rootLayout = (ConstraintLayout) bindings[0];
        rootLayout.setTag(null);
        titleText = (TextView) bindings[1];
        titleText.setTag(null);
        // set tag
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void setItemViewModel(@Nullable final FavouriteListActionViewModel v) {
        itemViewModel = v;
        synchronized (this) {
            dirtyFlags |= 1;
        }
        // 3 is the variable id that setVariable maps to this setter.
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        final FavouriteListActionViewModel itemViewModel = this.itemViewModel;
        java.lang.String itemViewModelText = null;

        // Mask 3 covers bit 1 from setItemViewModel and bit 2 from invalidateAll. For example,
        // with dirtyFlags 2 and no model set, titleText receives null.
        if ((dirtyFlags & 3L) != 0) {


            if (itemViewModel != null) {
                // read itemViewModel.text
                itemViewModelText = itemViewModel.text;
            }
        }
        if ((dirtyFlags & 3L) != 0) {
            TextViewBindingAdapter.setText(titleText, itemViewModelText);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This replaces the -1 from the constructor with bit 2 alone, so the first pass runs
            // the text block.
            dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (3 == variableId) {
            setItemViewModel((FavouriteListActionViewModel) variable);
            return true;
        }
        return false;
    }
}
