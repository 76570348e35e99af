/*
 * Binds the email onboarding screen to an EmailOnboardingViewModel in both directions: the view
 * model's email LiveData fills the edit text, and edits flow back into it through an inverse
 * listener, while saveInProgress decides whether the bottom container is shown. Setters and
 * LiveData callbacks only set bits in dirtyFlags and request a rebind; executeBindings later takes
 * and clears those bits and updates only the views whose inputs changed. Bits 0x1 and 0x2 mark
 * LiveData slots 0 and 1, 0x4 a new view model and 0x8 a full invalidation.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.belronex.starminicabsApp.R;

import app.onboarding.email.EmailOnboardingViewModel;

public class EmailOnboardingBinding extends AbstractEmailOnboardingBinding {
    /**
     * Maps layout view ids to their slot in the bindings array; slots 3 to 13 come from here,
     * while slots 0 to 2 are not listed and are read by index in the constructor.
     */
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();

    static {
        VIEW_IDS.put(R.id.fragment_email_onboarding_toolbar, 3);
        VIEW_IDS.put(R.id.fragment_email_onboarding_start_spacing, 4);
        VIEW_IDS.put(R.id.fragment_email_onboarding_end_spacing, 5);
        VIEW_IDS.put(R.id.fragment_email_onboarding_top_spacing, 6);
        VIEW_IDS.put(R.id.fragment_email_onboarding_icon, 7);
        VIEW_IDS.put(R.id.fragment_email_onboarding_icon_title_spacing, 8);
        VIEW_IDS.put(R.id.fragment_email_onboarding_title, 9);
        VIEW_IDS.put(R.id.fragment_email_onboarding_title_subtitle_spacing, 10);
        VIEW_IDS.put(R.id.fragment_email_onboarding_subtitle, 11);
        VIEW_IDS.put(R.id.fragment_email_onboarding_subtitle_input_spacing, 12);
        VIEW_IDS.put(R.id.fragment_email_onboarding_bottom_spacing, 13);
    }

    /**
     * Writes the typed text back into viewModel.email; if no view model is set or its email is
     * null the edit is dropped. Setting the value fires onFieldChange for slot 1, so the text is
     * pushed back on the next pass.
     */
    public InverseBindingListener editTextListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.email
            String emailString = TextViewBindingAdapter.getTextString(editText);
            EmailOnboardingViewModel viewModelMEmail = viewModel;
            if (viewModelMEmail != null) {
                MutableLiveData<String> email = viewModelMEmail.email;
                if (email != null) {
                    email.setValue(emailString);
                }
            }
        }
    };
    /**
     * Holds -1 only until the constructor's invalidateAll replaces it with 0x8, before any pass
     * runs.
     */
    public long dirtyFlags = -1;
    public final FrameLayout topContainer;
    public final FrameLayout bottomContainer;

    public EmailOnboardingBinding(DataBindingComponent bindingComponent, View root) {
        // Reserves 14 slots for the layout's views, with no included layouts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, null, VIEW_IDS));
    }

    private EmailOnboardingBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 2, (EditText) bindings[1], (Space) bindings[13], (Space) bindings[5],
                (ImageView) bindings[7], (Space) bindings[8], (Space) bindings[4], (TextView) bindings[11],
                (Space) bindings[12], (TextView) bindings[9], (Space) bindings[10], (Toolbar) bindings[3],
                (Space) bindings[6]);
        editText.setTag(null);
        topContainer = (FrameLayout) bindings[0];
        topContainer.setTag(null);
        bottomContainer = (FrameLayout) bindings[2];
        bottomContainer.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setViewModel(EmailOnboardingViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // Bit 0x4 lies in both read masks (0xd and 0xe), so the next pass re-reads both
            // LiveData fields from the new view model.
            dirtyFlags |= 0x4L;
        }
        // 3 is the variable id that setVariable maps to the view model.
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        // The bits are copied and cleared under the lock, so a change arriving during the pass
        // sets fresh bits and triggers another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        EmailOnboardingViewModel viewModel = this.viewModel;
        int isVisibleViewLEGONE = 0;
        String emailGetValue;
        if ((dirtyFlags & 0xfL) != 0) {
            if ((dirtyFlags & 0xdL) != 0) {
                LiveData isVisible = null;
                if (viewModel != null) {
                    isVisible = viewModel.saveInProgress;
                }
                // Moves observation slot 0 to the current view model's saveInProgress, so its
                // later changes set bit 0x1.
                updateLiveDataRegistration(0, isVisible);
                // A null LiveData or value unboxes to false, so the bottom container is hidden:
                // saveInProgress holding true gives visibility 0 (VISIBLE), null or false gives 8
                // (GONE).
                boolean isVisibleGetValue = safeUnbox(isVisible != null ? (Boolean) isVisible.getValue() : null);
                if ((dirtyFlags & 0xdL) != 0) {
                    dirtyFlags |= isVisibleGetValue ? 0x20L : 0x10L;
                }
                if (!isVisibleGetValue) {
                    isVisibleViewLEGONE = 8;
                }
            }
            if ((dirtyFlags & 0xeL) != 0) {
                LiveData email = null;
                if (viewModel != null) {
                    email = viewModel.email;
                }
                updateLiveDataRegistration(1, email);
                if (email != null) {
                    emailGetValue = (String) email.getValue();
                } else {
                    emailGetValue = null;
                }
            } else {
                emailGetValue = null;
            }
        } else {
            emailGetValue = null;
        }

        if ((dirtyFlags & 0xeL) != 0) {
            TextViewBindingAdapter.setText(this.editText, emailGetValue);
        }
        // The text watcher is attached only on a full invalidation (0x8), not on every email
        // change.
        if ((dirtyFlags & 0x8L) != 0) {
            TextViewBindingAdapter.setTextWatcher(this.editText, (TextViewBindingAdapter.BeforeTextChanged) null,
                    (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null,
                    editTextListener);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            this.bottomContainer.setVisibility(isVisibleViewLEGONE);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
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
        // Only fieldId 0 from slot 0 or 1 marks a bit; any other slot or field id returns false,
        // meaning nothing changed.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelIsVisible((MutableLiveData<Boolean>) object, fieldId);
            case 1:
                return onChangeViewModelEmail((MutableLiveData<String>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelIsVisible(MutableLiveData<Boolean> viewModelIsVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelEmail(MutableLiveData<String> viewModelEmail, int fieldId) {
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
            setViewModel((EmailOnboardingViewModel) variable);
            return true;
        }
        return false;
    }
}
