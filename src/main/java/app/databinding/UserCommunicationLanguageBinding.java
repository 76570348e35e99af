/*
 * Binds the communication language screen to a UserCommunicationLanguageViewModel and drives an
 * included generic error layout with the same view model. It observes two LiveData fields,
 * languages in slot 0 and getHomeTab in slot 1: a new language list only makes the RecyclerView's
 * adapter refresh, and the home tab flag shows or hides the language container. Dirty bits 0x1 and
 * 0x2 mark those slots, 0x4 a new view model and 0x8 a full invalidation; each pass also runs the
 * included binding, whose lifecycle owner, pending state and invalidation follow this one.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.belronex.starminicabsApp.R;

import java.util.List;

import app.profile.communicationlanguage.UserCommunicationLanguageViewModel;

public class UserCommunicationLanguageBinding extends ListBinding {
    /**
     * 7 binding slots; slot 1, the container layout, includes the generic_error layout, whose
     * binding lands in slot 4.
     */
    public static final IncludedLayouts INCLUDES = new IncludedLayouts(7);
    public static final SparseIntArray VIEW_IDS;

    static {
        INCLUDES.setIncludes(1, new String[]{"generic_error"}, new int[]{4}, new int[]{R.layout.generic_error});
        VIEW_IDS = new SparseIntArray();
        // Slots 5 and 6 are found by id; slots 0 to 3 are read by index in the constructor, and
        // slot 4 holds the included binding.
        VIEW_IDS.put(R.id.fragment_user_communication_language_toolbar, 5);
        VIEW_IDS.put(R.id.fragment_user_communication_language_text, 6);
    }

    /**
     * Holds -1 only until the constructor's invalidateAll sets it to 0x8.
     */
    public long dirtyFlags = -1;
    public final LinearLayout rootLayout;
    public final FrameLayout containerLayout;
    // views
    public final GenericErrorBinding genericErrorLayout;
    public final FrameLayout languageContainer;

    public UserCommunicationLanguageBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, INCLUDES, VIEW_IDS));
    }

    private UserCommunicationLanguageBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 2, (RecyclerView) bindings[3], (TextView) bindings[6], (Toolbar) bindings[5]);
        recyclerView.setTag(null);
        rootLayout = (LinearLayout) bindings[0];
        rootLayout.setTag(null);
        containerLayout = (FrameLayout) bindings[1];
        containerLayout.setTag(null);
        genericErrorLayout = (GenericErrorBinding) bindings[4];
        setContainedBinding(genericErrorLayout);
        languageContainer = (FrameLayout) bindings[2];
        languageContainer.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setViewModel(UserCommunicationLanguageViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // 0x4 lies in masks 0xd, 0xe and 0xc, so a new view model re-reads both LiveData
            // fields and is handed to the error layout.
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
            this.dirtyFlags = 0;
        }
        UserCommunicationLanguageViewModel viewModel = this.viewModel;
        int isVisibleViewLEGONE = 0;
        List languagesGetValue;
        if ((dirtyFlags & 0xfL) != 0) {
            if ((dirtyFlags & 0xdL) != 0) {
                LiveData languages = null;
                if (viewModel != null) {
                    languages = viewModel.languages;
                }
                // Moves slot 0 to the current view model's languages, so later list updates set
                // bit 0x1.
                updateLiveDataRegistration(0, languages);
                if (languages != null) {
                    languagesGetValue = (List) languages.getValue();
                } else {
                    languagesGetValue = null;
                }
            } else {
                languagesGetValue = null;
            }
            if ((dirtyFlags & 0xeL) != 0) {
                LiveData isVisible = null;
                if (viewModel != null) {
                    isVisible = viewModel.getHomeTab();
                }
                updateLiveDataRegistration(1, isVisible);
                // A null LiveData or value counts as false: true gives languageContainer
                // visibility 0 (VISIBLE), false or null gives 8 (GONE).
                boolean isVisibleGetValue = safeUnbox(isVisible != null ? (Boolean) isVisible.getValue() : null);
                if ((dirtyFlags & 0xeL) != 0) {
                    if (isVisibleGetValue) {
                        dirtyFlags |= 0x20L;
                    } else {
                        dirtyFlags |= 0x10L;
                    }
                }
                if (!isVisibleGetValue) {
                    isVisibleViewLEGONE = 8;
                }
            }
        } else {
            languagesGetValue = null;
        }

        // Nothing happens when the value is null or no adapter is set; the list itself is never
        // passed to the adapter here.
        if ((dirtyFlags & 0xdL) != 0) {
            RecyclerView recyclerView = this.recyclerView;
            // The list is owned by the adapter; only refresh it
            if (languagesGetValue != null) {
                RecyclerView.Adapter adapter = recyclerView.getAdapter();
                if (adapter != null) {
                    adapter.notifyDataSetChanged();
                }
            }
        }
        // Mask 0xc means a new view model or a full invalidation; LiveData changes alone do not
        // touch the error layout.
        if ((dirtyFlags & 0xcL) != 0) {
            this.genericErrorLayout.setViewModel(viewModel);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            this.languageContainer.setVisibility(isVisibleViewLEGONE);
        }
        // Runs the included binding's pending work in this same pass, after its view model has
        // been set above.
        executeBindingsOn(genericErrorLayout);
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        // The included binding gets the same owner, so its LiveData observations follow the same
        // lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        genericErrorLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding also counts, so callers waiting on this binding see
        // its changes too.
        if (genericErrorLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x8L;
        }
        // Invalidating the included binding too makes the next pass redraw the error layout in
        // full.
        genericErrorLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only fieldId 0 from slot 0 or 1 sets a bit; other slots or ids return false.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelLanguages((MutableLiveData) object, fieldId);
            case 1:
                return onChangeViewModelIsVisible((MutableLiveData<Boolean>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelLanguages(MutableLiveData viewModelLanguages, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelIsVisible(MutableLiveData<Boolean> viewModelIsVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (3 == variableId) {
            setViewModel((UserCommunicationLanguageViewModel) variable);
            return true;
        }
        return false;
    }
}
