/*
 * Binds the about screen layout to an AboutViewModel. The constructor maps the inflated views into
 * fields. setViewModel and LiveData callbacks only raise bits in mDirtyFlags and request a rebind.
 * executeBindings later reads and clears those bits and pushes the privacyPolicyUrlTitle value
 * into the toolbar title TextView. Every access to mDirtyFlags is guarded by the instance lock, so
 * flag changes and the rebind see consistent bits.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Space;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import app.about.presentation.AboutViewModel;

import com.google.android.material.button.MaterialButton;
import com.belronex.starminicabsApp.R;

public class ActivityAboutBinding extends ActivityAboutBindingBase  {

  /**
   * Maps layout view ids to slots 2–5 of the bindings array. Slots 0 and 1 are found by
   * mapBindings from view tags instead, which is why the constructor clears those two tags.
   */
  public static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.activity_about_toolbar, 2);
    sViewsWithIds.put(R.id.activity_about_privacy_policy, 3);
    sViewsWithIds.put(R.id.activity_about_top_space, 4);
    sViewsWithIds.put(R.id.activity_about_bottom_space, 5);
  }
  // views
  public final ConstraintLayout mboundView0;

  public ActivityAboutBinding(DataBindingComponent bindingComponent, View root) {
    // The array has six slots: index 0 is the root ConstraintLayout, 1 is the title TextView, and
    // 2–5 are the views listed in sViewsWithIds.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
  }

  private ActivityAboutBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // A local field count of 1 reserves one observer slot, used as local field id 0 for the
    // privacyPolicyUrlTitle LiveData.
    super(bindingComponent, root, 1
        , (Space) bindings[5]
        , (MaterialButton) bindings[3]
        , (Toolbar) bindings[2]
        , (Space) bindings[4]
        , (TextView) bindings[1]
        );
    this.activityAboutToolbarTitle.setTag(null);
    this.mboundView0 = (ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    // Storing the binding on the root view lets the data binding library find this instance again
    // from the view.
    root.setTag(androidx.databinding.library.R.id.dataBinding, this);
    // Sets only the invalidate-all bit, replacing the all-ones initial value, so the first
    // executeBindings refreshes every bound view.
    invalidateAll();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // This is an assignment, not an OR. 0x4 alone already satisfies the 0x7 mask checked in
      // executeBindings, so earlier bits add nothing.
      mDirtyFlags = 0x4L;
    }
    requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        // Local field id 0 is the slot passed to updateLiveDataRegistration in executeBindings.
        // Any other id is ignored and reported as unhandled.
        return onChangeViewModelPrivacyPolicyUrlTitle((MutableLiveData<String>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewModelPrivacyPolicyUrlTitle(MutableLiveData<String> ViewModelPrivacyPolicyUrlTitle, int fieldId) {
    // fieldId 0 means the LiveData value itself changed. Other ids return false and leave the
    // flags untouched.
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  public void setViewModel(AboutViewModel ViewModel) {
    mViewModel = ViewModel;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    // Notifies listeners with the same variable id that setVariable accepts.
    notifyPropertyChanged(3);
    super.requestRebind();
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Flags are copied and cleared under the lock. A change arriving during the update then sets
      // fresh bits for a later pass instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String viewModelPrivacyPolicyUrlTitleGetValue = null;
    LiveData<java.lang.String> viewModelPrivacyPolicyUrlTitleObject = null;
    app.about.presentation.AboutViewModel viewModel = mViewModel;

    if ((dirtyFlags & 0x7L) != 0) {

                if (viewModel != null) {
                  // read viewModel.privacyPolicyUrlTitle
                  viewModelPrivacyPolicyUrlTitleObject = viewModel.privacyPolicyUrlTitle;
                }
        // Re-registers the observer on the current LiveData on each pass. With a null view model,
        // null is passed and the previous registration is dropped.
        updateLiveDataRegistration(0, viewModelPrivacyPolicyUrlTitleObject);


        if (viewModelPrivacyPolicyUrlTitleObject != null) {
          // read viewModel.privacyPolicyUrlTitle.getValue()
          viewModelPrivacyPolicyUrlTitleGetValue = viewModelPrivacyPolicyUrlTitleObject.getValue();
        }
    }

    // 0x7 covers all three flags, so any change refreshes the title. A null view model, LiveData
    // or value sets the title text to null.
    if ((dirtyFlags & 0x7L) != 0) {
      TextViewBindingAdapter.setText(this.activityAboutToolbarTitle, viewModelPrivacyPolicyUrlTitleGetValue);
    }
  }
  // dirty flag
  public long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): viewModel.privacyPolicyUrlTitle
      flag 1 (0x2L): viewModel
      flag 2 (0x4L): invalidate all
    flag mapping end*/

  @Override
  public boolean setVariable(int variableId, Object variable) {
    if (3 == variableId) {
      setViewModel((AboutViewModel) variable);
      return true;
    }
    return false;
  }
}
