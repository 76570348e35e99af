/*
 * Keeps a settings list and a progress bar in step with a UserSettingsViewModel. A Boolean
 * LiveData from getHistoryTab controls the progress bar, and the cells LiveData triggers an
 * adapter refresh on the RecyclerView. The observers set bits 0x1 (loading) and 0x2 (cells),
 * setViewModel sets 0x4 and invalidateAll sets 0x8; masks 0xd and 0xe choose which output to
 * recompute. The adapter is read from the RecyclerView rather than created here, so a refresh
 * needs one already attached.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import app.settings.favourites.UserSettingsViewModel;

import com.belronex.starminicabsApp.R;

import java.util.List;

public class UserSettingsBinding extends ToolbarRecyclerBinding {

    /**
     * Maps the toolbar id to slot 3; slots 0 to 2 (root, list and progress bar) come from the
     * layout itself.
     */
    public static final SparseIntArray toolbarIds = new SparseIntArray();

    static {
        toolbarIds.put(R.id.fragment_user_settings_toolbar, 3);
    }

    public long dirtyFlags = -1L; // all bits are dirty
    public final ConstraintLayout container;
    public final ProgressBar progressBar;

    public UserSettingsBinding(DataBindingComponent bindingComponent, View root) {
        // Four slots: root, RecyclerView, ProgressBar and toolbar.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, toolbarIds));
    }

    private UserSettingsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local fields: 0 for the loading LiveData and 1 for cells, matching the dispatch in
        // onFieldChange.
        super(bindingComponent, root, 2, (RecyclerView) bindings[1], (Toolbar) bindings[3]);
        this.recyclerView.setTag(null);
        this.container = (ConstraintLayout) bindings[0];
        this.container.setTag(null);
        this.progressBar = (ProgressBar) bindings[2];
        this.progressBar.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // The mask becomes 0x8, so the first pass computes both the loading and the list sections.
        invalidateAll();
    }

    @Override
    public void setViewModel(UserSettingsViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // 0x4 is in both 0xd and 0xe, so a new model refreshes both the progress bar and the
            // list.
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        UserSettingsViewModel viewModel = this.viewModel;
        // Starts VISIBLE (0) and drops to GONE only when the loading value is false or null.
        int progressVisibility = 0;
        List cells;

        if ((dirtyFlags & 0xfL) != 0L) {
            // 0xd is 0x1 | 0x4 | 0x8: the loading bit plus the model and invalidate bits.
            long loadingFlags = dirtyFlags & 0xdL;
            if (loadingFlags != 0L) {
                LiveData liveData0;
                if (viewModel != null) {
                    liveData0 = viewModel.getHistoryTab();
                } else {
                    liveData0 = null;
                }
                // The slot 0 observer follows the current model; a null LiveData removes it.
                updateLiveDataRegistration(0, liveData0);

                boolean loading = ViewDataBinding.safeUnbox(liveData0 != null ? (Boolean) liveData0.getValue() : null);
                if (loadingFlags != 0L) {
                    dirtyFlags |= loading ? 0x20L : 0x10L;
                }
                // For example, a getHistoryTab value of true keeps progressVisibility at 0, while
                // false or null gives 8 and hides the bar.
                if (!loading) {
                    progressVisibility = 8;
                }
            }
            // 0xe is 0x2 | 0x4 | 0x8: the cells bit plus the model and invalidate bits.
            if ((dirtyFlags & 0xeL) != 0L) {
                LiveData liveData1;
                if (viewModel != null) {
                    liveData1 = viewModel.cells;
                } else {
                    liveData1 = null;
                }
                updateLiveDataRegistration(1, liveData1);

                // A non-null list value is what lets the refresh below run.
                if (liveData1 != null) {
                    cells = (List) liveData1.getValue();
                } else {
                    cells = null;
                }
            } else {
                cells = null;
            }
        } else {
            cells = null;
        }

        if ((dirtyFlags & 0xeL) != 0L) {
            // refresh the list's adapter whenever new items arrive
            RecyclerView recyclerView = this.recyclerView;
            // A null list, a null LiveData or a missing adapter skips the refresh. Otherwise the
            // whole adapter is redrawn with notifyDataSetChanged instead of per-item updates.
            if (cells != null) {
                RecyclerView.Adapter adapter = recyclerView.getAdapter();
                if (adapter != null) {
                    adapter.notifyDataSetChanged();
                }
            }
        }
        // The progress bar's visibility is reapplied only when its section was recomputed.
        if ((dirtyFlags & 0xdL) != 0L) {
            this.progressBar.setVisibility(progressVisibility);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field ids follow the registration slots: 0 for loading and 1 for cells.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelLoading((MutableLiveData<Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelCells((MutableLiveData<List>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelLoading(MutableLiveData<Boolean> viewModelLoading, int fieldId) {
        boolean changed = false;
        // fieldId 0 signals a new LiveData value; marking 0x1 makes the next pass touch only the
        // progress bar.
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x1L;
                changed = true;
            }
        }
        return changed;
    }

    private boolean onChangeViewModelCells(MutableLiveData<List> viewModelCells, int fieldId) {
        boolean changed = false;
        // Marking 0x2 makes the next pass refresh only the adapter.
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x2L;
                changed = true;
            }
        }
        return changed;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only id 3, the view model, is accepted; it is the same id notified in setViewModel.
        if (3 == variableId) {
            setViewModel((UserSettingsViewModel) variable);
            return true;
        }
        return false;
    }
}
