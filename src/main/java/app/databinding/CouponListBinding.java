/*
 * Binds a coupon list screen to CouponListViewModel. Five LiveData values drive a button's enabled
 * state, an edit text, a RecyclerView adapter refresh and the visibility of two containers. An
 * included generic error layout gets the same view model. Every change is recorded as a bit in
 * dirtyFlags by setViewModel, invalidateAll or onFieldChange (when an observed LiveData fires),
 * and requestRebind later has executeBindings take and clear those bits and touch only the views
 * they cover. Text typed into the field flows back through textListener into the view model's
 * message, and the included error binding is invalidated, rebound, checked for pending work and
 * given the lifecycle owner together with this one.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import app.coupon.list.CouponListViewModel;

import com.belronex.starminicabsApp.R;

import java.util.List;

public class CouponListBinding extends AbstractLanguageBinding {
    /**
     * Describes the included generic_error layout: it sits inside the view at slot 5 and its
     * binding is stored at slot 7 of the array that mapBindings fills.
     */
    public static final ViewDataBinding.IncludedLayouts includes;
    /**
     * Maps the ids of views that carry no binding expression to their array slots, 8 to 10, so
     * mapBindings can still find them.
     */
    public static final SparseIntArray viewIds;
    public final LinearLayout rootLayout;
    public final FrameLayout emptyContainer;
    public final FrameLayout contentContainer;
    /**
     * Binding of the included error layout; it receives this binding's view model, lifecycle owner
     * and invalidations.
     */
    public final GenericErrorBinding errorBinding;
    public final FrameLayout loadingContainer;
    // Two-way binding: writes the edited text back into the view model's message
    public InverseBindingListener textListener = new InverseBindingListener() {

        @Override
        public void onChange() {
            // The field's current text is written back only when both the view model and its
            // message LiveData are non-null; otherwise the edit is dropped.
            String r = TextViewBindingAdapter.getTextString(editText);
            boolean b;
            if (viewModel != null) {
                b = true;
            }
            else {
                b = false;
            }
            CouponListViewModel viewModel;
            if (b) {
                viewModel = CouponListBinding.this.viewModel;
                b = false;
                if (viewModel.message != null) {
                    b = true;
                }
            }
            else {
                b = false;
            }
            if (b) {
                CouponListBinding.this.viewModel.message.setValue(r);
            }
        }
    };
    /**
     * Bits 0x1 to 0x10 are the LiveData loading, message, showEmptyLiveData, itemsLiveData and
     * isEmptyLiveData (local field ids 0 to 4), 0x20 is the view model, 0x40 a full invalidate,
     * and 0x80 to 0x400 the false/true branches of the two visibility flags. It starts all-ones,
     * but the constructor's invalidateAll replaces that with 0x40.
     */
    public long dirtyFlags = -1L;

    /**
     * Stores the view model and marks bit 0x20, so the next pass re-reads every LiveData from it
     * and hands it to the error binding; 3 is the same variable id that setVariable accepts.
     */
    @Override
    public void setViewModel(CouponListViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            this.dirtyFlags |= 0x20;
        }
        this.notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        // Takes the pending bits and clears them under the lock, so a change flagged while this
        // pass runs sets its bit again and is handled on the next pass.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        final CouponListViewModel viewModel = this.viewModel;
        int visibility;
        String s;
        List list;
        int visibility2;
        boolean safeUnbox;
        // 0x7F covers the five LiveData bits plus the view model and invalidate bits. The defaults
        // in the else branch are never applied to a view, because every setter below tests a mask
        // within 0x7F.
        if ((0x7FL & dirtyFlags) != 0x0L) {
            // Each value is re-read when its own bit, the view model bit or the invalidate bit is
            // set; for loading, 0x61 is 0x40 | 0x20 | 0x1.
            if ((dirtyFlags & 0x61L) != 0x0L) {
                LiveData loading;
                if (viewModel != null) {
                    loading = viewModel.loading;
                }
                else {
                    loading = null;
                }
                // Registers loading under local id 0, so its later changes arrive as onFieldChange
                // with n = 0.
                this.updateLiveDataRegistration(0, loading);
                // safeUnbox turns a null Boolean, or an absent LiveData, into false, so the button
                // stays disabled until loading holds true.
                safeUnbox = ViewDataBinding.safeUnbox(loading != null ? (Boolean) loading.getValue() : null);
            }
            else {
                safeUnbox = false;
            }
            if ((dirtyFlags & 0x62L) != 0x0L) {
                LiveData message;
                if (viewModel != null) {
                    message = viewModel.message;
                }
                else {
                    message = null;
                }
                this.updateLiveDataRegistration(1, message);
                if (message != null) {
                    s = (String) message.getValue();
                }
                else {
                    s = null;
                }
            }
            else {
                s = null;
            }
            if ((dirtyFlags & 0x64L) != 0x0L) {
                LiveData showEmptyLiveData;
                if (viewModel != null) {
                    showEmptyLiveData = viewModel.showEmptyLiveData;
                }
                else {
                    showEmptyLiveData = null;
                }
                this.updateLiveDataRegistration(2, showEmptyLiveData);
                // A true value gives visibility 0 (View.VISIBLE); false or null gives 8
                // (View.GONE). The branch bits 0x100/0x80 added to the local copy are not read
                // again in this method.
                final boolean y = ViewDataBinding.safeUnbox(showEmptyLiveData != null ? (Boolean) showEmptyLiveData.getValue() : null);
                if ((dirtyFlags & 0x64L) != 0x0L) {
                    long n3;
                    if (y) {
                        n3 = 256L;
                    }
                    else {
                        n3 = 128L;
                    }
                    dirtyFlags |= n3;
                }
                if (y) {
                    visibility = 0;
                }
                else {
                    visibility = 8;
                }
            }
            else {
                visibility = 0;
            }
            if ((dirtyFlags & 0x68L) != 0x0L) {
                LiveData itemsLiveData;
                if (viewModel != null) {
                    itemsLiveData = viewModel.itemsLiveData;
                }
                else {
                    itemsLiveData = null;
                }
                // Registered under id 3; a new list arrives as onFieldChange with n = 3, which
                // sets 0x8.
                this.updateLiveDataRegistration(3, itemsLiveData);
                if (itemsLiveData != null) {
                    list = (List) itemsLiveData.getValue();
                }
                else {
                    list = null;
                }
            }
            else {
                list = null;
            }
            if ((dirtyFlags & 0x70L) != 0x0L) {
                LiveData isEmptyLiveData;
                if (viewModel != null) {
                    isEmptyLiveData = viewModel.isEmptyLiveData;
                }
                else {
                    isEmptyLiveData = null;
                }
                this.updateLiveDataRegistration(4, isEmptyLiveData);
                // Same mapping for isEmptyLiveData, whose value drives the loading container: true
                // shows it, false or null hides it.
                final boolean y2 = ViewDataBinding.safeUnbox(isEmptyLiveData != null ? (Boolean) isEmptyLiveData.getValue() : null);
                if ((dirtyFlags & 0x70L) != 0x0L) {
                    long n4;
                    if (y2) {
                        n4 = 1024L;
                    }
                    else {
                        n4 = 512L;
                    }
                    dirtyFlags |= n4;
                }
                if (y2) {
                    visibility2 = 0;
                }
                else {
                    visibility2 = 8;
                }
            }
            else {
                visibility2 = 0;
            }
        }
        else {
            s = null;
            list = null;
            visibility = 0;
            safeUnbox = false;
            visibility2 = 0;
        }
        if ((dirtyFlags & 0x61L) != 0x0L) {
            this.button.setEnabled(safeUnbox);
        }
        if ((dirtyFlags & 0x62L) != 0x0L) {
            // Pushes message into the edit text whenever message, the view model or everything is
            // dirty.
            TextViewBindingAdapter.setText(this.editText, s);
        }
        if ((dirtyFlags & 0x40L) != 0x0L) {
            // Attaches the inverse listener only on a full invalidate, as the constructor
            // triggers, rather than on every text update; typing then calls textListener.onChange.
            TextViewBindingAdapter.setTextWatcher(this.editText, null, null, null, this.textListener);
        }
        if ((dirtyFlags & 0x68L) != 0x0L) {
            RecyclerView recyclerView = this.recyclerView;
            // A new item list only refreshes the adapter already attached to the list
            if (list != null) {
                RecyclerView.Adapter adapter = recyclerView.getAdapter();
                if (adapter != null) {
                    adapter.notifyDataSetChanged();
                }
            }
        }
        if ((dirtyFlags & 0x64L) != 0x0L) {
            this.emptyContainer.setVisibility(visibility);
        }
        if ((dirtyFlags & 0x60L) != 0x0L) {
            // Passes the same view model, null included, to the error layout whenever the view
            // model changes or everything is invalidated.
            this.errorBinding.setViewModel(viewModel);
        }
        if ((dirtyFlags & 0x70L) != 0x0L) {
            this.loadingContainer.setVisibility(visibility2);
        }
        // Runs any pending bindings of the included layout in the same pass.
        executeBindingsOn(this.errorBinding);
    }

    public CouponListBinding(final DataBindingComponent e, final View view) {
        // Collects the root's views into an 11-slot array: tagged views by index, the included
        // layout per includes, and untagged ids per viewIds.
        this(e, view, ViewDataBinding.mapBindings(e, view, 11, CouponListBinding.includes, CouponListBinding.viewIds));
    }

    private CouponListBinding(final DataBindingComponent e, final View view, final Object[] s) {
        // Slots 1, 9, 2, 10, 8 and 3 hold the button, header, edit text, title, toolbar and
        // recycler view handed to the base; 5 is the number of local field ids (0 to 4) this
        // binding can observe.
        super(e, view, 5, (Button) s[1], (ConstraintLayout) s[9], (EditText) s[2], (TextView) s[10], (Toolbar) s[8], (RecyclerView) s[3]);
        this.button.setTag(null);
        this.editText.setTag(null);
        this.recyclerView.setTag(null);
        this.rootLayout = (LinearLayout) s[0];
        this.rootLayout.setTag(null);
        this.emptyContainer = (FrameLayout) s[4];
        this.emptyContainer.setTag(null);
        this.contentContainer = (FrameLayout) s[5];
        this.contentContainer.setTag(null);
        this.errorBinding = (GenericErrorBinding) s[7];
        if (this.errorBinding != null) {
            // Links the included binding back to this one as its containing binding.
            setContainedBinding(this.errorBinding);
        }
        this.loadingContainer = (FrameLayout) s[6];
        this.loadingContainer.setTag(null);
        // Stores this binding on the root view under the data binding tag, so it can be looked up
        // from that view.
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Marks everything dirty and schedules the first bind.
        this.invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included error binding also counts, even when this binding's own
        // flags are clear.
        if (this.errorBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Overwrites, rather than ORs, the bits with 0x40, which every mask in executeBindings
            // includes, so all values are re-read.
            this.dirtyFlags = 64;
        }
        this.errorBinding.invalidateAll();
        this.requestRebind();
    }

    @Override
    public boolean onFieldChange(final int n, final Object o, final int n2) {
        // Local field id n (the id given to updateLiveDataRegistration) maps to bit 1 << n. Only
        // n2 == 0 marks a change; any other n2 or unknown id returns false and leaves the flags
        // alone. For example, a new message value arrives as n = 1 and sets 0x2, so the next pass
        // re-reads message and updates only the edit text.
        switch (n) {
            case 4: {
                if (n2 == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 0x10;
                        return true;
                    }
                }
                return false;
            }
            case 3: {
                if (n2 == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 0x8;
                        return true;
                    }
                }
                return false;
            }
            case 2: {
                if (n2 == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 0x4;
                        return true;
                    }
                }
                return false;
            }
            case 1: {
                if (n2 == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 0x2;
                        return true;
                    }
                }
                return false;
            }
            case 0: {
                if (n2 == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 0x1;
                        return true;
                    }
                }
                return false;
            }
            default: {
                return false;
            }
        }
    }

    @Override
    public void setLifecycleOwner(final LifecycleOwner owner) {
        // Forwards the owner, so the included layout's LiveData is observed under the same
        // lifecycle.
        super.setLifecycleOwner(owner);
        this.errorBinding.setLifecycleOwner(owner);
    }

    static {
        (includes = new ViewDataBinding.IncludedLayouts(11)).setIncludes(5, new String[] { "generic_error" }, new int[] { 7 }, new int[] { R.layout.generic_error });
        (viewIds = new SparseIntArray()).put(R.id.fragment_user_coupon_list_toolbar, 8);
        // Header and title are found by id only, at slots 9 and 10; the toolbar was placed at slot
        // 8 just above.
        CouponListBinding.viewIds.put(R.id.fragment_user_coupon_list_header, 9);
        CouponListBinding.viewIds.put(R.id.fragment_user_coupon_list_title, 10);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // 3 is the view model's variable id, the one setViewModel notifies; any other id is
        // rejected with false.
        if (3 == variableId) {
            setViewModel((CouponListViewModel) variable);
            return true;
        }
        return false;
    }
}
