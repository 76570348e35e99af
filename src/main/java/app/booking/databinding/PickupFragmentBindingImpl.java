/*
 * Binds two variables to the pickup layout. A MenuViewModel's buttonEnabled LiveData enables the
 * switch row, and a PickupViewModel's state, title and destinationLabel LiveData fill the switch
 * row, the time text and the location row. Bits 0x1 to 0x8 in mDirtyFlags follow those four
 * LiveData, 0x10 and 0x20 mark a new MenuViewModel or PickupViewModel, and 0x40 a full refresh.
 * Setters and change callbacks OR bits in and request a rebind. executeBindings takes and clears
 * the bits under the lock, then reads, re-registers and writes only the groups whose masks match,
 * so replacing one variable leaves the other's views alone.
 */
package app.booking.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import app.menu.MenuViewModel;
import app.pickup.PickupSwitchAccountViewModel;
import app.pickup.PickupViewModel;
import com.belronex.booking.presentation.map.LocationItemView;
import com.belronex.passengerapp.presentation.SwitchItemView;
import com.belronex.starminicabsApp.booking.R;

public class PickupFragmentBindingImpl extends PickupFragmentBinding {
    /**
     * Slots 4 to 9 are found by these ids. Slots 0 to 3 come from binding tags.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long mDirtyFlags = -1L;
    public final ConstraintLayout pickupContainer;

    static {
        sViewsWithIds.put(R.id.fragment_pickup_top_space, 4);
        sViewsWithIds.put(R.id.fragment_pickup_bottom_space, 5);
        sViewsWithIds.put(R.id.fragment_pickup_start_space, 6);
        sViewsWithIds.put(R.id.fragment_pickup_end_space, 7);
        sViewsWithIds.put(R.id.fragment_pickup_content, 8);
        sViewsWithIds.put(R.id.fragment_pickup_middle_space, 9);
    }

    public PickupFragmentBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, null, sViewsWithIds));
    }

    private PickupFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] objects) {
        // The 4 is the number of observed LiveData slots. Slot 1 is the switch, 3 the location row
        // and 2 the time text. The frame and spaces go only to the superclass constructor, which
        // does not keep them.
        super(bindingComponent, root, 4, (SwitchItemView) objects[1], (Space) objects[5], (LocationItemView) objects[3], (FrameLayout) objects[8],
                (Space) objects[7], (TextView) objects[2], (Space) objects[9], (Space) objects[6], (Space) objects[4]);
        this.switchItem.setTag(null);
        this.locationItem.setTag(null);
        this.timeText.setTag(null);
        pickupContainer = (ConstraintLayout) objects[0];
        pickupContainer.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 belongs to the MenuViewModel. Slots 1 to 3 belong to the PickupViewModel.
        switch (localFieldId) {
            case 0:
                return onChangePickupViewModelButtonEnabled((MutableLiveData<?>) object, fieldId);
            case 1:
                return onChangePickupDetailsState((MutableLiveData<?>) object, fieldId);
            case 2:
                return onChangePickupDetailsTitle((MutableLiveData<?>) object, fieldId);
            case 3:
                return onChangePickupDetailsDestinationLabel((MutableLiveData<?>) object, fieldId);
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // 8257536 selects the MenuViewModel and 8257537 the PickupViewModel. Any other id returns
        // false.
        if (8257536 == variableId) {
            setPickupViewModel((MenuViewModel) variable);
        } else if (8257537 == variableId) {
            setPickupDetails((PickupViewModel) variable);
        } else {
            return false;
        }
        return true;
    }

    @Override
    public void setPickupViewModel(MenuViewModel menuViewModel) {
        this.pickupViewModel = menuViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x10L;
        }
        // Each variable has its own id, so observers can tell which one changed.
        notifyPropertyChanged(8257536);
        super.requestRebind();
    }

    @Override
    public void setPickupDetails(PickupViewModel pickupDetails) {
        this.pickupDetails = pickupDetails;
        synchronized (this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(8257537);
        super.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x40 is part of all four write masks, so a full refresh updates every view.
            mDirtyFlags = 64L;
        }
        requestRebind();
    }

    private boolean onChangePickupViewModelButtonEnabled(MutableLiveData<?> pickupViewModelButtonEnabled, int fieldId) {
        // Only fieldId 0, the LiveData change signal, sets a bit.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangePickupDetailsState(MutableLiveData<?> pickupDetailsState, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangePickupDetailsTitle(MutableLiveData<?> pickupDetailsTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangePickupDetailsDestinationLabel(MutableLiveData<?> pickupDetailsDestinationLabel, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Changes that arrive during this pass keep their bits for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        MenuViewModel pickupViewModel = this.pickupViewModel;
        PickupViewModel pickupDetails = this.pickupDetails;
        boolean pickupViewModelButtonEnabledGetValue = false;
        // 0x51 is 0x40, 0x10 and 0x1. A new PickupViewModel (0x20) alone skips this block.
        if ((dirtyFlags & 0x51L) != 0L) {
            LiveData<?> pickupViewModelButtonEnabled1 = null;
            if (pickupViewModel != null) {
                // read pickupViewModel.buttonEnabled
                pickupViewModelButtonEnabled1 = pickupViewModel.getButtonEnabled();
            }
            updateLiveDataRegistration(0, pickupViewModelButtonEnabled1);
            // A null LiveData or value becomes false, so the switch stays disabled until
            // buttonEnabled holds true.
            pickupViewModelButtonEnabledGetValue = ViewDataBinding.safeUnbox(
                    pickupViewModelButtonEnabled1 != null ? (Boolean) pickupViewModelButtonEnabled1.getValue() : null);
        }
        Drawable pickupDetailsIconEnd = null;
        Drawable pickupDetailsIconStart = null;
        String pickupDetailsTextStart = null;
        String pickupDetailsTextEnd = null;
        boolean pickupDetailsIsChecked = false;
        int pickupDetailsUi_SwitchVisibility = 0;
        String pickupDetailsTitle = null;
        int pickupDetailsUi_TimeTextWith = 0;
        String pickupDetailsDestinationLabel = null;
        // 0x6e is the union of the three PickupViewModel masks, so this block runs when any of
        // them is dirty.
        if ((dirtyFlags & 0x6eL) != 0L) {
            long stateDirty = dirtyFlags & 0x62L;
            if (stateDirty != 0L) {
                LiveData<?> pickupDetailsState1 = null;
                if (pickupDetails != null) {
                    // read pickupDetails.state
                    pickupDetailsState1 = pickupDetails.getState();
                }
                updateLiveDataRegistration(1, pickupDetailsState1);

                PickupSwitchAccountViewModel pickupDetailsStateGetValue = null;
                if (pickupDetailsState1 != null) {
                    // read pickupDetails.state.getValue()
                    pickupDetailsStateGetValue = (PickupSwitchAccountViewModel) pickupDetailsState1.getValue();
                }

                // With no state value, texts and icons stay null and checked stays false, and the
                // switch is hidden with GONE.
                if (pickupDetailsStateGetValue != null) {
                    pickupDetailsIconEnd = pickupDetailsStateGetValue.getIconEnd();
                    pickupDetailsIconStart = pickupDetailsStateGetValue.getIconStart();
                    pickupDetailsTextStart = pickupDetailsStateGetValue.getTextStart();
                    pickupDetailsTextEnd = pickupDetailsStateGetValue.getTextEnd();
                    pickupDetailsIsChecked = pickupDetailsStateGetValue.isChecked();
                }
                boolean hasState = pickupDetailsStateGetValue != null;
                // the extra bits record which branch of the visibility expression was taken
                if (stateDirty != 0L) {
                    if (hasState) {
                        dirtyFlags |= 0x400L;
                    } else {
                        dirtyFlags |= 0x200L;
                    }
                }
                // read (pickupDetails.state.getValue() != null) ? View.VISIBLE : View.GONE
                pickupDetailsUi_SwitchVisibility = hasState ? View.VISIBLE : View.GONE;
            }
            long titleDirty = dirtyFlags & 0x64L;
            if (titleDirty != 0L) {
                LiveData<?> pickupDetailsTitle1 = null;
                if (pickupDetails != null) {
                    // read pickupDetails.title
                    pickupDetailsTitle1 = pickupDetails.getTitle();
                }
                updateLiveDataRegistration(2, pickupDetailsTitle1);

                if (pickupDetailsTitle1 != null) {
                    // read pickupDetails.title.getValue()
                    pickupDetailsTitle = (String) pickupDetailsTitle1.getValue();
                }

                // A null title makes the time text INVISIBLE, so it keeps its space in the layout.
                boolean hasTitle = pickupDetailsTitle != null;
                if (titleDirty != 0L) {
                    if (hasTitle) {
                        dirtyFlags |= 0x100L;
                    } else {
                        dirtyFlags |= 0x80L;
                    }
                }
                // read (pickupDetails.title.getValue() != null) ? View.VISIBLE : View.INVISIBLE
                pickupDetailsUi_TimeTextWith = hasTitle ? View.VISIBLE : View.INVISIBLE;
            }
            // 0x68 is 0x40, 0x20 and 0x8. Only a destination label change, a new PickupViewModel
            // or a full refresh re-reads it.
            if ((dirtyFlags & 0x68L) != 0L) {
                LiveData<?> pickupDetailsDestinationLabel1 = null;
                if (pickupDetails != null) {
                    // read pickupDetails.destinationLabel
                    pickupDetailsDestinationLabel1 = pickupDetails.getDestinationLabel();
                }
                updateLiveDataRegistration(3, pickupDetailsDestinationLabel1);

                if (pickupDetailsDestinationLabel1 != null) {
                    // read pickupDetails.destinationLabel.getValue()
                    pickupDetailsDestinationLabel = (String) pickupDetailsDestinationLabel1.getValue();
                }
            }
        }
        // All switch content is written together under the state mask. The enabled flag follows a
        // separate mask, so a buttonEnabled change does not reset the texts or icons.
        if ((dirtyFlags & 0x62L) != 0L) {
            this.switchItem.setVisibility(pickupDetailsUi_SwitchVisibility);
            this.switchItem.setStartText(pickupDetailsTextStart);
            this.switchItem.setStartIcon(pickupDetailsIconStart);
            this.switchItem.setEndText(pickupDetailsTextEnd);
            this.switchItem.setEndIcon(pickupDetailsIconEnd);
            this.switchItem.setChecked(pickupDetailsIsChecked);
        }
        if ((dirtyFlags & 0x51L) != 0L) {
            this.switchItem.setEnabled(pickupViewModelButtonEnabledGetValue);
        }
        if ((dirtyFlags & 0x68L) != 0L) {
            this.locationItem.setLocationText(pickupDetailsDestinationLabel);
        }
        // Visibility and text share one mask, so they stay consistent with the same title value.
        if ((dirtyFlags & 0x64L) != 0L) {
            this.timeText.setVisibility(pickupDetailsUi_TimeTextWith);
            TextViewBindingAdapter.setText(this.timeText, pickupDetailsTitle);
        }
    }
}
