/*
 * Fills a favourite list row from a FavouriteListItemViewModel: icon, label and a text value,
 * shown in valueView or subtitleView depending on isAdded. The view model's fields are plain
 * values, not LiveData, so the local field count is 0 and onFieldChange never reports a change.
 * The row only refreshes when setViewModel or invalidateAll sets a dirty bit (0x1 or 0x2) and
 * requests a rebind.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.belronex.starminicabsApp.R;

import app.settings.favourites.list.FavouriteListItemViewModel;

public class FavouriteItemBinding extends HeaderBinding {
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();

    static {
        VIEW_IDS.put(R.id.list_item_favourite_item_top_space, 5);
        VIEW_IDS.put(R.id.list_item_favourite_item_bottom_space, 6);
        VIEW_IDS.put(R.id.list_item_favourite_item_start_space, 7);
        VIEW_IDS.put(R.id.list_item_favourite_item_end_space, 8);
        VIEW_IDS.put(R.id.list_item_favourite_item_icon_label_space, 9);
        VIEW_IDS.put(R.id.list_item_favourite_item_label_text_space, 10);
    }

    /**
     * Holds -1 only until the constructor's invalidateAll sets it to 0x2.
     */
    public long dirtyFlags = -1;
    public final ConstraintLayout rootLayout;

    public FavouriteItemBinding(DataBindingComponent bindingComponent, View root) {
        // 11 slots: 0 to 4 are read by index in the constructor, 5 to 10 come from VIEW_IDS.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, null, VIEW_IDS));
    }

    private FavouriteItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (Space) bindings[6], (Space) bindings[8], (ImageView) bindings[1],
                (Space) bindings[9], (TextView) bindings[2], (Space) bindings[10], (Space) bindings[7],
                (TextView) bindings[3], (TextView) bindings[4], (Space) bindings[5]);
        iconView.setTag(null);
        titleView.setTag(null);
        valueView.setTag(null);
        subtitleView.setTag(null);
        rootLayout = (ConstraintLayout) bindings[0];
        rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setViewModel(FavouriteListItemViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        FavouriteListItemViewModel viewModel = this.viewModel;
        int isAddedViewVISIBLE = 0;
        // isAdded stays null when there is no view model, and safeUnbox turns null into false.
        Boolean isAdded = null;
        Drawable icon = null;
        String label;
        String value;
        int isAddedViewGONE;
        // Mask 0x3 is a new view model (0x1) or a full invalidation (0x2); either one rebinds
        // every view of the row.
        if ((dirtyFlags & 0x3L) != 0) {
            if (viewModel != null) {
                label = viewModel.label;
                value = viewModel.text;
                icon = viewModel.icon;
                isAdded = viewModel.isAdded;
            } else {
                label = null;
                value = null;
                icon = null;
            }
            boolean isAddedGetValue = safeUnbox(isAdded);
            if ((dirtyFlags & 0x3L) != 0) {
                if (isAddedGetValue) {
                    dirtyFlags |= 0x8L;
                    dirtyFlags |= 0x20L;
                } else {
                    dirtyFlags |= 0x4L;
                    dirtyFlags |= 0x10L;
                }
            }
            // The two visibilities are opposites: isAdded true gives valueView 0 (VISIBLE) and
            // subtitleView 8 (GONE); false or null gives valueView 8 and subtitleView 0. Both
            // views get the same text, so only one copy is seen.
            isAddedViewGONE = isAddedGetValue ? 8 : 0;
            if (!isAddedGetValue) {
                isAddedViewVISIBLE = 8;
            }
        } else {
            label = null;
            value = null;
            isAddedViewGONE = 0;
        }

        if ((dirtyFlags & 0x3L) != 0) {
            // With a null view model the icon, label and text are set to null, clearing whatever
            // the row showed before.
            this.iconView.setImageDrawable(icon);
            TextViewBindingAdapter.setText(this.titleView, label);
            TextViewBindingAdapter.setText(this.valueView, value);
            this.valueView.setVisibility(isAddedViewVISIBLE);
            TextViewBindingAdapter.setText(this.subtitleView, value);
            this.subtitleView.setVisibility(isAddedViewGONE);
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
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no field change ever needs a rebind.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // 3 is the variable id that setViewModel also notifies; other ids return false.
        if (3 == variableId) {
            setViewModel((FavouriteListItemViewModel) variable);
            return true;
        }
        return false;
    }
}
