/*
 * Keeps the confirm-favourite screen in step with eight LiveData values of
 * ConfirmFavouriteViewModel, and writes text typed into the address field back into its
 * favouriteName. Every source of change ORs one bit into dirtyFlags: LiveData slots 0 to 7 set
 * bits 1 to 128 through onFieldChange, setViewModel sets 256 and invalidateAll sets 512.
 * requestRebind later runs executeBindings, which takes and clears the flags under the lock,
 * re-reads only the LiveData whose mask matches and updates only the views that depend on it. Bits
 * 256 and 512 are part of every per-view mask, so a new view model or a full invalidation
 * refreshes every view.
 */
package app.databinding;

import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.belronex.starminicabsApp.R;

import app.favourites.ui.confirm.ConfirmFavouriteViewModel;

public class ConfirmFavouriteBindingImpl extends ConfirmFavouriteBinding {

    /**
     * Gives the four Space views binding indexes 7 to 10; the lower indexes are the views whose
     * tags the constructor clears.
     */
    public static final SparseIntArray VIEWS_WITH_IDS = new SparseIntArray();
    public final FrameLayout overlay;
    public final TextView errorText;
    // Two-way binding: writes the edited text back into the view model
    public InverseBindingListener favouriteNameListener = new InverseBindingListener() {

        @Override
        public void onChange() {
            // If there is no view model, or its favouriteName is null, the typed text is dropped.
            String text = TextViewBindingAdapter.getTextString(ConfirmFavouriteBindingImpl.this.addressEditText);
            ConfirmFavouriteViewModel confirmFavouriteViewModel = ConfirmFavouriteBindingImpl.this.viewModel;
            if (confirmFavouriteViewModel != null) {
                MutableLiveData<String> favouriteName = confirmFavouriteViewModel.favouriteName;
                if (favouriteName != null) {
                    // The rebind this triggers feeds the same text back through
                    // TextViewBindingAdapter.setText, which leaves the field alone when the
                    // content is unchanged.
                    favouriteName.setValue(text);
                }
            }
        }
    };
    /**
     * Pending-change bits: 1 to 128 for LiveData slots 0 to 7, 256 for a new view model and 512
     * for invalidateAll, always read and written under this object's lock.
     */
    public long dirtyFlags;
    public final ConstraintLayout rootLayout;

    public ConfirmFavouriteBindingImpl(DataBindingComponent bindingComponent, View view) {
        // Maps 11 binding slots from the inflated view; the array order fixes which index each
        // cast in the private constructor reads.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 11, null, VIEWS_WITH_IDS));
    }

    private ConfirmFavouriteBindingImpl(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Passes 8 as the number of observed fields, one per LiveData slot 0 to 7 used in
        // onFieldChange().
        super(bindingComponent, view, 8, (Space) bindings[8], (Space) bindings[10], (ImageView) bindings[2], (Space) bindings[9], (EditText) bindings[4], (TextView) bindings[3], (Toolbar) bindings[1], (Space) bindings[7]);
        // -1 sets every bit until invalidateAll below replaces it with 512.
        this.dirtyFlags = -1;
        // Clears the binding-time tags now that the views are mapped.
        this.imageView.setTag(null);
        this.addressEditText.setTag(null);
        this.titleText.setTag(null);
        this.toolbar.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.errorText = (TextView) bindings[5];
        this.errorText.setTag(null);
        this.overlay = (FrameLayout) bindings[6];
        this.overlay.setTag(null);
        // Lets DataBindingUtil.getBinding(view) return this instance.
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Schedules the first full bind; the views show nothing bound until executeBindings runs.
        invalidateAll();
    }

