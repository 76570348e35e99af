/*
 * Binds the email profile screen to an EmailViewModel: the email LiveData fills the text input and
 * edits flow back through an inverse listener, hasEmail and isEmailConfirmed choose whether
 * contentLayout or deleteLayout is shown, and the getHistoryTab LiveData shows or hides the
 * container layout. Setters and LiveData callbacks only set dirtyFlags bits and request a rebind,
 * and executeBindings later consumes them. Bits 0x1, 0x2, 0x4 and 0x8 mark observation slots 0 to
 * 3 (hasEmail, getHistoryTab, email, isEmailConfirmed), 0x10 a new view model and 0x20 a full
 * invalidation.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.belronex.starminicabsApp.R;

import app.profile.email.EmailViewModel;
import kotlin.jvm.internal.Intrinsics;

public class EmailVerificationBinding extends EditFormBinding {
    /**
     * View ids mapped to slots 5 to 17 of the 18-entry bindings array; slots 0 to 4 are read by
     * index in the constructor.
     */
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();

    static {
        VIEW_IDS.put(R.id.fragment_email_toolbar, 5);
        VIEW_IDS.put(R.id.fragment_email_content, 6);
        VIEW_IDS.put(R.id.fragment_email_top_space, 7);
        VIEW_IDS.put(R.id.fragment_email_input_layout, 8);
        VIEW_IDS.put(R.id.fragment_email_verified_icon, 9);
        VIEW_IDS.put(R.id.fragment_email_verified_message_title, 10);
        VIEW_IDS.put(R.id.fragment_email_not_verified_icon, 11);
        VIEW_IDS.put(R.id.fragment_email_not_verified_container_barrier, 12);
        VIEW_IDS.put(R.id.fragment_email_not_verified_container_text, 13);
        VIEW_IDS.put(R.id.fragment_email_not_verified_message_title, 14);
        VIEW_IDS.put(R.id.fragment_email_not_verified_message_body, 15);
        VIEW_IDS.put(R.id.fragment_email_not_verified_resend_email_button, 16);
        VIEW_IDS.put(R.id.fragment_email_bottom_space, 17);
    }

    /**
     * Copies the input's text into viewModel.email, dropping it when no view model or email
     * LiveData is set; the write sets bit 0x4 through onFieldChange.
     */
    public InverseBindingListener editTextListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.email
            String emailString = String.valueOf(nameInput.getText());
            EmailViewModel viewModelMEmail = viewModel;
            if (viewModelMEmail != null) {
                MutableLiveData<String> email = viewModelMEmail.email;
                if (email != null) {
                    email.setValue(emailString);
                }
            }
        }
    };

    public final FrameLayout containerLayout;
    public final LinearLayout rootLayout;
    /**
     * Holds -1 only until the constructor's invalidateAll sets it to 0x20.
     */
    public long dirtyFlags = -1;

    public EmailVerificationBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, null, VIEW_IDS));
    }

    private EmailVerificationBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 4 matches the four LiveData slots handled in onFieldChange.
        super(bindingComponent, root, 4, (Space) bindings[17], (NestedScrollView) bindings[6],
                (TextInputEditText) bindings[1], (TextInputLayout) bindings[8], (ConstraintLayout) bindings[3],
                (Barrier) bindings[12], (LinearLayout) bindings[13], (ImageView) bindings[11],
                (TextView) bindings[15], (TextView) bindings[14], (Button) bindings[16], (Toolbar) bindings[5],
                (Space) bindings[7], (ConstraintLayout) bindings[2], (ImageView) bindings[9],
                (TextView) bindings[10]);
        nameInput.setTag(null);
        contentLayout.setTag(null);
        deleteLayout.setTag(null);
        rootLayout = (LinearLayout) bindings[0];
        rootLayout.setTag(null);
        containerLayout = (FrameLayout) bindings[4];
        containerLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setViewModel(EmailViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // 0x10 falls inside every read mask (0x39, 0x32, 0x34), so a new view model refreshes
            // all derived views.
            dirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        // Taking and clearing the bits in one locked step means changes made during this pass
        // schedule a new pass.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        EmailViewModel viewModel = this.viewModel;
        boolean hasEmailGetValue;
        int isVisibleViewLEGONE;
        String emailGetValue;
        if ((dirtyFlags & 0x3fL) != 0) {
            // Mask 0x39 covers hasEmail (0x1), isEmailConfirmed (0x8), a new view model and a full
            // invalidation: every input of the two status layouts.
            if ((dirtyFlags & 0x39L) != 0) {
                LiveData hasEmail = null;
                if (viewModel != null) {
                    hasEmail = viewModel.hasEmail;
                }
                updateLiveDataRegistration(0, hasEmail);
                hasEmailGetValue = safeUnbox(hasEmail != null ? (Boolean) hasEmail.getValue() : null);
                if ((dirtyFlags & 0x39L) != 0) {
                    // When hasEmail is true, bits 0x2000 and 0x8000 are set so the block below
                    // reads isEmailConfirmed; when false it is not read at all, since both layouts
                    // end up hidden.
                    if (hasEmailGetValue) {
                        dirtyFlags |= 0x2000L;
                        dirtyFlags |= 0x8000L;
                    } else {
                        dirtyFlags |= 0x1000L;
                        dirtyFlags |= 0x4000L;
                    }
                }
            } else {
                hasEmailGetValue = false;
            }
            if ((dirtyFlags & 0x32L) != 0) {
                LiveData isVisible = null;
                if (viewModel != null) {
                    isVisible = viewModel.getHistoryTab();
                }
                updateLiveDataRegistration(1, isVisible);
                // A null LiveData or value counts as false, giving visibility 8 (GONE) for the
                // container; true gives 0 (VISIBLE).
                boolean isVisibleGetValue = safeUnbox(isVisible != null ? (Boolean) isVisible.getValue() : null);
                if ((dirtyFlags & 0x32L) != 0) {
                    if (isVisibleGetValue) {
                        dirtyFlags |= 0x200L;
                    } else {
                        dirtyFlags |= 0x100L;
                    }
                }
                isVisibleViewLEGONE = isVisibleGetValue ? 0 : 8;
            } else {
                isVisibleViewLEGONE = 0;
            }
            if ((dirtyFlags & 0x34L) != 0) {
                LiveData email = null;
                if (viewModel != null) {
                    email = viewModel.email;
                }
                updateLiveDataRegistration(2, email);
                if (email != null) {
                    emailGetValue = (String) email.getValue();
                } else {
                    emailGetValue = null;
                }
            } else {
                emailGetValue = null;
            }
        } else {
            hasEmailGetValue = false;
            isVisibleViewLEGONE = 0;
            emailGetValue = null;
        }
        boolean isEmailConfirmedGetValue;
        boolean notConfirmed;
        // 0xa000 is set only by the hasEmail branch above, so slot 3 is registered only in a pass
        // that found hasEmail true.
        if ((dirtyFlags & 0xa000L) != 0) {
            LiveData isEmailConfirmed = null;
            if (viewModel != null) {
                isEmailConfirmed = viewModel.isEmailConfirmed;
            }
            updateLiveDataRegistration(3, isEmailConfirmed);
            isEmailConfirmedGetValue = safeUnbox(
                    isEmailConfirmed != null ? (Boolean) isEmailConfirmed.getValue() : null);
            if ((dirtyFlags & 0x2000L) != 0) {
                notConfirmed = !isEmailConfirmedGetValue;
            } else {
                notConfirmed = false;
            }
        } else {
            // When 0x39 is set, these defaults only survive with hasEmail false, where the block
            // below forces both to false anyway.
            isEmailConfirmedGetValue = false;
            notConfirmed = false;
        }
        int notVerifiedVisibility;
        int verifiedVisibility;
        // Worked cases: hasEmail false hides both (8 and 8); hasEmail true and unconfirmed gives
        // contentLayout 0 and deleteLayout 8; hasEmail true and confirmed gives contentLayout 8
        // and deleteLayout 0.
        if ((dirtyFlags & 0x39L) != 0) {
            // Both states are only shown when an email is set
            if (!hasEmailGetValue) {
                notConfirmed = false;
            }
            if (!hasEmailGetValue) {
                isEmailConfirmedGetValue = false;
            }
            if ((dirtyFlags & 0x39L) != 0) {
                dirtyFlags |= notConfirmed ? 0x800L : 0x400L;
            }
            if ((dirtyFlags & 0x39L) != 0) {
                dirtyFlags |= isEmailConfirmedGetValue ? 0x80L : 0x40L;
            }
            notVerifiedVisibility = notConfirmed ? 0 : 8;
            verifiedVisibility = isEmailConfirmedGetValue ? 0 : 8;
        } else {
            notVerifiedVisibility = 0;
            verifiedVisibility = 0;
        }

        // Text is replaced only when it differs from the email value; otherwise each value written
        // back by the inverse listener would set the same text again and move the cursor.
        if ((dirtyFlags & 0x34L) != 0) {
            TextInputEditText editText = this.nameInput;
            if (!Intrinsics.areEqual(String.valueOf(editText.getText()), emailGetValue)) {
                editText.setText(emailGetValue);
                editText.requestFocus();
                // After a replacement the cursor goes to the end, for example position 7 for a
                // 7-character email, or 0 when the value is null.
                editText.setSelection(emailGetValue != null ? emailGetValue.length() : 0);
            }
        }
        // The watcher feeding editTextListener is attached only on a full invalidation (0x20).
        if ((dirtyFlags & 0x20L) != 0) {
            TextViewBindingAdapter.setTextWatcher(this.nameInput, (TextViewBindingAdapter.BeforeTextChanged) null,
                    (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null,
                    editTextListener);
        }
        if ((dirtyFlags & 0x39L) != 0) {
            this.contentLayout.setVisibility(notVerifiedVisibility);
            this.deleteLayout.setVisibility(verifiedVisibility);
        }
        if ((dirtyFlags & 0x32L) != 0) {
            this.containerLayout.setVisibility(isVisibleViewLEGONE);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        // True while any dirty bit remains set.
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        // Replaces, rather than adds to, the pending bits with 0x20, which every read mask
        // includes, so the next pass re-reads every field and reattaches the text watcher.
        synchronized (this) {
            dirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slots 0 to 3 map to bits 0x1, 0x2, 0x4 and 0x8; only fieldId 0 counts as a change,
        // anything else returns false.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelHasEmail((MutableLiveData<Boolean>) object, fieldId);
            case 1:
                return onChangeViewModelIsVisible((MutableLiveData<Boolean>) object, fieldId);
            case 2:
                return onChangeViewModelEmail((MutableLiveData<String>) object, fieldId);
            case 3:
                return onChangeViewModelIsEmailConfirmed((MutableLiveData<Boolean>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelHasEmail(MutableLiveData<Boolean> viewModelHasEmail, int fieldId) {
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

    private boolean onChangeViewModelEmail(MutableLiveData<String> viewModelEmail, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelIsEmailConfirmed(MutableLiveData<Boolean> viewModelIsEmailConfirmed,
            int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // 3 is the variable id that setViewModel also passes to notifyPropertyChanged; other ids
        // are rejected with false.
        if (3 == variableId) {
            setViewModel((EmailViewModel) variable);
            return true;
        }
        return false;
    }
}
