/*
 * Keeps the login screen's two buttons and progress bar in step with three LiveData<Boolean>
 * states of a LoginViewModel. setViewModel, invalidateAll and onFieldChange only mark bits in
 * mDirtyFlags under the object lock. executeBindings later takes and clears those bits, re-reads
 * and re-observes each affected state, and applies visibility and enabled flags to the views. A
 * null model, LiveData or value counts as false.
 */
package app.login.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.belronex.starminicabsApp.login.R;

import app.login.presentation.LoginViewModel;

public class ActivityLoginBindingImpl extends ActivityLoginBinding {
    /**
     * Gives views that have ids but no bindings fixed slots 4 to 7 in the array built by
     * mapBindings; slots 0 to 3 hold the root, the two buttons and the progress bar, which the
     * private constructor reads by index.
     */
    public static final SparseIntArray sViewsWithIds;
    // Bits: 1 business login state, 2 progress state, 4 loading state, 8 view model, 16 full rebind.
    public long mDirtyFlags;
    public final ProgressBar progressBar;
    public final ConstraintLayout rootLayout;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.activity_login_primary_background, 4);
        sViewsWithIds.put(R.id.activity_login_primary_logo, 5);
        sViewsWithIds.put(R.id.activity_login_secondary_background, 6);
        sViewsWithIds.put(R.id.activity_login_progress_guideline, 7);
    }

    public ActivityLoginBindingImpl(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 8, null, sViewsWithIds));
    }

    @Override
    protected void executeBindings() {
        int i;
        boolean z;
        int i2;
        int i3;
        long j;
        long j2;
        // Reading and clearing the flags under the lock means a change reported while this pass
        // runs leaves fresh bits for the next pass instead of being wiped.
        synchronized (this) {
            j = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        LoginViewModel loginViewModel = this.mViewModel;
        // 31 covers all five bits. Each inner mask is 24 (model or full rebind) plus one state
        // bit, e.g. 25 = 16 + 8 + 1, so a state is re-read if it changed, the model was replaced
        // or everything was invalidated.
        if ((31 & j) != 0) {
            if ((j & 25) != 0) {
                LiveData<Boolean> liveData = loginViewModel != null ? loginViewModel.getBusinessLoginEnabledState() : null;
                // Observes this state under local field id 0 and replaces any earlier
                // registration; a later change comes back through onFieldChange with id 0 and sets
                // bit 1.
                updateLiveDataRegistration(0, liveData);
                boolean z4 = ViewDataBinding.safeUnbox(liveData != null ? liveData.getValue() : null);
                if ((j & 25) != 0) {
                    if (z4) {
                        j2 = 1024;
                    } else {
                        j2 = 512;
                    }
                    j |= j2;
                }
                // An enabled business login shows the primary button (0 is View.VISIBLE); false or
                // null removes it from the layout (8 is View.GONE).
                if (z4) {
                    i3 = 0;
                } else {
                    i3 = 8;
                }
            } else {
                i3 = 0;
            }
            if ((j & 26) != 0) {
                LiveData<Boolean> progressState = loginViewModel != null ? loginViewModel.getProgressState() : null;
                updateLiveDataRegistration(1, progressState);
                boolean inProgress = ViewDataBinding.safeUnbox(progressState != null ? progressState.getValue() : null);
                if ((j & 26) != 0) {
                    if (inProgress) {
                        j |= 64;
                    } else {
                        j |= 32;
                    }
                }
                // While in progress the bar is shown (0) and both buttons are disabled (z =
                // false); otherwise the bar is hidden (8) and the buttons are enabled.
                if (inProgress) {
                    i2 = 0;
                } else {
                    i2 = 8;
                }
                z = ViewDataBinding.safeUnbox(Boolean.valueOf(!inProgress));
            } else {
                z = false;
                i2 = 0;
            }
            if ((j & 28) != 0) {
                LiveData<Boolean> liveData2 = loginViewModel != null ? loginViewModel.getLoadingState() : null;
                updateLiveDataRegistration(2, liveData2);
                boolean z2 = ViewDataBinding.safeUnbox(liveData2 != null ? liveData2.getValue() : null);
                if ((j & 28) != 0) {
                    if (z2) {
                        j |= 256;
                    } else {
                        j |= 128;
                    }
                }
                if (z2) {
                    i = 0;
                } else {
                    i = 8;
                }
            } else {
                i = 0;
            }
        } else {
            // These defaults are never applied: with none of the five bits set, every mask
            // guarding the setters below is zero too.
            z = false;
            i3 = 0;
            i2 = 0;
            i = 0;
        }
        // Each group of setters runs under the same mask that computed its value, so views whose
        // state did not change are left untouched.
        if ((26 & j) != 0) {
            this.primaryButton.setEnabled(z);
            this.secondaryButton.setEnabled(z);
            this.progressBar.setVisibility(i2);
        }
        if ((j & 25) != 0) {
            this.primaryButton.setVisibility(i3);
        }
        if ((j & 28) != 0) {
            this.secondaryButton.setVisibility(i);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    protected boolean onFieldChange(int i, Object obj, int i2) {
        // i is the local field id given to updateLiveDataRegistration and i2 is the changed field.
        // Only field 0, a whole-value change, sets bit 1, 2 or 4 for id 0, 1 or 2 and returns
        // true, so the base class requests a rebind.
        if (i != 0) {
            if (i != 1) {
                if (i != 2) {
                    return false;
                }
                MutableLiveData mutableLiveData = (MutableLiveData) obj;
                if (i2 != 0) {
                    return false;
                }
                synchronized (this) {
                    this.mDirtyFlags |= 4;
                }
                return true;
            }
            MutableLiveData mutableLiveData2 = (MutableLiveData) obj;
            if (i2 != 0) {
                return false;
            }
            synchronized (this) {
                this.mDirtyFlags |= 2;
            }
            return true;
        }
        MutableLiveData mutableLiveData3 = (MutableLiveData) obj;
        if (i2 != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Overwrites rather than adds bits: 16 alone is enough because it is part of every
            // mask in executeBindings.
            this.mDirtyFlags = 16;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only the id that setViewModel also reports is accepted; any other id returns false,
        // which tells the caller that this layout has no such variable.
        if (8192000 != variableId) {
            return false;
        }
        setViewModel((LoginViewModel) variable);
        return true;
    }

    @Override
    public void setViewModel(LoginViewModel loginViewModel) {
        this.mViewModel = loginViewModel;
        synchronized (this) {
            // Bit 8 makes the next pass fetch all three states from the new model, and
            // re-registering them stops observation of the old model's LiveData.
            this.mDirtyFlags |= 8;
        }
        notifyPropertyChanged(8192000);
        super.requestRebind();
    }

    private ActivityLoginBindingImpl(DataBindingComponent bindingComponent, View view, Object[] views) {
        super(bindingComponent, view, 3, (Button) views[2], (FrameLayout) views[4], (ImageView) views[5], (Guideline) views[7], (LinearLayout) views[6], (Button) views[1]);
        // All bits set so the first pass treats everything as changed; invalidateAll() then
        // replaces this with the full-rebind bit.
        this.mDirtyFlags = -1;
        Button button = this.primaryButton;
        button.setTag((Object) null);
        Button button2 = this.secondaryButton;
        button2.setTag((Object) null);
        ConstraintLayout constraintLayout = (ConstraintLayout) views[0];
        this.rootLayout = constraintLayout;
        constraintLayout.setTag((Object) null);
        ProgressBar progressBar2 = (ProgressBar) views[3];
        this.progressBar = progressBar2;
        progressBar2.setTag((Object) null);
        setRootTag(view);
        invalidateAll();
    }
}