    @Override
    public void setViewModel(ConfirmFavouriteViewModel confirmFavouriteViewModel) {
        this.viewModel = confirmFavouriteViewModel;
        synchronized (this) {
            // Bit 256 is part of every per-view mask, so the next pass re-registers all eight
            // LiveData slots against the new model and refreshes every view.
            this.dirtyFlags |= 256;
        }
        // Notifies observers of variable id 3, the same id setVariable accepts.
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long flags;
        String title;
        String favouriteName;
        int overlayVisibility;
        String subtitle;
        String errorMessage;
        Drawable icon;
        int errorVisibility;
        int backgroundColor;
        boolean enabled;
        synchronized (this) {
            // Taking and resetting the bits under the lock means a change arriving during this
            // pass sets fresh bits for another pass instead of being lost.
            flags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // May be null; each LiveData lookup then yields null, its registration is dropped and the
        // view gets null, false or the false-case value.
        ConfirmFavouriteViewModel confirmFavouriteViewModel = this.viewModel;
        // 1023 covers bits 1 to 512; when none is set every local takes a default.
        if ((flags & 1023) != 0) {
            // 769 = 512 + 256 + 1: a full rebind, a new view model, or a change in slot 0, title.
            if ((flags & 769) != 0) {
                LiveData liveData = confirmFavouriteViewModel != null ? confirmFavouriteViewModel.title : null;
                // Registration must run before getValue() so later changes to this LiveData call
                // back into onFieldChange() with slot 0.
                updateLiveDataRegistration(0, liveData);
                if (liveData != null) {
                    title = (String) liveData.getValue();
                } else {
                    title = null;
                }
            } else {
                title = null;
            }
            if ((flags & 770) != 0) {
                LiveData liveData1 = confirmFavouriteViewModel != null ? confirmFavouriteViewModel.favouriteName : null;
                updateLiveDataRegistration(1, liveData1);
                if (liveData1 != null) {
                    favouriteName = (String) liveData1.getValue();
                } else {
                    favouriteName = null;
                }
            } else {
                favouriteName = null;
            }
            // 772 = 512 + 256 + 4: slot 2, fed by getHistoryTab().
            long validChanged = flags & 772;
            if (validChanged != 0) {
                LiveData liveData2 = confirmFavouriteViewModel != null ? confirmFavouriteViewModel.getHistoryTab() : null;
                updateLiveDataRegistration(2, liveData2);
                // safeUnbox turns a null Boolean into false, so a missing value counts as false.
                boolean valid = ViewDataBinding.safeUnbox(liveData2 != null ? (Boolean) liveData2.getValue() : null);
                if (validChanged != 0) {
                    if (valid) {
                        flags = flags | 2048 | 32768;
                    } else {
                        flags = flags | 1024 | 16384;
                    }
                }
                // 0 and 8 are View.VISIBLE and View.GONE, so the overlay shows only while the
                // value is true.
                overlayVisibility = valid ? 0 : 8;
                // True gives the root a grey_disabled_25 background and false a white one, both
                // resolved through the root view's context.
                if (valid) {
                    backgroundColor = ViewDataBinding.getColorFromResource(this.rootLayout, R.color.grey_disabled_25);
                } else {
                    backgroundColor = ViewDataBinding.getColorFromResource(this.rootLayout, R.color.white);
                }
            } else {
                // These defaults are never written, because the root and overlay are only updated
                // under the same 772 mask.
                backgroundColor = 0;
                overlayVisibility = 0;
            }
            // 776 = 512 + 256 + 8: slot 3, read from isError; true makes errorText visible.
            long loadingChanged = flags & 776;
            if (loadingChanged != 0) {
                LiveData liveData3 = confirmFavouriteViewModel != null ? confirmFavouriteViewModel.isError : null;
                updateLiveDataRegistration(3, liveData3);
                boolean loading = ViewDataBinding.safeUnbox(liveData3 != null ? (Boolean) liveData3.getValue() : null);
                if (loadingChanged != 0) {
                    if (loading) {
                        flags |= 8192;
                    } else {
                        flags |= 4096;
                    }
                }
                errorVisibility = loading ? 0 : 8;
            } else {
                errorVisibility = 0;
            }
            // 784 = 512 + 256 + 16: slot 4, errorMessage, the text of errorText.
            if ((flags & 784) != 0) {
                LiveData liveData4 = confirmFavouriteViewModel != null ? confirmFavouriteViewModel.errorMessage : null;
                updateLiveDataRegistration(4, liveData4);
                if (liveData4 != null) {
                    errorMessage = (String) liveData4.getValue();
                } else {
                    errorMessage = null;
                }
            } else {
                errorMessage = null;
            }
            // 800 = 512 + 256 + 32: slot 5, isEnabled; a null value leaves the address field
            // disabled.
            if ((flags & 800) != 0) {
                LiveData liveData5 = confirmFavouriteViewModel != null ? confirmFavouriteViewModel.isEnabled : null;
                updateLiveDataRegistration(5, liveData5);
                enabled = ViewDataBinding.safeUnbox(liveData5 != null ? (Boolean) liveData5.getValue() : null);
            } else {
                enabled = false;
            }
            // 832 = 512 + 256 + 64: slot 6, the icon drawable.
            if ((flags & 832) != 0) {
                LiveData liveData6 = confirmFavouriteViewModel != null ? confirmFavouriteViewModel.icon : null;
                updateLiveDataRegistration(6, liveData6);
                if (liveData6 != null) {
                    icon = (Drawable) liveData6.getValue();
                } else {
                    icon = null;
                }
            } else {
                icon = null;
            }
            // 896 = 512 + 256 + 128: slot 7, subtitle, which goes into titleText while title goes
            // to the toolbar.
            if ((flags & 896) != 0) {
                LiveData liveData7 = confirmFavouriteViewModel != null ? confirmFavouriteViewModel.subtitle : null;
                updateLiveDataRegistration(7, liveData7);
                if (liveData7 != null) {
                    subtitle = (String) liveData7.getValue();
                } else {
                    subtitle = null;
                }
            } else {
                subtitle = null;
            }
        } else {
            // Since all per-view masks lie within 1023, none of the updates below runs on this
            // path.
            subtitle = null;
            title = null;
            favouriteName = null;
            icon = null;
            errorMessage = null;
            enabled = false;
            backgroundColor = 0;
            errorVisibility = 0;
            overlayVisibility = 0;
        }
        // Each view write is guarded by the same mask used to read its value, so a value left at
        // its default is never written.
        if ((flags & 832) != 0) {
            this.imageView.setImageDrawable(icon);
        }
        // Example: favouriteName changing alone gives flags 2; 2 & 770 is non-zero and every other
        // mask is zero, so only the address text is rewritten and the watcher is not re-attached.
        if ((flags & 770) != 0) {
            TextViewBindingAdapter.setText(this.addressEditText, favouriteName);
        }
        if ((flags & 800) != 0) {
            this.addressEditText.setEnabled(enabled);
        }
        // The text watcher is attached only on a full rebind, so it is set once per invalidateAll()
        // and not on every text change.
        if ((flags & 512) != 0) {
            TextViewBindingAdapter.setTextWatcher(this.addressEditText, null, null, null, this.favouriteNameListener);
        }
        if ((flags & 896) != 0) {
            TextViewBindingAdapter.setText(this.titleText, subtitle);
        }
        if ((flags & 769) != 0) {
            this.toolbar.setTitle(title);
        }
        if ((flags & 772) != 0) {
            // A fresh ColorDrawable replaces the background each time slot 2, the view model or a
            // full rebind is dirty.
            this.rootLayout.setBackground(new ColorDrawable(backgroundColor));
            this.overlay.setVisibility(overlayVisibility);
        }
        if ((flags & 784) != 0) {
            TextViewBindingAdapter.setText(this.errorText, errorMessage);
        }
        if ((flags & 776) != 0) {
            this.errorText.setVisibility(errorVisibility);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        // True whenever any dirty bit is set, including the -1 left by construction.
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assignment rather than OR, because 512 alone already matches every mask.
            this.dirtyFlags = 512;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers match the updateLiveDataRegistration calls in executeBindings(); unknown
        // slots report no change.
        switch (localFieldId) {
            case 0:
                return onTitleChange((MutableLiveData) object, fieldId);
            case 1:
                return onFavouriteNameChange((MutableLiveData) object, fieldId);
            case 2:
                return onIsValidChange((MutableLiveData) object, fieldId);
            case 3:
                return onIsLoadingChange((MutableLiveData) object, fieldId);
            case 4:
                return onErrorMessageChange((MutableLiveData) object, fieldId);
            case 5:
                return onIsEnabledChange((MutableLiveData) object, fieldId);
            case 6:
                return onIconChange((MutableLiveData) object, fieldId);
            case 7:
                return onSubtitleChange((MutableLiveData) object, fieldId);
            default:
                return false;
        }
    }

    /**
     * LiveData changes arrive with field id 0, so any other id is ignored; returning true makes
     * the base class schedule a rebind.
     */
    private boolean onTitleChange(MutableLiveData liveData, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            // Bit 1 falls only in masks 769 and 1023, so only the toolbar title is refreshed.
            this.dirtyFlags |= 1;
        }
        return true;
    }

    private boolean onFavouriteNameChange(MutableLiveData liveData, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            // Bit 2 refreshes only the address field's text.
            this.dirtyFlags |= 2;
        }
        return true;
    }

