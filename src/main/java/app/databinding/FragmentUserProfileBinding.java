/*
 * Binds the user profile screen to a UserProfileViewModel. Six LiveData values from the model, one
 * of them a UserProfileItemViewModel snapshot, fill in the texts, icon and visibility of a set of
 * profile rows, the rows container and a progress bar. Change callbacks set one bit of mDirtyFlags
 * per LiveData, 0x40 marks a new model and 0x80 a full invalidation. executeBindings takes and
 * clears the bits under the lock, re-reads only the affected LiveData and updates only the views
 * tied to them. The included error layout receives the same model and lifecycle owner, and is
 * executed, invalidated and polled for pending work together with this binding.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.google.android.material.button.MaterialButton;
import com.belronex.passengerapp.presentation.profile.presentation.userprofile.UserProfileItemView;
import com.belronex.starminicabsApp.R;

import app.presentation.userprofile.UserProfileItemViewModel;
import app.presentation.userprofile.UserProfileViewModel;

public class FragmentUserProfileBinding extends UserProfileBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Only the toolbar and logout button are found by resource id, in slots 12 and 13. Every other
     * slot is found by binding tag, which is why the constructor clears those tags and leaves
     * these two alone.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    @NonNull
    public final ConstraintLayout mboundView0;
    @NonNull
    public final GenericErrorBinding genericErrorBinding;
    @NonNull
    public final ProgressBar progressBar;
    @NonNull
    public final UserProfileItemView profileItemFirst;
    @NonNull
    public final UserProfileItemView profileItemSecond;
    @NonNull
    public final UserProfileItemView profileItemThird;
    @NonNull
    public final UserProfileItemView profileItemFourth;
    /**
     * Holds the same view object as the superclass's languageItem, since both are taken from slot
     * 9.
     */
    @NonNull
    public final UserProfileItemView profileItemFifth;
    /**
     * Bits 0x1 email helper text, 0x2 email text, 0x4 email visibility, 0x8 profile item, 0x10
     * loading and 0x20 email icon, each matching registration slot 0 to 5. Then 0x40 marks a new
     * model and 0x80 marks invalidateAll.
     */
    public long mDirtyFlags;

    static {
        // 14 slots, matching the size passed to mapBindings; the error layout is included in the
        // root view and its binding lands in slot 11.
        sIncludes = new ViewDataBinding.IncludedLayouts(14);
        sIncludes.setIncludes(
                0, new String[]{"generic_error"},
                new int[]{11}, new int[]{R.layout.generic_error});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.fragment_user_profile_toolbar, 12);
        sViewsWithIds.put(R.id.fragment_user_profile_logout, 13);
    }

    public FragmentUserProfileBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Slot layout after mapping: 0 root, 1 progress bar, 2 rows container, 3 to 10 profile
        // rows, 11 the included error binding, 12 toolbar, 13 logout button.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }

    private FragmentUserProfileBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The six local fields match the cases in onFieldChange. The super class receives slots
        // 10, 2, 6 and 3 as firstItem, itemsContainer, secondItem and thirdItem, 13 and 12 as
        // the button and toolbar, and 9 as languageItem.
        super(bindingComponent, root, 6,
                (UserProfileItemView) bindings[10], (LinearLayout) bindings[2], (UserProfileItemView) bindings[6],
                (UserProfileItemView) bindings[3], (MaterialButton) bindings[13], (Toolbar) bindings[12],
                (UserProfileItemView) bindings[9]);
        // Set to all bits, then replaced with 0x80 by invalidateAll below; either value makes the
        // first pass refresh every view.
        this.mDirtyFlags = -1L;
        this.firstItem.setTag(null);
        this.itemsContainer.setTag(null);
        this.secondItem.setTag(null);
        this.thirdItem.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.genericErrorBinding = (GenericErrorBinding) bindings[11];
        // Registering the included binding as contained routes a rebind it requests through this
        // binding.
        setContainedBinding(this.genericErrorBinding);
        this.progressBar = (ProgressBar) bindings[1];
        this.progressBar.setTag(null);
        this.profileItemFirst = (UserProfileItemView) bindings[4];
        this.profileItemFirst.setTag(null);
        this.profileItemSecond = (UserProfileItemView) bindings[5];
        this.profileItemSecond.setTag(null);
        this.profileItemThird = (UserProfileItemView) bindings[7];
        this.profileItemThird.setTag(null);
        this.profileItemFourth = (UserProfileItemView) bindings[8];
        this.profileItemFourth.setTag(null);
        // Because slot 9 is also the superclass's languageItem, both fields point at one view, and
        // updates through either show on the same row.
        this.profileItemFifth = (UserProfileItemView) bindings[9];
        this.profileItemFifth.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setUserProfileViewModel(@Nullable UserProfileViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x40L;
        }
        // binding id of the view model variable
        notifyPropertyChanged(3);
        // Schedules executeBindings rather than running it now, so several changes before the next
        // pass are applied together.
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeViewModelEmailHelperText((MutableLiveData<String>) object, fieldId);
            case 1:
                return onChangeViewModelEmailText((MutableLiveData<String>) object, fieldId);
            case 2:
                return onChangeViewModelIsEmailVisibleLive((MutableLiveData<Boolean>) object, fieldId);
            case 3:
                return onChangeViewModelUserProfileItem((MutableLiveData<UserProfileItemViewModel>) object, fieldId);
            case 4:
                return onChangeViewModelIsLoadingLive((MutableLiveData<Boolean>) object, fieldId);
            case 5:
                return onChangeViewModelEmailIconRes((MutableLiveData<Integer>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelEmailHelperText(MutableLiveData<String> viewModelEmailHelperText, int fieldId) {
        // Only fieldId 0, a change of the whole LiveData value, marks the bit. The other five
        // handlers follow the same pattern with bits 0x2 to 0x20.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelEmailText(MutableLiveData<String> viewModelEmailText, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelIsEmailVisibleLive(MutableLiveData<Boolean> viewModelIsEmailVisibleLive, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelUserProfileItem(MutableLiveData<UserProfileItemViewModel> viewModelUserProfileItem, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelIsLoadingLive(MutableLiveData<Boolean> viewModelIsLoadingLive, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelEmailIconRes(MutableLiveData<Integer> viewModelEmailIconRes, int fieldId) {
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
        // Takes and clears the flags in one locked step, so a change arriving during the view
        // updates leaves bits for the next pass rather than being dropped.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int viewModelIsLoadingLiveViewVISIBLEViewGONE = 0;
        java.lang.Integer viewModelEmailIconResGetValue = null;
        java.lang.String viewModelEmailTextGetValue = null;
        int viewModelIsEmailVisibleLiveViewVISIBLEViewGON = 0;
        UserProfileItemViewModel viewModelUserProfileItemGetValue = null;
        UserProfileViewModel viewModel = this.viewModel;
        boolean viewModelUserProfileItemIsPhoneNumberVisible = false;
        java.lang.String viewModelEmailHelperTextGetValue = null;
        java.lang.String viewModelUserProfileItemPhoneNumber = null;
        java.lang.Boolean viewModelIsEmailVisibleLiveGetValue = null;
        int viewModelUserProfileItemIsAccountNumberVisibleViewVISIBLEViewGONE = 0;
        int viewModelUserProfileItemIsAccountReferenceVisibleViewVISIBLEViewGONE = 0;
        java.lang.Boolean viewModelIsLoadingLiveGetValue = null;
        int viewModelUserProfileItemIsAccountNameVisibleViewVISIBLEViewGONE = 0;
        java.lang.String viewModelUserProfileItemAccountNumber = null;
        boolean viewModelUserProfileItemIsAccountNumberVisible = false;
        boolean viewModelUserProfileItemIsAccountReferenceVisible = false;
        boolean viewModelUserProfileItemIsAccountNameVisible = false;
        boolean viewModelUserProfileItemIsProfileItemSecondVisible = false;
        boolean viewModelUserProfileItemIsProfileItemFifthVisible = false;
        int viewModelUserProfileItemIsPhoneNumberVisibleViewVISIBLEViewGONE = 0;
        int viewModelUserProfileItemIsProfileItemSecondVisibleViewVISIBLEViewGONE = 0;
        int viewModelUserProfileItemIsProfileItemFifthVisibleViewVISIBLEViewGONE = 0;
        java.lang.String viewModelUserProfileItemFirstItemText = null;
        java.lang.String viewModelUserProfileItemThirdItemText = null;
        java.lang.String viewModelUserProfileItemProfileItemThirdText = null;
        java.lang.String viewModelUserProfileItemProfileItemFourthText = null;
        java.lang.String viewModelUserProfileItemProfileItemFifthText = null;
        LiveData<java.lang.String> viewModelEmailHelperText = null;
        LiveData<java.lang.String> viewModelEmailText = null;
        LiveData<java.lang.Boolean> viewModelIsEmailVisibleLive = null;
        LiveData<UserProfileItemViewModel> viewModelUserProfileItem = null;
        LiveData<java.lang.Boolean> viewModelIsLoadingLive = null;
        LiveData<java.lang.Integer> viewModelEmailIconRes = null;

        // Each block below runs when its own bit or 0xc0 is set, so a change to one LiveData
        // re-reads only that LiveData. For example, emailText emitting gives dirtyFlags 0x2, which
        // passes 0xc2 but fails 0xc1, 0xc4, 0xc8, 0xd0 and 0xe0.
        if ((dirtyFlags & 0xffL) != 0) {


            if ((dirtyFlags & 0xc1L) != 0) {
                if (viewModel != null) {
                    // read viewModel.emailHelperText
                    viewModelEmailHelperText = viewModel.emailHelperText;
                }
                // Registration happens even for a null LiveData, so replacing or clearing the
                // model stops observation of the old object in this slot.
                updateLiveDataRegistration(0, viewModelEmailHelperText);


                if (viewModelEmailHelperText != null) {
                    // read viewModel.emailHelperText.getValue()
                    viewModelEmailHelperTextGetValue = viewModelEmailHelperText.getValue();
                }
            }
            if ((dirtyFlags & 0xc2L) != 0) {
                if (viewModel != null) {
                    // read viewModel.emailText
                    viewModelEmailText = viewModel.emailText;
                }
                updateLiveDataRegistration(1, viewModelEmailText);


                if (viewModelEmailText != null) {
                    // read viewModel.emailText.getValue()
                    viewModelEmailTextGetValue = viewModelEmailText.getValue();
                }
            }
            // Email visibility is read from getHomeTab(), and the loading state further down from
            // getHistoryTab(); they drive the rows container and the progress bar.
            if ((dirtyFlags & 0xc4L) != 0) {
                if (viewModel != null) {
                    // read viewModel.isEmailVisibleLive
                    viewModelIsEmailVisibleLive = viewModel.getHomeTab();
                }
                updateLiveDataRegistration(2, viewModelIsEmailVisibleLive);


                if (viewModelIsEmailVisibleLive != null) {
                    // read viewModel.isEmailVisibleLive.getValue()
                    viewModelIsEmailVisibleLiveGetValue = viewModelIsEmailVisibleLive.getValue();
                }
                // read viewModel.isEmailVisibleLive.getValue() ? View.VISIBLE : View.GONE
                boolean viewModelIsEmailVisibleLiveGetValue1 = ViewDataBinding.safeUnbox(viewModelIsEmailVisibleLiveGetValue);
                if ((dirtyFlags & 0xc4L) != 0) {
                    if (viewModelIsEmailVisibleLiveGetValue1) {
                        dirtyFlags |= 0x20000L;
                    } else {
                        dirtyFlags |= 0x10000L;
                    }
                }
                // safeUnbox maps a null Boolean to false, so until a value arrives the rows
                // container is GONE; true gives VISIBLE.
                viewModelIsEmailVisibleLiveViewVISIBLEViewGON = viewModelIsEmailVisibleLiveGetValue1 ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 0xc8L) != 0) {
                if (viewModel != null) {
                    // read viewModel.userProfileItem
                    viewModelUserProfileItem = viewModel.userProfileItem;
                }
                updateLiveDataRegistration(3, viewModelUserProfileItem);


                if (viewModelUserProfileItem != null) {
                    // read viewModel.userProfileItem.getValue()
                    viewModelUserProfileItemGetValue = viewModelUserProfileItem.getValue();
                }


                // All profile fields are read only when the snapshot exists. If it is null, every
                // flag stays false and every text null, so each row with a visibility binding
                // becomes GONE and each text is set to null.
                if (viewModelUserProfileItemGetValue != null) {
                    // This assignment and the isPhoneNumberVisible read below take the same field,
                    // so profileItemSecond and firstItem always share one visibility.
                    viewModelUserProfileItemIsProfileItemSecondVisible = viewModelUserProfileItemGetValue.isPhoneNumberVisible;
                    // read viewModel.userProfileItem.getValue().phoneNumber
                    viewModelUserProfileItemPhoneNumber = viewModelUserProfileItemGetValue.phoneNumber;
                    viewModelUserProfileItemProfileItemThirdText = viewModelUserProfileItemGetValue.accountReference;
                    viewModelUserProfileItemFirstItemText = viewModelUserProfileItemGetValue.firstName;
                    // The fifth row takes its text from communicationLanguageText and, a few lines
                    // below, its visibility from communicationLanguageVisible.
                    viewModelUserProfileItemProfileItemFifthText = viewModelUserProfileItemGetValue.communicationLanguageText;
                    // read viewModel.userProfileItem.getValue().isPhoneNumberVisible
                    viewModelUserProfileItemIsPhoneNumberVisible = viewModelUserProfileItemGetValue.isPhoneNumberVisible;
                    viewModelUserProfileItemThirdItemText = viewModelUserProfileItemGetValue.lastName;
                    // read viewModel.userProfileItem.getValue().isAccountReferenceVisible
                    viewModelUserProfileItemIsAccountReferenceVisible = viewModelUserProfileItemGetValue.isAccountReferenceVisible;
                    // read viewModel.userProfileItem.getValue().isAccountNumberVisible
                    viewModelUserProfileItemIsAccountNumberVisible = viewModelUserProfileItemGetValue.isAccountNumberVisible;
                    viewModelUserProfileItemIsProfileItemFifthVisible = viewModelUserProfileItemGetValue.communicationLanguageVisible;
                    // read viewModel.userProfileItem.getValue().isEmailVisible
                    viewModelUserProfileItemIsAccountNameVisible = viewModelUserProfileItemGetValue.isEmailVisible;
                    // profileItemFourth's text is accountName, while its visibility, set later,
                    // comes from isAccountNumberVisible.
                    viewModelUserProfileItemProfileItemFourthText = viewModelUserProfileItemGetValue.accountName;
                    // read viewModel.userProfileItem.getValue().accountNumber
                    viewModelUserProfileItemAccountNumber = viewModelUserProfileItemGetValue.accountNumber;
                }
                if ((dirtyFlags & 0xc8L) != 0) {
                    if (viewModelUserProfileItemIsProfileItemSecondVisible) {
                        dirtyFlags |= 0x800L;
                    } else {
                        dirtyFlags |= 0x400L;
                    }
                }
                if ((dirtyFlags & 0xc8L) != 0) {
                    if (viewModelUserProfileItemIsPhoneNumberVisible) {
                        dirtyFlags |= 0x80000L;
                    } else {
                        dirtyFlags |= 0x40000L;
                    }
                }
                if ((dirtyFlags & 0xc8L) != 0) {
                    if (viewModelUserProfileItemIsAccountReferenceVisible) {
                        dirtyFlags |= 0x200000L;
                    } else {
                        dirtyFlags |= 0x100000L;
                    }
                }
                if ((dirtyFlags & 0xc8L) != 0) {
                    if (viewModelUserProfileItemIsAccountNumberVisible) {
                        dirtyFlags |= 0x8000L;
                    } else {
                        dirtyFlags |= 0x4000L;
                    }
                }
                if ((dirtyFlags & 0xc8L) != 0) {
                    if (viewModelUserProfileItemIsProfileItemFifthVisible) {
                        dirtyFlags |= 0x800000L;
                    } else {
                        dirtyFlags |= 0x400000L;
                    }
                }
                if ((dirtyFlags & 0xc8L) != 0) {
                    if (viewModelUserProfileItemIsAccountNameVisible) {
                        dirtyFlags |= 0x2000L;
                    } else {
                        dirtyFlags |= 0x1000L;
                    }
                }
                // Each flag maps true to VISIBLE and false to GONE; for example,
                // isAccountReferenceVisible false leaves profileItemThird GONE.
                viewModelUserProfileItemIsProfileItemSecondVisibleViewVISIBLEViewGONE = viewModelUserProfileItemIsProfileItemSecondVisible ? View.VISIBLE : View.GONE;
                viewModelUserProfileItemIsPhoneNumberVisibleViewVISIBLEViewGONE = viewModelUserProfileItemIsPhoneNumberVisible ? View.VISIBLE : View.GONE;
                viewModelUserProfileItemIsAccountReferenceVisibleViewVISIBLEViewGONE = viewModelUserProfileItemIsAccountReferenceVisible ? View.VISIBLE : View.GONE;
                viewModelUserProfileItemIsAccountNumberVisibleViewVISIBLEViewGONE = viewModelUserProfileItemIsAccountNumberVisible ? View.VISIBLE : View.GONE;
                viewModelUserProfileItemIsProfileItemFifthVisibleViewVISIBLEViewGONE = viewModelUserProfileItemIsProfileItemFifthVisible ? View.VISIBLE : View.GONE;
                viewModelUserProfileItemIsAccountNameVisibleViewVISIBLEViewGONE = viewModelUserProfileItemIsAccountNameVisible ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 0xd0L) != 0) {
                if (viewModel != null) {
                    // read viewModel.isLoadingLive
                    viewModelIsLoadingLive = viewModel.getHistoryTab();
                }
                // Loading state gets its own slot 4 and bit 0x10, so a change to it re-reads
                // nothing else and only the progress bar is updated.
                updateLiveDataRegistration(4, viewModelIsLoadingLive);


                if (viewModelIsLoadingLive != null) {
                    // read viewModel.isLoadingLive.getValue()
                    viewModelIsLoadingLiveGetValue = viewModelIsLoadingLive.getValue();
                }
                // read viewModel.isLoadingLive.getValue() ? View.VISIBLE : View.GONE
                boolean viewModelIsLoadingLiveGetValue1 = ViewDataBinding.safeUnbox(viewModelIsLoadingLiveGetValue);
                if ((dirtyFlags & 0xd0L) != 0) {
                    if (viewModelIsLoadingLiveGetValue1) {
                        dirtyFlags |= 0x200L;
                    } else {
                        dirtyFlags |= 0x100L;
                    }
                }
                viewModelIsLoadingLiveViewVISIBLEViewGONE = viewModelIsLoadingLiveGetValue1 ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 0xe0L) != 0) {
                if (viewModel != null) {
                    // read viewModel.emailIconRes
                    viewModelEmailIconRes = viewModel.emailIconRes;
                }
                updateLiveDataRegistration(5, viewModelEmailIconRes);


                // The value stays a boxed Integer and is passed on unchanged, so a LiveData with
                // no value yet hands null to setProfileIconEnd.
                if (viewModelEmailIconRes != null) {
                    // read viewModel.emailIconRes.getValue()
                    viewModelEmailIconResGetValue = viewModelEmailIconRes.getValue();
                }

            }
        }

        // Every row fed by the profile snapshot is updated together under one mask, so any
        // emission of userProfileItem re-sets all of these texts and visibilities at once.
        if ((dirtyFlags & 0xc8L) != 0) {

            // The pairing is not by name: firstItem's visibility follows isPhoneNumberVisible
            // while its text is firstItemText. secondItem, the email row, follows isEmailVisible, and
            // profileItemFirst takes accountNumber with no visibility set.
            this.firstItem.setVisibility(viewModelUserProfileItemIsPhoneNumberVisibleViewVISIBLEViewGONE);
            this.firstItem.setProfileText(viewModelUserProfileItemFirstItemText);
            this.secondItem.setVisibility(viewModelUserProfileItemIsAccountNameVisibleViewVISIBLEViewGONE);
            this.thirdItem.setProfileText(viewModelUserProfileItemThirdItemText);
            profileItemFirst.setProfileText(viewModelUserProfileItemAccountNumber);
            profileItemSecond.setVisibility(viewModelUserProfileItemIsProfileItemSecondVisibleViewVISIBLEViewGONE);
            profileItemSecond.setProfileText(viewModelUserProfileItemPhoneNumber);
            profileItemThird.setVisibility(viewModelUserProfileItemIsAccountReferenceVisibleViewVISIBLEViewGONE);
            profileItemThird.setProfileText(viewModelUserProfileItemProfileItemThirdText);
            profileItemFourth.setVisibility(viewModelUserProfileItemIsAccountNumberVisibleViewVISIBLEViewGONE);
            profileItemFourth.setProfileText(viewModelUserProfileItemProfileItemFourthText);
            profileItemFifth.setVisibility(viewModelUserProfileItemIsProfileItemFifthVisibleViewVISIBLEViewGONE);
            profileItemFifth.setProfileText(viewModelUserProfileItemProfileItemFifthText);
        }
        // The whole rows container follows the email-visibility LiveData, so a false or missing
        // value hides the container, and the rows inside it, whatever their own visibility.
        if ((dirtyFlags & 0xc4L) != 0) {
            this.itemsContainer.setVisibility(viewModelIsEmailVisibleLiveViewVISIBLEViewGON);
        }
        // secondItem is built from four sources, each under its own mask: visibility from the
        // snapshot (0xc8), end icon 0xe0, text 0xc2 and helper text 0xc1. A change to one of them
        // re-sets only that part.
        if ((dirtyFlags & 0xe0L) != 0) {
            this.secondItem.setProfileIconEnd(viewModelEmailIconResGetValue);
        }
        if ((dirtyFlags & 0xc2L) != 0) {
            this.secondItem.setProfileText(viewModelEmailTextGetValue);
        }
        if ((dirtyFlags & 0xc1L) != 0) {

            this.secondItem.setProfileHelperText(viewModelEmailHelperTextGetValue);
        }
        // Only a model change or invalidateAll (0x40 or 0x80) passes the model to the error
        // layout; single LiveData emissions do not touch it.
        if ((dirtyFlags & 0xc0L) != 0) {
            this.genericErrorBinding.setViewModel(viewModel);
        }
        if ((dirtyFlags & 0xd0L) != 0) {
            this.progressBar.setVisibility(viewModelIsLoadingLiveViewVISIBLEViewGONE);
        }
        // The included binding runs last, after receiving the model, so its own pending changes
        // are applied in this pass.
        executeBindingsOn(genericErrorBinding);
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
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning 0x80 rather than ORing it is enough, because 0x80 lies in every mask; the
            // included binding is invalidated too before the rebind is scheduled.
            mDirtyFlags = 0x80L;
        }
        genericErrorBinding.invalidateAll();
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // The owner is also handed to the included error binding, so its LiveData observers follow
        // the same lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        genericErrorBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only variable id 3, the view model, is accepted; a value of another type makes the cast
        // throw ClassCastException, and other ids return false.
        if (3 == variableId) {
            setUserProfileViewModel((UserProfileViewModel) variable);
            return true;
        }
        return false;
    }
}
