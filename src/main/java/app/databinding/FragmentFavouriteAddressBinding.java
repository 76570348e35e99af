/*
 * Binds the favourite-address screen layout to a FavouriteAddressViewModel. It maps the inflated
 * view tree into fields, observes six LiveData values from the view model and pushes their values
 * into the search row, image, list, toolbar and progress bar. Each observed LiveData, the
 * view-model variable and a full invalidation own one bit of mDirtyFlags. Change callbacks only
 * set bits and request a rebind; executeBindings later takes and clears the bits under the object
 * lock and updates just the views whose mask matches. The two included layouts get the same view
 * model and lifecycle owner, and are executed, invalidated and checked for pending work along with
 * this binding.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import app.favourites.address.FavouriteAddressViewModel;
import app.ui.base.RecyclerViewHelper;

import com.belronex.passengerapp.presentation.SearchItemView;
import com.belronex.starminicabsApp.R;

import java.util.List;

public class FragmentFavouriteAddressBinding extends SearchBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Views found by resource id rather than by binding tag; the six spacers land in slots 8 to 13
     * and are only handed to the superclass.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    @NonNull
    public final ConstraintLayout mboundView0;
    @NonNull
    public final GenericErrorBinding genericErrorBinding;
    @NonNull
    public final ListEmptyStateBinding addressListEmptyBinding;
    @NonNull
    public final ProgressBar progressBar;
    /**
     * Bit layout: 0x1 title, 0x2 list visibility, 0x4 loading, 0x8 address text, 0x10 Google flag
     * and 0x20 suggestions, each matching its LiveData registration slot 0 to 5. Then 0x40 marks a
     * new view model and 0x80 marks invalidateAll.
     */
    public long mDirtyFlags;

    static {
        // Sized to the same 14 slots that mapBindings fills. Both included layouts sit inside the
        // root view (slot 0) and their bindings go to slots 6 and 7.
        sIncludes = new ViewDataBinding.IncludedLayouts(14);
        sIncludes.setIncludes(
                0, new String[]{"generic_error", "layout_address_list_empty"},
                new int[]{6, 7}, new int[]{R.layout.generic_error, R.layout.layout_address_list_empty});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.fragment_favourite_address_top_space, 8);
        sViewsWithIds.put(R.id.fragment_favourite_address_bottom_space, 9);
        sViewsWithIds.put(R.id.fragment_favourite_address_start_space, 10);
        sViewsWithIds.put(R.id.fragment_favourite_address_end_space, 11);
        sViewsWithIds.put(R.id.fragment_favourite_address_input_list_space, 12);
        sViewsWithIds.put(R.id.fragment_favourite_address_bottom_top_space, 13);
    }

    public FragmentFavouriteAddressBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the tree once and returns 14 slots: 0 root, 1 toolbar, 2 search row, 3
        // list, 4 image, 5 progress bar, 6 and 7 the included bindings, 8 to 13 spacers.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }

    private FragmentFavouriteAddressBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 6 is the number of LiveData registration slots this binding uses, matching the cases
        // in onFieldChange and the ids passed to updateLiveDataRegistration.
        super(bindingComponent, root, 6,
                (SearchItemView) bindings[2], (Space) bindings[9], (Space) bindings[13], (Space) bindings[11],
                (Space) bindings[12], (ImageView) bindings[4], (Space) bindings[10], (RecyclerView) bindings[3],
                (Toolbar) bindings[1], (Space) bindings[8]);
        // All bits are set first. invalidateAll at the end of the constructor then replaces them
        // with 0x80, which falls in every mask, so the first executeBindings fills every view.
        this.mDirtyFlags = -1L;
        // The binding tags served only to locate views during mapBindings, so they are cleared
        // once the views are held in fields; the id-mapped spacers never had such tags.
        this.searchItemView.setTag(null);
        this.imageView.setTag(null);
        this.recyclerView.setTag(null);
        this.toolbar.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.genericErrorBinding = (GenericErrorBinding) bindings[6];
        // Registering the included binding as contained routes a rebind it requests through this
        // binding.
        setContainedBinding(this.genericErrorBinding);
        this.addressListEmptyBinding = (ListEmptyStateBinding) bindings[7];
        setContainedBinding(this.addressListEmptyBinding);
        this.progressBar = (ProgressBar) bindings[5];
        this.progressBar.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setSearchViewModel(@Nullable FavouriteAddressViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x40L;
        }
        // binding id of the view model variable
        notifyPropertyChanged(3);
        // Schedules executeBindings instead of running it now, so several changes made before the
        // next pass are applied together.
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeViewModelTitleLive((MutableLiveData<String>) object, fieldId);
            case 1:
                return onChangeViewModelIsListVisibleLive((MutableLiveData<Boolean>) object, fieldId);
            case 2:
                return onChangeViewModelIsLoadingLive((MutableLiveData<Boolean>) object, fieldId);
            case 3:
                return onChangeViewModelAddressTextLive((MutableLiveData<String>) object, fieldId);
            case 4:
                return onChangeViewModelIsGoogleLive((MutableLiveData<Boolean>) object, fieldId);
            case 5:
                return onChangeViewModelSuggestionsLive((MutableLiveData<List>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelTitleLive(MutableLiveData<String> viewModelTitleLive, int fieldId) {
        // fieldId 0 means the LiveData value itself changed; any other id leaves the flags alone
        // and reports no change. The five handlers below follow the same pattern with bits 0x2 to
        // 0x20.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelIsListVisibleLive(MutableLiveData<Boolean> viewModelIsListVisibleLive, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelIsLoadingLive(MutableLiveData<Boolean> viewModelIsLoadingLive, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelAddressTextLive(MutableLiveData<String> viewModelAddressTextLive, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelIsGoogleLive(MutableLiveData<Boolean> viewModelIsGoogleLive, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelSuggestionsLive(MutableLiveData<List> viewModelSuggestionsLive, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the flags in one locked step, so a change that arrives while views are
        // being updated sets fresh bits for the next pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelTitleLiveGetValue = null;
        int viewModelIsListVisibleLiveViewVISIBLEViewGONE = 0;
        java.lang.Boolean viewModelIsListVisibleLiveGetValue = null;
        List viewModelSuggestionsLiveGetValue = null;
        FavouriteAddressViewModel viewModel = this.viewModel;
        java.lang.Boolean viewModelIsLoadingLiveGetValue = null;
        int viewModelIsLoadingLiveViewVISIBLEViewGONE = 0;
        java.lang.String viewModelAddressTextLiveGetValue = null;
        java.lang.Boolean viewModelIsGoogleLiveGetValue = null;
        int viewModelIsGoogleLiveViewVISIBLEViewGONE = 0;
        LiveData<java.lang.String> viewModelTitleLive = null;
        LiveData<java.lang.Boolean> viewModelIsListVisibleLive = null;
        LiveData<java.lang.Boolean> viewModelIsLoadingLive = null;
        LiveData<java.lang.String> viewModelAddressTextLive = null;
        LiveData<java.lang.Boolean> viewModelIsGoogleLive = null;
        LiveData<? extends List> viewModelSuggestionsLive = null;

        // 0xff covers the six LiveData bits plus the model and invalidate bits. Each block below
        // tests its own bit ORed with 0xc0, for example 0xc1 for the title.
        if ((dirtyFlags & 0xffL) != 0) {

            // Example: if only suggestionsLive emits, dirtyFlags is 0x20. 0x20 & 0xe0 is nonzero,
            // so the adapter is refreshed, while 0x20 & 0xc1 is zero, so the title is neither
            // re-read nor reset.
            if ((dirtyFlags & 0xc1L) != 0) {
                if (viewModel != null) {
                    // read viewModel.titleLive
                    viewModelTitleLive = viewModel.titleLive;
                }
                // Called even when the LiveData is null, so a replaced or cleared view model stops
                // being observed in slot 0 and a new LiveData starts being observed.
                updateLiveDataRegistration(0, viewModelTitleLive);


                if (viewModelTitleLive != null) {
                    // read viewModel.titleLive.getValue()
                    viewModelTitleLiveGetValue = viewModelTitleLive.getValue();
                }
            }
            // The list-visibility slot takes its LiveData from getHomeTab(), and the loading slot
            // below takes it from getHistoryTab().
            if ((dirtyFlags & 0xc2L) != 0) {
                if (viewModel != null) {
                    // read viewModel.isListVisibleLive
                    viewModelIsListVisibleLive = viewModel.getHomeTab();
                }
                updateLiveDataRegistration(1, viewModelIsListVisibleLive);


                if (viewModelIsListVisibleLive != null) {
                    // read viewModel.isListVisibleLive.getValue()
                    viewModelIsListVisibleLiveGetValue = viewModelIsListVisibleLive.getValue();
                }
                // read viewModel.isListVisibleLive.getValue() ? View.VISIBLE : View.GONE
                boolean viewModelIsListVisibleLiveGetValue1 = ViewDataBinding.safeUnbox(viewModelIsListVisibleLiveGetValue);
                if ((dirtyFlags & 0xc2L) != 0) {
                    if (viewModelIsListVisibleLiveGetValue1) {
                        dirtyFlags |= 0x2000L;
                    } else {
                        dirtyFlags |= 0x1000L;
                    }
                }
                // safeUnbox turns a null Boolean into false, so a LiveData with no value yet, or
                // no view model at all, hides the list: null or false gives GONE, true gives
                // VISIBLE.
                viewModelIsListVisibleLiveViewVISIBLEViewGONE = viewModelIsListVisibleLiveGetValue1 ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 0xc4L) != 0) {
                if (viewModel != null) {
                    // read viewModel.isLoadingLive
                    viewModelIsLoadingLive = viewModel.getHistoryTab();
                }
                updateLiveDataRegistration(2, viewModelIsLoadingLive);


                if (viewModelIsLoadingLive != null) {
                    // read viewModel.isLoadingLive.getValue()
                    viewModelIsLoadingLiveGetValue = viewModelIsLoadingLive.getValue();
                }
                // read viewModel.isLoadingLive.getValue() ? View.VISIBLE : View.GONE
                boolean viewModelIsLoadingLiveGetValue1 = ViewDataBinding.safeUnbox(viewModelIsLoadingLiveGetValue);
                if ((dirtyFlags & 0xc4L) != 0) {
                    if (viewModelIsLoadingLiveGetValue1) {
                        dirtyFlags |= 0x200L;
                    } else {
                        dirtyFlags |= 0x100L;
                    }
                }
                viewModelIsLoadingLiveViewVISIBLEViewGONE = viewModelIsLoadingLiveGetValue1 ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 0xc8L) != 0) {
                if (viewModel != null) {
                    // read viewModel.addressTextLive
                    viewModelAddressTextLive = viewModel.addressTextLive;
                }
                updateLiveDataRegistration(3, viewModelAddressTextLive);


                if (viewModelAddressTextLive != null) {
                    // read viewModel.addressTextLive.getValue()
                    viewModelAddressTextLiveGetValue = viewModelAddressTextLive.getValue();
                }
            }
            // The same null handling applies here: a missing value or a missing view model leaves
            // the image GONE.
            if ((dirtyFlags & 0xd0L) != 0) {
                if (viewModel != null) {
                    // read viewModel.isGoogleLive
                    viewModelIsGoogleLive = viewModel.isGoogleLive;
                }
                updateLiveDataRegistration(4, viewModelIsGoogleLive);


                if (viewModelIsGoogleLive != null) {
                    // read viewModel.isGoogleLive.getValue()
                    viewModelIsGoogleLiveGetValue = viewModelIsGoogleLive.getValue();
                }
                // read viewModel.isGoogleLive.getValue() ? View.VISIBLE : View.GONE
                boolean viewModelIsGoogleLiveGetValue1 = ViewDataBinding.safeUnbox(viewModelIsGoogleLiveGetValue);
                if ((dirtyFlags & 0xd0L) != 0) {
                    if (viewModelIsGoogleLiveGetValue1) {
                        dirtyFlags |= 0x800L;
                    } else {
                        dirtyFlags |= 0x400L;
                    }
                }
                viewModelIsGoogleLiveViewVISIBLEViewGONE = viewModelIsGoogleLiveGetValue1 ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 0xe0L) != 0) {
                if (viewModel != null) {
                    // read viewModel.suggestionsLive
                    viewModelSuggestionsLive = viewModel.suggestionsLive;
                }
                updateLiveDataRegistration(5, viewModelSuggestionsLive);


                if (viewModelSuggestionsLive != null) {
                    // read viewModel.suggestionsLive.getValue()
                    viewModelSuggestionsLiveGetValue = viewModelSuggestionsLive.getValue();
                }
            }
        }

        // View updates run only after all reads and reuse the same masks, so a view is touched
        // only when its source LiveData, the model or invalidateAll is dirty.
        if ((dirtyFlags & 0xc8L) != 0) {
            this.searchItemView.setSearchItemText(viewModelAddressTextLiveGetValue);
        }
        if ((dirtyFlags & 0xd0L) != 0) {
            this.imageView.setVisibility(viewModelIsGoogleLiveViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0xc2L) != 0) {
            this.recyclerView.setVisibility(viewModelIsListVisibleLiveViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0xe0L) != 0) {
            RecyclerViewHelper.refreshAdapter(this.recyclerView, viewModelSuggestionsLiveGetValue);
        }
        if ((dirtyFlags & 0xc1L) != 0) {

            this.toolbar.setTitle(viewModelTitleLiveGetValue);
        }
        // Bit 0x40 or 0x80 only: the included layouts take the whole view model, so they are
        // updated when the model is replaced or everything is invalidated, not when one LiveData
        // emits.
        if ((dirtyFlags & 0xc0L) != 0) {

            this.genericErrorBinding.setViewModel(viewModel);
            this.addressListEmptyBinding.setItem(viewModel);
        }
        if ((dirtyFlags & 0xc4L) != 0) {
            this.progressBar.setVisibility(viewModelIsLoadingLiveViewVISIBLEViewGONE);
        }
        // The included bindings run last, after receiving the view model, so their own pending
        // changes are applied in this same pass.
        executeBindingsOn(genericErrorBinding);
        executeBindingsOn(addressListEmptyBinding);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (genericErrorBinding.hasPendingBindings()) {
            return true;
        }
        if (addressListEmptyBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning 0x80 rather than ORing it is enough, because 0x80 lies in every mask and
            // so forces a full refresh; the included bindings are invalidated too before the
            // rebind is scheduled.
            mDirtyFlags = 0x80L;
        }
        genericErrorBinding.invalidateAll();
        addressListEmptyBinding.invalidateAll();
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // The owner is also handed to the included bindings, so their LiveData observers follow
        // the same lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        genericErrorBinding.setLifecycleOwner(lifecycleOwner);
        addressListEmptyBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only variable id 3, the view model, is accepted; a value of another type makes the cast
        // throw ClassCastException, and other ids return false.
        if (3 == variableId) {
            setSearchViewModel((FavouriteAddressViewModel) variable);
            return true;
        }
        return false;
    }
}