    private boolean onIsValidChange(MutableLiveData liveData, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            // Bit 4 refreshes the root background and the overlay visibility.
            this.dirtyFlags |= 4;
        }
        return true;
    }

    private boolean onIsLoadingChange(MutableLiveData liveData, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            // Bit 8 refreshes errorText's visibility.
            this.dirtyFlags |= 8;
        }
        return true;
    }

    private boolean onErrorMessageChange(MutableLiveData liveData, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            // Bit 16 refreshes errorText's text.
            this.dirtyFlags |= 16;
        }
        return true;
    }

    private boolean onIsEnabledChange(MutableLiveData liveData, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            // Bit 32 refreshes the address field's enabled state.
            this.dirtyFlags |= 32;
        }
        return true;
    }

    private boolean onIconChange(MutableLiveData liveData, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            // Bit 64 refreshes the image view's drawable.
            this.dirtyFlags |= 64;
        }
        return true;
    }

    private boolean onSubtitleChange(MutableLiveData liveData, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            // Bit 128 refreshes titleText.
            this.dirtyFlags |= 128;
        }
        return true;
    }

    static {
        // mapBindings finds the Space views by these ids and places them at indexes 7 to 10.
        VIEWS_WITH_IDS.put(R.id.fragment_confirm_favourite_top_space, 7);
        VIEWS_WITH_IDS.put(R.id.fragment_confirm_favourite_bottom_space, 8);
        VIEWS_WITH_IDS.put(R.id.fragment_confirm_favourite_start_space, 9);
        VIEWS_WITH_IDS.put(R.id.fragment_confirm_favourite_end_space, 10);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only variable id 3 is accepted, and a value of another type fails the cast with
        // ClassCastException.
        if (3 == variableId) {
            setViewModel((ConfirmFavouriteViewModel) variable);
            return true;
        }
        return false;
    }
}
