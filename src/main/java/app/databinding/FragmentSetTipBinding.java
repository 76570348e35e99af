/*
 * Binds the set-tip fragment layout to a SetTipViewModel. Seven of the model's LiveData fields
 * drive the toolbar icon, two text views, the input field, the container background, the progress
 * bar and the content visibility, and text typed into the input is written back to displayedTip.
 * Each LiveData change, setViewModel call or invalidateAll call ORs a bit into dirtyFlags and
 * requests a rebind. executeBindings then takes and clears those bits under the lock, re-reads and
 * re-observes only the LiveData whose masks match, and writes the affected views. The included
 * generic_error binding gets the same view model, lifecycle owner, invalidation and pending check.
 */
package app.databinding;

import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import app.tips.settip.SetTipViewModel;

import com.belronex.starminicabsApp.R;

public class FragmentSetTipBinding extends ToolbarEditBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includes;
    @Nullable
    public static final SparseIntArray viewIds;

    static {
        // The count of 17 matches the mapBindings array. The generic_error layout is included
        // inside the view in slot 2, which is containerFrame, and its binding is stored in slot 8.
        includes = new ViewDataBinding.IncludedLayouts(17);
        includes.setIncludes(
                2,
                new String[]{"generic_error"},
                new int[]{8},
                new int[]{R.layout.generic_error});
        // These views have no binding tags, so they are found by id into slots 9 to 16. The
        // constructor passes them on to the parent binding.
        viewIds = new SparseIntArray();
        viewIds.put(R.id.fragment_set_tip_top_space, 9);
        viewIds.put(R.id.fragment_set_tip_start_space, 10);
        viewIds.put(R.id.fragment_set_tip_end_space, 11);
        viewIds.put(R.id.fragment_set_tip_title_subtitle_space, 12);
        viewIds.put(R.id.fragment_set_tip_subtitle_tip_space, 13);
        viewIds.put(R.id.fragment_set_tip_type_selection, 14);
        viewIds.put(R.id.fragment_set_tip_type_selection_anchor, 15);
        viewIds.put(R.id.fragment_set_tip_type_tips_space, 16);
    }

    // views
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final FrameLayout containerFrame;
    @NonNull
    public final GenericErrorBinding genericError;
    @NonNull
    public final ProgressBar progressBar;
    @NonNull
    public final ConstraintLayout contentLayout;

    // writes the text typed into inputField back to viewModel.displayedTip
    public InverseBindingListener textListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            java.lang.String text = TextViewBindingAdapter.getTextString(inputField);
            SetTipViewModel viewModel = FragmentSetTipBinding.this.viewModel;
            // When no view model is set or displayedTip is null, nothing is written, and the typed
            // text stays only in the field.
            if (viewModel != null) {
                MutableLiveData<java.lang.String> viewModelDisplayedTip = viewModel.displayedTip;
                if (viewModelDisplayedTip != null) {
                    viewModelDisplayedTip.setValue(text);
                }
            }
        }
    };

    /**
     * Bits 1, 2, 4, 8, 16, 32 and 64 mark the seven LiveData slots 0 to 6, bit 128 marks a new
     * view model and bit 256 a full invalidation. Higher bits are set only on the local copy
     * inside executeBindings.
     */
    public long dirtyFlags;

    public FragmentSetTipBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View view) {
        this(bindingComponent, view, mapBindings(bindingComponent, view, 17, includes, viewIds));
    }

    private FragmentSetTipBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // A local field count of 7 gives one observer slot to each LiveData that executeBindings
        // registers with ids 0 to 6.
        super(bindingComponent, view, 7,
                (Space) bindings[11], (EditText) bindings[7], (Space) bindings[10], (TextView) bindings[6],
                (Space) bindings[13], (TextView) bindings[5], (Space) bindings[12], (Toolbar) bindings[1],
                (Space) bindings[9], (AppCompatTextView) bindings[14], (View) bindings[15], (Space) bindings[16]);
        // initialize values
        dirtyFlags = -1L;
        // bind views
        inputField.setTag(null);
        // These tags were only needed by mapBindings to find the views. Clearing them leaves the
        // tags free for other uses.
        titleText.setTag(null);
        subtitle.setTag(null);
        toolbar.setTag(null);
        rootLayout = (ConstraintLayout) bindings[0];
        rootLayout.setTag(null);
        containerFrame = (FrameLayout) bindings[2];
        containerFrame.setTag(null);
        genericError = (GenericErrorBinding) bindings[8];
        // Registering the included binding as a child ties its rebinding to this binding.
        setContainedBinding(genericError);
        progressBar = (ProgressBar) bindings[3];
        progressBar.setTag(null);
        contentLayout = (ConstraintLayout) bindings[4];
        contentLayout.setTag(null);
        // set tag
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // This overwrites the -1 set above with 256 and schedules the first full bind.
        invalidateAll();
    }

    @Override
    public void setViewModel(@Nullable final SetTipViewModel v) {
        viewModel = v;
        synchronized (this) {
            // Bit 128 appears in every LiveData mask, for example 385 = 256 | 128 | 1, so a new
            // model causes all seven LiveData to be read and observed again.
            dirtyFlags |= 128;
        }
        // Id 3 is the same variable id that setVariable routes to this setter.
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            // The flags are copied and cleared under the lock. A change that arrives while views
            // are being written sets bits for the next pass and is not lost.
            this.dirtyFlags = 0;
        }
        final SetTipViewModel viewModel = this.viewModel;
        Drawable viewModelTipIconGet = null;
        java.lang.String viewModelTipLabelGet = null;
        boolean viewModelContentVisibleValue = false;
        LiveData<java.lang.Boolean> viewModelLoading = null;
        java.lang.Boolean viewModelLoadingGet = null;
        boolean viewModelLoadingValue = false;
        int viewModelLoadingBackgroundColor = 0;
        boolean viewModelHasErrorLiveValue = false;
        java.lang.String viewModelTipSubtitleGet = null;
        java.lang.String viewModelDisplayedTipGet = null;
        boolean viewModelHasErrorLiveOrLoading = false;

        // 511 covers bits 1 through 256, so this whole read phase is skipped when only the higher
        // bits are set.
        if ((dirtyFlags & 511L) != 0) {

            if ((dirtyFlags & 385L) != 0) {
                LiveData<Drawable> viewModelTipIcon = null;
                if (viewModel != null) {
                    // read viewModel.tipIcon
                    viewModelTipIcon = viewModel.tipIcon;
                }
                // Moves observer slot 0 onto the current tipIcon LiveData, or drops it when that
                // LiveData is null. Later changes come back through onFieldChange with
                // localFieldId 0.
                updateLiveDataRegistration(0, viewModelTipIcon);

                if (viewModelTipIcon != null) {
                    // read viewModel.tipIcon.getValue()
                    viewModelTipIconGet = viewModelTipIcon.getValue();
                }
            }
            if ((dirtyFlags & 386L) != 0) {
                LiveData<java.lang.String> viewModelTipLabel = null;
                if (viewModel != null) {
                    // read viewModel.tipLabel
                    viewModelTipLabel = viewModel.tipLabel;
                }
                updateLiveDataRegistration(1, viewModelTipLabel);

                if (viewModelTipLabel != null) {
                    // read viewModel.tipLabel.getValue()
                    viewModelTipLabelGet = viewModelTipLabel.getValue();
                }
            }
            if ((dirtyFlags & 388L) != 0) {
                LiveData<java.lang.Boolean> viewModelContentVisible = null;
                if (viewModel != null) {
                    // read viewModel.contentVisible
                    viewModelContentVisible = viewModel.getHomeTab();
                }
                updateLiveDataRegistration(2, viewModelContentVisible);

                java.lang.Boolean viewModelContentVisibleGet = null;
                if (viewModelContentVisible != null) {
                    // read viewModel.contentVisible.getValue()
                    viewModelContentVisibleGet = viewModelContentVisible.getValue();
                }

                // safeUnbox turns a null value into false, so contentLayout stays gone until the
                // LiveData holds true.
                viewModelContentVisibleValue = ViewDataBinding.safeUnbox(viewModelContentVisibleGet);
                if((dirtyFlags & 388L) != 0) {
                    if(viewModelContentVisibleValue) {
                            dirtyFlags |= 16384L;
                    }
                    else {
                            dirtyFlags |= 8192L;
                    }
                }
            }
            if ((dirtyFlags & 392L) != 0) {

                if (viewModel != null) {
                    // read viewModel.loading
                    viewModelLoading = viewModel.loading;
                }
                updateLiveDataRegistration(3, viewModelLoading);

                if (viewModelLoading != null) {
                    // read viewModel.loading.getValue()
                    viewModelLoadingGet = viewModelLoading.getValue();
                }

                viewModelLoadingValue = ViewDataBinding.safeUnbox(viewModelLoadingGet);
                if((dirtyFlags & 392L) != 0) {
                    if(viewModelLoadingValue) {
                            dirtyFlags |= 65536L;
                    }
                    else {
                            dirtyFlags |= 32768L;
                    }
                }

                // While loading, the container gets the grey_disabled_25 colour resource;
                // otherwise it gets white.
                viewModelLoadingBackgroundColor = viewModelLoadingValue
                        ? getColorFromResource(containerFrame, R.color.grey_disabled_25)
                        : getColorFromResource(containerFrame, R.color.white);
            }
            if ((dirtyFlags & 408L) != 0) {
                LiveData<java.lang.Boolean> viewModelHasErrorLive = null;
                if (viewModel != null) {
                    // read viewModel.hasErrorLive
                    viewModelHasErrorLive = viewModel.getBookingsTab();
                }
                updateLiveDataRegistration(4, viewModelHasErrorLive);

                java.lang.Boolean viewModelHasErrorLiveGet = null;
                if (viewModelHasErrorLive != null) {
                    // read viewModel.hasErrorLive.getValue()
                    viewModelHasErrorLiveGet = viewModelHasErrorLive.getValue();
                }

                viewModelHasErrorLiveValue = ViewDataBinding.safeUnbox(viewModelHasErrorLiveGet);
                if((dirtyFlags & 408L) != 0) {
                    if(viewModelHasErrorLiveValue) {
                            dirtyFlags |= 4096L;
                    }
                    else {
                            dirtyFlags |= 2048L;
                    }
                }
            }
            if ((dirtyFlags & 416L) != 0) {
                LiveData<java.lang.String> viewModelTipSubtitle = null;
                if (viewModel != null) {
                    // read viewModel.tipSubtitle
                    viewModelTipSubtitle = viewModel.tipSubtitle;
                }
                updateLiveDataRegistration(5, viewModelTipSubtitle);

                if (viewModelTipSubtitle != null) {
                    // read viewModel.tipSubtitle.getValue()
                    viewModelTipSubtitleGet = viewModelTipSubtitle.getValue();
                }
            }
            // Mask 448 is 256 | 128 | 64, so the input text is re-read on a full bind, on a new
            // model, or when displayedTip changes.
            if ((dirtyFlags & 448L) != 0) {
                LiveData<java.lang.String> viewModelDisplayedTip = null;
                if (viewModel != null) {
                    // read viewModel.displayedTip
                    viewModelDisplayedTip = viewModel.displayedTip;
                }
                updateLiveDataRegistration(6, viewModelDisplayedTip);

                if (viewModelDisplayedTip != null) {
                    // read viewModel.displayedTip.getValue()
                    viewModelDisplayedTipGet = viewModelDisplayedTip.getValue();
                }
            }
        }

        // without an error the progress bar still depends on the loading state
        if ((dirtyFlags & 2048L) != 0) {

                // Suppose only bit 16 is dirty. The loading block above is skipped because 16 &
                // 392 is 0, which leaves the loading value false. When the error value is false,
                // bit 2048 is set and loading is read here instead, so the progress bar still
                // reflects it.
                if (viewModel != null) {
                    // read viewModel.loading
                    viewModelLoading = viewModel.loading;
                }
            updateLiveDataRegistration(3, viewModelLoading);

                if (viewModelLoading != null) {
                    // read viewModel.loading.getValue()
                    viewModelLoadingGet = viewModelLoading.getValue();
                }

                viewModelLoadingValue = ViewDataBinding.safeUnbox(viewModelLoadingGet);
                if((dirtyFlags & 392L) != 0) {
                    if(viewModelLoadingValue) {
                            dirtyFlags |= 65536L;
                    }
                    else {
                            dirtyFlags |= 32768L;
                    }
                }
        }

        if ((dirtyFlags & 408L) != 0) {
            // Example: error false and loading true gives true, so the progress bar becomes
            // visible. Error true shows it whatever loading holds.
            viewModelHasErrorLiveOrLoading = viewModelHasErrorLiveValue ? true : viewModelLoadingValue;
            if((dirtyFlags & 408L) != 0) {
                if(viewModelHasErrorLiveOrLoading) {
                        dirtyFlags |= 1024L;
                }
                else {
                        dirtyFlags |= 512L;
                }
            }
        }

        if ((dirtyFlags & 448L) != 0) {
            // This also runs after textListener writes displayedTip, because that change sets bit
            // 64.
            TextViewBindingAdapter.setText(inputField, viewModelDisplayedTipGet);
        }
        if ((dirtyFlags & 256L) != 0) {
            // This checks bit 256 alone, so the watcher is attached only on a full invalidation
            // and not on each rebind.
            TextViewBindingAdapter.setTextWatcher(inputField, null, null, null, textListener);
        }
        if ((dirtyFlags & 416L) != 0) {
            // titleText shows tipSubtitle, and subtitle shows tipLabel.
            TextViewBindingAdapter.setText(titleText, viewModelTipSubtitleGet);
        }
        if ((dirtyFlags & 386L) != 0) {
            TextViewBindingAdapter.setText(subtitle, viewModelTipLabelGet);
        }
        if ((dirtyFlags & 385L) != 0) {
            // A null icon is passed when the model or its tipIcon LiveData is null.
            toolbar.setNavigationIcon(viewModelTipIconGet);
        }
        if ((dirtyFlags & 392L) != 0) {
            containerFrame.setBackground(new ColorDrawable(viewModelLoadingBackgroundColor));
        }
        if ((dirtyFlags & 384L) != 0) {
            // Mask 384 means the included binding gets the model only when it is replaced or
            // everything is invalidated.
            genericError.setViewModel(viewModel);
        }
        if ((dirtyFlags & 408L) != 0) {
            // 0 is View.VISIBLE and 8 is View.GONE.
            progressBar.setVisibility(viewModelHasErrorLiveOrLoading ? 0x00000000 : 0x00000008);
        }
        if ((dirtyFlags & 388L) != 0) {
            contentLayout.setVisibility(viewModelContentVisibleValue ? 0x00000000 : 0x00000008);
        }
        // Runs the included binding's pending work after it has received the view model above.
        executeBindingsOn(genericError);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding also counts as pending here.
        if (genericError.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Every mask used in executeBindings contains 256, so all blocks run, including the
            // watcher setup that checks 256 alone.
            dirtyFlags = 256;
        }
        genericError.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration. Unknown ids return false,
        // so no rebind is scheduled for them.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelTipIcon((MutableLiveData<android.graphics.drawable.Drawable>) object, fieldId);
            case 1:
                return onChangeViewModelTipLabel((MutableLiveData<java.lang.String>) object, fieldId);
            case 2:
                return onChangeViewModelContentVisible((MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 3:
                return onChangeViewModelLoading((MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 4:
                return onChangeViewModelHasErrorLive((MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 5:
                return onChangeViewModelTipSubtitle((MutableLiveData<java.lang.String>) object, fieldId);
            case 6:
                return onChangeViewModelDisplayedTip((MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelTipIcon(MutableLiveData<android.graphics.drawable.Drawable> ViewModelTipIcon, int fieldId) {
        // Only fieldId 0, a change of the whole LiveData value, is handled. Each handler sets bit
        // 1 shifted left by its slot number and returns true, which lets the base class schedule a
        // rebind.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            dirtyFlags |= 1;
        }
        return true;
    }
    private boolean onChangeViewModelTipLabel(MutableLiveData<java.lang.String> ViewModelTipLabel, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            dirtyFlags |= 2;
        }
        return true;
    }
    private boolean onChangeViewModelContentVisible(MutableLiveData<java.lang.Boolean> ViewModelContentVisible, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            dirtyFlags |= 4;
        }
        return true;
    }
    private boolean onChangeViewModelLoading(MutableLiveData<java.lang.Boolean> ViewModelLoading, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            dirtyFlags |= 8;
        }
        return true;
    }
    private boolean onChangeViewModelHasErrorLive(MutableLiveData<java.lang.Boolean> ViewModelHasErrorLive, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            dirtyFlags |= 16;
        }
        return true;
    }
    private boolean onChangeViewModelTipSubtitle(MutableLiveData<java.lang.String> ViewModelTipSubtitle, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            dirtyFlags |= 32;
        }
        return true;
    }
    private boolean onChangeViewModelDisplayedTip(MutableLiveData<java.lang.String> ViewModelDisplayedTip, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            dirtyFlags |= 64;
        }
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included binding's LiveData are then observed under the same owner.
        genericError.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Id 3 is the view model variable, the same id used by notifyPropertyChanged in
        // setViewModel.
        if (3 == variableId) {
            setViewModel((SetTipViewModel) variable);
            return true;
        }
        return false;
    }
}
