/*
 * Binds an AssigningDriverViewModel to a layout with title and subtitle text, a cancel action
 * button, a status image and a cancel container, pushing its LiveData values into those views.
 * Setting the view model, or a change in any of its five observed LiveData, ORs a bit into
 * mDirtyFlags and requests a rebind. executeBindings later takes and clears those bits under the
 * object's lock. It re-reads and re-registers only the LiveData whose bits are set, and updates
 * only the matching views. Bit 0x20 marks a new view model and 0x40 a full refresh, and every read
 * and write mask includes both, so either one refreshes all five views.
 */
package app.booking.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.Space;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import app.elnovia.awaiting.AssigningDriverViewModel;
import com.google.android.material.button.MaterialButton;
import com.belronex.starminicabsApp.booking.R;

public class AssigningDriverFragmentBindingImpl extends BaseButtonBinding {
    /**
     * Maps layout ids to binding slots 6 to 15, so mapBindings finds those views by id. Slots 0 to
     * 5 are not listed, so they are filled from the views' binding tags, which the constructor
     * then clears.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Starts at -1, with every bit set, until the constructor's invalidateAll replaces it with
     * 0x40. Bits 0x1, 0x2, 0x4, 0x8 and 0x10 follow localFieldId 0 to 4, 0x20 a new view model and
     * 0x40 a full refresh.
     */
    public long mDirtyFlags = -1L;
    public final ConstraintLayout rootLayout;
    /**
     * Shown only while the view model reports a driver found, and GONE otherwise.
     */
    public final ImageView statusImage2;
    /**
     * Its visibility follows the Boolean read into localFieldId 2: VISIBLE when true, GONE when
     * false or null.
     */
    public final FrameLayout cancelContainer;

    static {
        sViewsWithIds.put(R.id.fragment_assigning_driver_top_space, 6);
        sViewsWithIds.put(R.id.fragment_assigning_driver_bottom_space, 7);
        sViewsWithIds.put(R.id.fragment_assigning_driver_start_space, 8);
        sViewsWithIds.put(R.id.fragment_assigning_driver_end_space, 9);
        sViewsWithIds.put(R.id.fragment_assigning_driver_title_progress_space, 10);
        sViewsWithIds.put(R.id.fragment_assigning_driver_progress, 11);
        sViewsWithIds.put(R.id.fragment_assigning_driver_seperator_status_space, 12);
        sViewsWithIds.put(R.id.fragment_assigning_driver_status_img_space, 13);
        sViewsWithIds.put(R.id.fragment_assigning_driver_status_img, 14);
        sViewsWithIds.put(R.id.fragment_assigning_driver_status_img_cancel_space, 15);
    }

    public AssigningDriverFragmentBindingImpl(DataBindingComponent bindingComponent, View root) {
        // The layout has 16 bound views, so the array has 16 slots, indexed as in sViewsWithIds
        // and the binding tags.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 16, null, sViewsWithIds));
    }

