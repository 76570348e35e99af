/*
 * Binds one recent-address list row to a RecentAddressItem, writing the item's description into
 * the row's title text. Nothing is observed, so only two dirty bits exist: 0x1 when a new item is
 * set and 0x2 for invalidateAll; either one makes executeBindings re-read the description.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.belronex.starminicabsApp.R;

import app.address.list.RecentAddressItem;

public class ListItemRecentAddressBinding extends DetailItemBinding {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    @NonNull
    public final ConstraintLayout mboundView0;
    public long mDirtyFlags;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.list_item_recent_address_top_space, 2);
        sViewsWithIds.put(R.id.list_item_recent_address_bottom_space, 3);
        sViewsWithIds.put(R.id.list_item_recent_address_start_space, 4);
        sViewsWithIds.put(R.id.list_item_recent_address_end_space, 5);
        sViewsWithIds.put(R.id.list_item_recent_address_icon, 6);
        sViewsWithIds.put(R.id.list_item_recent_address_icon_space, 7);
        sViewsWithIds.put(R.id.list_item_recent_address_favorite_icon, 8);
        sViewsWithIds.put(R.id.list_item_recent_address_favorite_space, 9);
    }

    public ListItemRecentAddressBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // There are no included layouts, so null is passed. The ten slots hold the root at 0, the
        // title text at 1, and the eight spacers and icons found by id in 2 to 9.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, null, sViewsWithIds));
    }

    private ListItemRecentAddressBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields: the item is read as a plain field, not observed, so later changes
        // inside the same item show only after it is set again or the binding is invalidated.
        super(bindingComponent, root, 0,
                (Space) bindings[3], (Space) bindings[5], (ImageView) bindings[8], (Space) bindings[9],
                (ImageView) bindings[6], (Space) bindings[7], (Space) bindings[4], (TextView) bindings[1],
                (Space) bindings[2]);
        this.mDirtyFlags = -1L;
        this.titleText.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setDetailViewModel(@Nullable RecentAddressItem viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // binding id of the view model variable
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelDescription = null;
        RecentAddressItem viewModel = this.viewModel;

        // Mask 0x3 means a new item or invalidateAll; with a null item, null is written into the
        // title.
        if ((dirtyFlags & 0x3L) != 0) {


            if (viewModel != null) {
                // read viewModel.description
                viewModelDescription = viewModel.description;
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            TextViewBindingAdapter.setText(this.titleText, viewModelDescription);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns 0x2, which lies within the 0x3 mask, so the next pass re-reads the
            // description.
            mDirtyFlags = 0x2L;
        }
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only variable id 3 is accepted; a value of another type makes the cast throw
        // ClassCastException, and other ids return false.
        if (3 == variableId) {
            setDetailViewModel((RecentAddressItem) variable);
            return true;
        }
        return false;
    }
}
