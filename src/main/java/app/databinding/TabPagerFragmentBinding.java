/*
 * Binds a layout that holds a TabLayout and a ViewPager under a LinearLayout root. It has no
 * variables and observes nothing, so its only job is finding the views. mapBindings fills a
 * three-slot array using IDS, the base class keeps the tab layout and the pager, and each binding
 * pass just clears the dirty flags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.belronex.starminicabsApp.R;

public class TabPagerFragmentBinding extends TabPagerBinding {

    public static final SparseIntArray IDS;

    static {
        // Slot 1 is the tab layout and slot 2 is the pager; slot 0 is the root.
        IDS = new SparseIntArray();
        IDS.put(R.id.fragment_history_list_tab_layout, 1);
        IDS.put(R.id.fragment_history_list_view_pager, 2);
    }

    public long dirtyFlags;
    public final LinearLayout root;

    public TabPagerFragmentBinding(DataBindingComponent bindingComponent, View bindingRoot) {
        // The views are looked up once and handed to the private constructor.
        this(bindingComponent, bindingRoot, mapBindings(bindingComponent, bindingRoot, 3, null, IDS));
    }

    private TabPagerFragmentBinding(DataBindingComponent bindingComponent, View bindingRoot, Object[] bindings) {
        // A fieldCount of 0 means no observed fields.
        super(bindingComponent, bindingRoot, 0, (TabLayout) bindings[1], (ViewPager) bindings[2]);
        this.dirtyFlags = -1L;
        this.root = (LinearLayout) bindings[0];
        this.root.setTag(null);
        bindingRoot.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Replaces the -1 start value with 0x2 and schedules a pass, which only zeroes it.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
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
        // Nothing is observed, so nothing can change.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // There are no variables, so every id is refused.
        return false;
    }
}
