/*
 * Binds the address-search screen to six LiveData values of SearchAddressViewModel and hands the
 * same view model to two included layouts, a generic error view and an empty-list state. LiveData
 * slots 0 to 5 set dirty bits 1 to 32, setViewModel sets 64 and invalidateAll sets 128.
 * executeBindings takes and clears these bits under the lock, re-reads and re-registers only the
 * matching LiveData and writes only the affected views. The included bindings get the view model
 * only when bit 64 or 128 is set, and then run in the same pass. invalidateAll, hasPendingBindings
 * and setLifecycleOwner all forward to both included bindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.Space;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.belronex.passengerapp.presentation.SearchItemView;
import com.belronex.starminicabsApp.R;

import java.util.List;

import app.ui.base.RecyclerViewHelper;
import app.presentation.address.search.SearchAddressViewModel;

public class SearchAddressBindingImpl extends SearchAddressBinding {
    /**
     * Fourteen slots; the static block declares which of them are filled by included layouts.
     */
    public static final ViewDataBinding.IncludedLayouts INCLUDED_LAYOUTS = new ViewDataBinding.IncludedLayouts(14);
    public static final SparseIntArray VIEWS_WITH_IDS;
    public final ConstraintLayout rootLayout;
    /**
     * Bits 1 to 32 are LiveData slots 0 to 5, 64 a new view model and 128 invalidateAll, guarded
     * by this object's lock.
     */
    public long dirtyFlags;
    public final GenericErrorBinding genericError;
    public final ListEmptyStateBinding emptyState;
    public final ProgressBar progressBar;

    public SearchAddressBindingImpl(DataBindingComponent bindingComponent, View view) {
        // Index 0 is the root, 1 to 5 the tagged views, 6 and 7 the included bindings and 8 to 13
        // the Space views listed in VIEWS_WITH_IDS.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 14, INCLUDED_LAYOUTS, VIEWS_WITH_IDS));
    }

    private SearchAddressBindingImpl(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Six observed fields, matching slots 0 to 5 in onFieldChange.
        super(bindingComponent, view, 6, (SearchItemView) bindings[2], (Space) bindings[9], (Space) bindings[13], (Space) bindings[11], (Space) bindings[12], (ImageView) bindings[4], (Space) bindings[10], (RecyclerView) bindings[3], (Toolbar) bindings[1], (Space) bindings[8]);
        this.dirtyFlags = -1;
        this.searchItemView.setTag(null);
        this.imageView.setTag(null);
        this.recyclerView.setTag(null);
        this.toolbar.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.genericError = (GenericErrorBinding) bindings[6];
        GenericErrorBinding genericErrorBinding = this.genericError;
        if (genericErrorBinding != null) {
            // Makes the included binding a child of this one, so its rebind requests go through
            // this binding.
            setContainedBinding(genericErrorBinding);
        }
        this.emptyState = (ListEmptyStateBinding) bindings[7];
        ListEmptyStateBinding listEmptyStateBinding = this.emptyState;
        if (listEmptyStateBinding != null) {
            setContainedBinding(listEmptyStateBinding);
        }
        this.progressBar = (ProgressBar) bindings[5];
        this.progressBar.setTag(null);
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void setViewModel(SearchAddressViewModel searchAddressViewModel) {
        this.viewModel = searchAddressViewModel;
        synchronized (this) {
            // Bit 64 is part of every per-view mask, so all six LiveData slots are re-registered
            // against the new model and both included layouts receive it.
            this.dirtyFlags |= 64;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long flags;
        int listVisibility;
        int progressVisibility;
        int imageVisibility;
        String title;
        List list;
        String searchText;
        synchronized (this) {
            flags = this.dirtyFlags;
            // Snapshot and reset in one locked step; anything dirtied while the pass runs waits
            // for the next one.
            this.dirtyFlags = 0;
        }
        SearchAddressViewModel searchAddressViewModel = this.viewModel;
        // 255 covers bits 1 to 128; when none is set every local keeps a default and every view
        // update below is skipped.
        if ((flags & 255) != 0) {
            // 193 = 128 + 64 + 1: slot 0, queryLiveData, which becomes the toolbar title.
            if ((flags & 193) != 0) {
                LiveData liveData = searchAddressViewModel != null ? searchAddressViewModel.queryLiveData : null;
                updateLiveDataRegistration(0, liveData);
                if (liveData != null) {
                    title = (String) liveData.getValue();
                } else {
                    title = null;
                }
            } else {
                title = null;
            }
            // 194 = 128 + 64 + 2: slot 1, getHomeTab(), which decides the list's visibility; null
            // counts as false and hides the list.
            long listVisibleChanged = flags & 194;
            if (listVisibleChanged != 0) {
                LiveData liveData2 = searchAddressViewModel != null ? searchAddressViewModel.getHomeTab() : null;
                updateLiveDataRegistration(1, liveData2);
                boolean listVisible = ViewDataBinding.safeUnbox(liveData2 != null ? (Boolean) liveData2.getValue() : null);
                if (listVisibleChanged != 0) {
                    flags |= listVisible ? 8192 : 4096;
                }
                listVisibility = listVisible ? 0 : 8;
            } else {
                listVisibility = 0;
            }
            // 196 = 128 + 64 + 4: slot 2, getHistoryTab(), which shows the progress bar while
            // true.
            long loadingChanged = flags & 196;
            if (loadingChanged != 0) {
                LiveData liveData3 = searchAddressViewModel != null ? searchAddressViewModel.getHistoryTab() : null;
                updateLiveDataRegistration(2, liveData3);
                boolean loading = ViewDataBinding.safeUnbox(liveData3 != null ? (Boolean) liveData3.getValue() : null);
                if (loadingChanged != 0) {
                    flags |= loading ? 512 : 256;
                }
                progressVisibility = loading ? 0 : 8;
            } else {
                progressVisibility = 0;
            }
            // 200 = 128 + 64 + 8: slot 3, selectedTextLiveData, shown in the search item.
            if ((flags & 200) != 0) {
                LiveData liveData4 = searchAddressViewModel != null ? searchAddressViewModel.selectedTextLiveData : null;
                updateLiveDataRegistration(3, liveData4);
                if (liveData4 != null) {
                    searchText = (String) liveData4.getValue();
                } else {
                    searchText = null;
                }
            } else {
                searchText = null;
            }
            // 208 = 128 + 64 + 16: slot 4, googleLiveData, which shows the image view while true.
            long googleChanged = flags & 208;
            if (googleChanged != 0) {
                LiveData liveData5 = searchAddressViewModel != null ? searchAddressViewModel.googleLiveData : null;
                updateLiveDataRegistration(4, liveData5);
                boolean showImage = ViewDataBinding.safeUnbox(liveData5 != null ? (Boolean) liveData5.getValue() : null);
                if (googleChanged != 0) {
                    flags |= showImage ? 2048 : 1024;
                }
                imageVisibility = showImage ? 0 : 8;
            } else {
                imageVisibility = 0;
            }
            // 224 = 128 + 64 + 32: slot 5, suggestionsLiveData; the list, possibly null, is passed
            // to RecyclerViewHelper.refreshAdapter.
            if ((flags & 224) != 0) {
                LiveData liveData6 = searchAddressViewModel != null ? searchAddressViewModel.suggestionsLiveData : null;
                updateLiveDataRegistration(5, liveData6);
                if (liveData6 != null) {
                    list = (List) liveData6.getValue();
                } else {
                    list = null;
                }
            } else {
                list = null;
            }
        } else {
            list = null;
            listVisibility = 0;
            title = null;
            progressVisibility = 0;
            imageVisibility = 0;
            searchText = null;
        }
        // Example: a new suggestions list alone gives flags 32; only 32 & 224 is non-zero, so just
        // the adapter is refreshed, while both included layouts still run their own pending
        // bindings at the end.
        if ((flags & 200) != 0) {
            this.searchItemView.setSearchItemText(searchText);
        }
        if ((flags & 208) != 0) {
            this.imageView.setVisibility(imageVisibility);
        }
        if ((flags & 194) != 0) {
            this.recyclerView.setVisibility(listVisibility);
        }
        if ((flags & 224) != 0) {
            RecyclerViewHelper.refreshAdapter(this.recyclerView, list);
        }
        if ((flags & 193) != 0) {
            this.toolbar.setTitle(title);
        }
        // 192 holds only the view-model and invalidate bits, so LiveData changes never reassign
        // the included layouts' model.
        if ((flags & 192) != 0) {
            this.genericError.setViewModel(searchAddressViewModel);
            this.emptyState.setItem(searchAddressViewModel);
        }
        if ((flags & 196) != 0) {
            this.progressBar.setVisibility(progressVisibility);
        }
        // the included layouts bind right after this one
        executeBindingsOn(this.genericError);
        executeBindingsOn(this.emptyState);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in either included binding counts too, since this binding's pass is what
        // executes them.
        if (this.genericError.hasPendingBindings()) {
            return true;
        }
        if (this.emptyState.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assignment rather than OR, because 128 alone matches every mask.
            this.dirtyFlags = 128;
        }
        // Included bindings are invalidated as well, so their own views refresh in the same pass.
        this.genericError.invalidateAll();
        this.emptyState.invalidateAll();
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each case marks only its own bit and only for field id 0, the id LiveData changes arrive
        // with; anything else reports no change, so no rebind is scheduled.
        boolean changed = false;
        switch (localFieldId) {
            case 0:
                if (fieldId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 1;
                    }
                    changed = true;
                }
                return changed;
            case 1:
                if (fieldId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 2;
                    }
                    changed = true;
                }
                return changed;
            case 2:
                if (fieldId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 4;
                    }
                    changed = true;
                }
                return changed;
            case 3:
                if (fieldId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 8;
                    }
                    changed = true;
                }
                return changed;
            case 4:
                if (fieldId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 16;
                    }
                    changed = true;
                }
                return changed;
            case 5:
                if (fieldId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 32;
                    }
                    changed = true;
                }
                return changed;
            default:
                return false;
        }
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.genericError.setLifecycleOwner(lifecycleOwner);
        this.emptyState.setLifecycleOwner(lifecycleOwner);
    }

    static {
        // The root view (index 0) holds both include tags, bound at indexes 6 and 7 with their
        // layouts; the six Space ids map to indexes 8 to 13.
        INCLUDED_LAYOUTS.setIncludes(0, new String[]{"generic_error", "layout_address_list_empty"}, new int[]{6, 7}, new int[]{R.layout.generic_error, R.layout.layout_address_list_empty});
        SparseIntArray sparseIntArray = new SparseIntArray();
        VIEWS_WITH_IDS = sparseIntArray;
        sparseIntArray.put(R.id.fragment_search_address_top_space, 8);
        VIEWS_WITH_IDS.put(R.id.fragment_search_address_bottom_space, 9);
        VIEWS_WITH_IDS.put(R.id.fragment_search_address_start_space, 10);
        VIEWS_WITH_IDS.put(R.id.fragment_search_address_end_space, 11);
        VIEWS_WITH_IDS.put(R.id.fragment_search_address_input_list_space, 12);
        VIEWS_WITH_IDS.put(R.id.fragment_search_address_bottom_top_space, 13);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only variable id 3 is handled, and a value of another type fails the cast with
        // ClassCastException.
        if (3 == variableId) {
            setViewModel((SearchAddressViewModel) variable);
            return true;
        }
        return false;
    }
}