    private AssigningDriverFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] objects) {
        // The 5 is the number of LiveData slots this binding can observe, matching localFieldId 0
        // to 4 in onFieldChange. The array indices decide which view fills each parameter: slot 4
        // is the action button, 1 the title and 2 the subtitle.
        super(bindingComponent, root, 5, (Space) objects[7], (MaterialButton) objects[4], (Space) objects[9], (ProgressBar) objects[11], (Space) objects[12],
                (Space) objects[8], (TextView) objects[2], (ImageView) objects[14], (Space) objects[15], (Space) objects[13], (TextView) objects[1],
                (Space) objects[10], (Space) objects[6]);
        // These views were found by binding tag, and clearing the tag leaves it free for other
        // use.
        this.actionButton.setTag(null);
        this.subtitleText.setTag(null);
        this.titleText.setTag(null);
        rootLayout = (ConstraintLayout) objects[0];
        rootLayout.setTag(null);
        statusImage2 = (ImageView) objects[3];
        statusImage2.setTag(null);
        cancelContainer = (FrameLayout) objects[5];
        cancelContainer.setTag(null);
        setRootTag(root);
        // Sets the full-refresh bit, so the first executeBindings fills every view even before a
        // view model is set. With no view model, both texts become null and safeUnbox(null) gives
        // false, so the button is INVISIBLE and the container and status image are GONE.
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only the variable id 8257537 is accepted. Any other id returns false, so the caller
        // knows nothing was bound.
        if (8257537 == variableId) {
            setViewModel((AssigningDriverViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateLiveDataRegistration in executeBindings. The
        // returned flag tells the base class whether to schedule a rebind, and an unknown slot
        // returns false.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelTitle((LiveData<?>) object, fieldId);
            case 1:
                return onChangeViewModelCancelAllowed((MutableLiveData<?>) object, fieldId);
            case 2:
                return onChangeViewModelIsCancelVisible((MutableLiveData<?>) object, fieldId);
            case 3:
                return onChangeViewModelSubtitle((LiveData<?>) object, fieldId);
            case 4:
                return onChangeViewModelIsDriverFound((LiveData<?>) object, fieldId);
        }
        return false;
    }

    @Override
    public void setViewModel(AssigningDriverViewModel viewModel) {
        // The field is written before the dirty bit is set, so the rebind that follows reads the
        // new model.
        this.viewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(8257537);
        super.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any remaining bit, including the initial 0x40, means at least one view is stale.
            if (mDirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Plain assignment rather than OR: all bits are replaced with 0x40, which every mask
            // in executeBindings includes.
            mDirtyFlags = 64L;
        }
        requestRebind();
    }

    private boolean onChangeViewModelCancelAllowed(MutableLiveData<?> viewModelCancelAllowed, int fieldId) {
        // LiveData changes arrive with fieldId 0. Any other id is ignored and returns false, so no
        // rebind is requested.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelIsCancelVisible(MutableLiveData<?> viewModelIsCancelVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelTitle(LiveData<?> viewModelTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelSubtitle(LiveData<?> viewModelSubtitle, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 8L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelIsDriverFound(LiveData<?> viewModelIsDriverFound, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Taking and clearing the bits under the lock means a change that arrives during this
            // pass sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        AssigningDriverViewModel viewModel = this.viewModel;
        String viewModelTitleGetValue = null;
        int cancelBtnVisibility = 0;
        int delete = 0;
        CharSequence viewModelSubtitle = null;
        int imageViewVisibility = 0;

        // 0x7f covers all seven input bits. The block is skipped only when no bit is set, such as
        // on a repeated pass with nothing changed.
        if ((dirtyFlags & 0x7fL) != 0L) {
            // 0x61 is the full refresh, new model and title bits. For example, a subtitle change
            // alone (0x08) gives 0 here, so the title is not re-read.
            if ((dirtyFlags & 0x61L) != 0L) {
                LiveData<String> viewModelTitle = null;
                if (viewModel != null) {
                    // read viewModel.title
                    viewModelTitle = viewModel.title;
                }
                // Re-registering on each pass moves the observer from an old view model's LiveData
                // to the new one. Passing null stops observation of slot 0.
                updateLiveDataRegistration(0, viewModelTitle);

                if (viewModelTitle != null) {
                    // read viewModel.title.getValue()
                    viewModelTitleGetValue = viewModelTitle.getValue();
                }
            }
            long cancelAllowedDirty = dirtyFlags & 0x62L;
            if (cancelAllowedDirty != 0L) {
                LiveData<?> viewModelCancelAllowed = null;
                if (viewModel != null) {
                    // read viewModel.cancelAllowed
                    viewModelCancelAllowed = viewModel.getCancelAllowedLiveData();
                }
                updateLiveDataRegistration(1, viewModelCancelAllowed);

                // safeUnbox turns a null LiveData or a null value into false, so the action button
                // ends up INVISIBLE, keeping its layout space, rather than shown.
                boolean viewModelCancelAllowedGetValueBoolean = ViewDataBinding.safeUnbox(
                        viewModelCancelAllowed != null ? (Boolean) viewModelCancelAllowed.getValue() : null);
                // the extra bits record which branch of the visibility expression was taken
                if (cancelAllowedDirty != 0L) {
                    if (viewModelCancelAllowedGetValueBoolean) {
                        dirtyFlags |= 0x100L;
                    } else {
                        dirtyFlags |= 0x80L;
                    }
                }
                // read viewModel.cancelAllowed.getValue().booleanValue() ? View.VISIBLE : View.INVISIBLE
                cancelBtnVisibility = viewModelCancelAllowedGetValueBoolean ? View.VISIBLE : View.INVISIBLE;
            }
            // 0x64 is the full refresh, new model and slot 2 bits. A change reported in slot 1
            // (0x02) alone does not enter this block.
            long cancelVisibleDirty = dirtyFlags & 0x64L;
            if (cancelVisibleDirty != 0L) {
                LiveData<?> viewModelIsCancelVisible = null;
                if (viewModel != null) {
                    // read viewModel.isCancelVisible
                    viewModelIsCancelVisible = viewModel.getCancelAllowedLiveData();
                }
                updateLiveDataRegistration(2, viewModelIsCancelVisible);

                // A null Boolean becomes false here, so the cancel container is GONE.
                boolean viewModelIsCancelVisibleGetValueBoolean = ViewDataBinding.safeUnbox(
                        viewModelIsCancelVisible != null ? (Boolean) viewModelIsCancelVisible.getValue() : null);
                if (cancelVisibleDirty != 0L) {
                    if (viewModelIsCancelVisibleGetValueBoolean) {
                        dirtyFlags |= 0x400L;
                    } else {
                        dirtyFlags |= 0x200L;
                    }
                }
                // read viewModel.isCancelVisible.getValue().booleanValue() ? View.VISIBLE : View.GONE
                delete = viewModelIsCancelVisibleGetValueBoolean ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 0x68L) != 0L) {
                LiveData<CharSequence> viewModelSubtitle1 = null;
                if (viewModel != null) {
                    // read viewModel.subtitle
                    viewModelSubtitle1 = viewModel.subtitle;
                }
                updateLiveDataRegistration(3, viewModelSubtitle1);

                if (viewModelSubtitle1 != null) {
                    // read viewModel.subtitle.getValue()
                    viewModelSubtitle = viewModelSubtitle1.getValue();
                }
            }
            long driverFoundDirty = dirtyFlags & 0x70L;
            // 0x70 is the full refresh, new model and isDriverFound bits. For example, a new view
            // model (0x20) whose isDriverFound holds true sets the status image VISIBLE.
            if (driverFoundDirty != 0L) {
                LiveData<Boolean> viewModelIsDriverFound1 = null;
                if (viewModel != null) {
                    // read viewModel.isDriverFound
                    viewModelIsDriverFound1 = viewModel.isDriverFound;
                }
                updateLiveDataRegistration(4, viewModelIsDriverFound1);

                boolean viewModelIsDriverFound = ViewDataBinding.safeUnbox(
                        viewModelIsDriverFound1 != null ? viewModelIsDriverFound1.getValue() : null);
                if (driverFoundDirty != 0L) {
                    if (viewModelIsDriverFound) {
                        dirtyFlags |= 0x1000L;
                    } else {
                        dirtyFlags |= 0x800L;
                    }
                }
                // read viewModel.isDriverFound.getValue().booleanValue() ? View.VISIBLE : View.GONE
                imageViewVisibility = viewModelIsDriverFound ? View.VISIBLE : View.GONE;
            }
        }

        // Each write uses the same mask as its read. Without that, the default 0 (View.VISIBLE)
        // left in an unread local would be written to views whose inputs did not change.
        if ((dirtyFlags & 0x62L) != 0L) {
            this.actionButton.setVisibility(cancelBtnVisibility);
        }
        if ((dirtyFlags & 0x68L) != 0L) {
            // The subtitle is passed as a CharSequence, so styled text from the LiveData reaches
            // the view unchanged.
            TextViewBindingAdapter.setText(this.subtitleText, viewModelSubtitle);
        }
        if ((dirtyFlags & 0x61L) != 0L) {
            TextViewBindingAdapter.setText(this.titleText, viewModelTitleGetValue);
        }
        if ((dirtyFlags & 0x70L) != 0L) {
            this.statusImage2.setVisibility(imageViewVisibility);
        }
        if ((dirtyFlags & 0x64L) != 0L) {
            this.cancelContainer.setVisibility(delete);
        }
    }
}
