/*
 * Binds the driver details layout to a DriverDetailsViewModel whose six LiveData sources each own
 * one bit of mDirtyFlags: info, header, footer, ETA, header text color and a frame visibility
 * flag. Setting the model or invalidating raises its own bit, and an observed LiveData change
 * raises its source's bit through onFieldChange. executeBindings then snapshots and clears the
 * flags, reads only the dirty sources and writes only the views those sources feed. A missing
 * model or value yields null text and GONE visibility.
 */
package app.booking.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.google.android.material.button.MaterialButton;
import com.belronex.starminicabsApp.booking.R;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;

import app.elnovia.driverdetails.DriverDetailsEtaViewModel;
import app.elnovia.driverdetails.DriverDetailsFooterViewModel;
import app.elnovia.driverdetails.DriverDetailsHeaderViewModel;
import app.elnovia.driverdetails.DriverDetailsInfoViewModel;
import app.elnovia.driverdetails.DriverDetailsViewModel;
import app.presentation.base.ActionState;
import app.resources.CircleImageTransformation;

import kotlin.jvm.internal.Intrinsics;

public class FragmentDriverDetailsBinding extends DeliveryTypeItemBindingBase {
    /**
     * Maps ids of layout views that carry no binding expression to slots 18 to 23 of the 24-entry
     * array that mapBindings fills; slots 0 to 17 hold the tagged, bound views.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public final ConstraintLayout mboundView1;
    public final TextView mboundView2;
    public final ConstraintLayout mboundView13;
    public final ConstraintLayout mboundView15;
    public final FrameLayout mboundView17;
    public final TextView mboundView3;
    public final ImageView mboundView4;
    public final FrameLayout mboundView5;
    public final ImageView mboundView6;
    /**
     * Bits 1, 2, 4, 8, 16 and 32 mark the info, header, footer, ETA, text color and frame sources
     * dirty, 64 marks a new view model and 128 a full invalidation; every section mask below
     * includes both 64 and 128.
     */
    public long mDirtyFlags;

    static {
        sViewsWithIds.put(R.id.fragment_driver_details_header, 18);
        sViewsWithIds.put(R.id.fragment_driver_details_end_car_constraint, 19);
        sViewsWithIds.put(R.id.fragment_driver_details_header_content_separator, 20);
        sViewsWithIds.put(R.id.fragment_driver_details_content, 21);
        sViewsWithIds.put(R.id.fragment_driver_details_eta_label, 22);
        sViewsWithIds.put(R.id.fragment_driver_details_tips_label, 23);
    }

    public FragmentDriverDetailsBinding(DataBindingComponent bindingComponent, View component) {
        // mapBindings collects the 24 views of the inflated hierarchy into an array indexed by the
        // layout's binding tags and by sViewsWithIds.
        this(bindingComponent, component, ViewDataBinding.mapBindings(bindingComponent, component, 24, null, sViewsWithIds));
    }

    private FragmentDriverDetailsBinding(DataBindingComponent bindingComponent, View component, Object[] objectArr) {
        // Passes 6 as the local field count, one observer slot for each LiveData source registered
        // in executeBindings, and hands the base class its views by array slot.
        super(bindingComponent, component, 6, (TextView) objectArr[11], (MaterialButton) objectArr[16], (LinearLayout) objectArr[21], (Guideline) objectArr[19], (TextView) objectArr[22], (TextView) objectArr[14], (LinearLayout) objectArr[18], (View) objectArr[20], (TextView) objectArr[6], (TextView) objectArr[7], (Space) objectArr[8], (Space) objectArr[12], (TextView) objectArr[9], (TextView) objectArr[10], (TextView) objectArr[23]);
        // All bits set marks everything as pending until invalidateAll below replaces the value
        // with 128.
        this.mDirtyFlags = -1;
        // Clears the tags that mapBindings used to locate each bound view; setRootTag then tags
        // the root with this binding so the binding can be found from the view.
        this.titleText.setTag((Object) null);
        this.actionButton.setTag((Object) null);
        this.subtitleText.setTag((Object) null);
        this.priceText.setTag((Object) null);
        this.detailsText.setTag((Object) null);
        this.topSpace.setTag((Object) null);
        this.bottomSpace.setTag((Object) null);
        this.noticeText.setTag((Object) null);
        this.footerText.setTag((Object) null);
        ConstraintLayout constraintLayout = (ConstraintLayout) objectArr[0];
        this.mboundView1 = constraintLayout;
        constraintLayout.setTag((Object) null);
        TextView textView = (TextView) objectArr[1];
        mboundView2 = textView;
        textView.setTag((Object) null);
        ConstraintLayout constraintLayout2 = (ConstraintLayout) objectArr[13];
        mboundView13 = constraintLayout2;
        constraintLayout2.setTag((Object) null);
        ConstraintLayout constraintLayout3 = (ConstraintLayout) objectArr[15];
        mboundView15 = constraintLayout3;
        constraintLayout3.setTag((Object) null);
        FrameLayout frameLayout = (FrameLayout) objectArr[17];
        mboundView17 = frameLayout;
        frameLayout.setTag((Object) null);
        TextView textView2 = (TextView) objectArr[2];
        mboundView3 = textView2;
        textView2.setTag((Object) null);
        ImageView imageView = (ImageView) objectArr[3];
        mboundView4 = imageView;
        imageView.setTag((Object) null);
        FrameLayout frameLayout2 = (FrameLayout) objectArr[4];
        mboundView5 = frameLayout2;
        frameLayout2.setTag((Object) null);
        ImageView imageView2 = (ImageView) objectArr[5];
        mboundView6 = imageView2;
        imageView2.setTag((Object) null);
        setRootTag(component);
        invalidateAll();
    }

    @Override // app.booking.databinding.DeliveryTypeItemBindingBase
    public void setViewModel(DriverDetailsViewModel viewModel) {
        this.viewModel = viewModel;
        // The update is locked because LiveData callbacks and executeBindings change the same flag
        // field.
        synchronized (this) {
            this.mDirtyFlags |= 64;
        }
        notifyPropertyChanged(8257537);
        super.requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public void executeBindings() {
        long dirtyFlags;
        // Copying and clearing under the lock means a change that arrives while views are being
        // updated sets fresh bits and triggers another pass rather than being lost.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        DriverDetailsViewModel driverDetailsViewModel = this.viewModel;
        int plateVisibility;
        Drawable vehicleResource;
        int cancelVisibility;
        int etaVisibility;
        int callVisibility;
        int tipVisibility;
        int registrationPlateVisibility;
        int frameVisibility;
        String imageUrl;
        String vehicle;
        String name;
        String etaText;
        String registrationPlateText;
        String plateText;
        int imageVisibility;
        int headerTextColor;
        // 255 covers every source bit plus 64 and 128; when none is set, the locals take neutral
        // defaults and no view write below runs, since every write mask lies inside 255.
        if ((255 & dirtyFlags) != 0) {
            // Example: an info emission sets bit 1 only, so dirtyFlags is 1; 1 & 193 is 1 and the
            // info block runs, while masks 194, 196, 200, 208 and 224 all give 0 and their sources
            // and views are left alone.
            long infoFlags = dirtyFlags & 193;
            if (infoFlags != 0) {
                LiveData<DriverDetailsInfoViewModel> liveData = driverDetailsViewModel != null ? driverDetailsViewModel.infoState : null;
                // Registering slot 0 observes this LiveData in place of any earlier source in that
                // slot, so later emissions call onFieldChange(0, ...) and set bit 1.
                updateLiveDataRegistration(0, liveData);
                DriverDetailsInfoViewModel info = liveData != null ? liveData.getValue() : null;
                ActionState<String> registrationPlate;
                boolean canCall;
                ActionState<String> plate;
                if (info != null) {
                    registrationPlate = info.registrationPlate;
                    canCall = info.canCall;
                    plate = info.plate;
                } else {
                    plate = null;
                    registrationPlate = null;
                    canCall = false;
                }
                if (infoFlags != 0) {
                    // Bits above 255 only record which branch a boolean took; none of them falls
                    // inside any mask tested in this method.
                    dirtyFlags = canCall ? dirtyFlags | 8192 : dirtyFlags | 4096;
                }
                boolean showRegistrationPlate;
                if (registrationPlate != null) {
                    showRegistrationPlate = registrationPlate.isVisible();
                    registrationPlateText = registrationPlate.getText();
                } else {
                    registrationPlateText = null;
                    showRegistrationPlate = false;
                }
                if ((193 & dirtyFlags) != 0) {
                    dirtyFlags = showRegistrationPlate ? dirtyFlags | 131072 : dirtyFlags | 65536;
                }
                // In View visibility 0 is VISIBLE and 8 is GONE, so with no info value canCall is
                // false and the call-driven view is hidden.
                callVisibility = canCall ? 0 : 8;
                boolean showPlate;
                if (plate != null) {
                    plateText = plate.getText();
                    showPlate = plate.isVisible();
                } else {
                    showPlate = false;
                    plateText = null;
                }
                if ((193 & dirtyFlags) != 0) {
                    dirtyFlags = showPlate ? dirtyFlags | 32768 : dirtyFlags | 16384;
                }
                registrationPlateVisibility = showRegistrationPlate ? 0 : 8;
                plateVisibility = showPlate ? 0 : 8;
            } else {
                // Defaults for a clean info section; they never reach views because the info write
                // block is gated by the same mask.
                plateVisibility = 0;
                registrationPlateText = null;
                callVisibility = 0;
                registrationPlateVisibility = 0;
                plateText = null;
            }
            long headerFlags = dirtyFlags & 194;
            if (headerFlags != 0) {
                LiveData<DriverDetailsHeaderViewModel> liveData2 = driverDetailsViewModel != null ? driverDetailsViewModel.headerState : null;
                updateLiveDataRegistration(1, liveData2);
                DriverDetailsHeaderViewModel header = liveData2 != null ? liveData2.getValue() : null;
                ActionState<String> image;
                if (header != null) {
                    image = header.image;
                    name = header.name;
                    vehicle = header.vehicle;
                    vehicleResource = header.vehicleResource;
                } else {
                    name = null;
                    vehicle = null;
                    image = null;
                    vehicleResource = null;
                }
                boolean showImage;
                if (image != null) {
                    imageUrl = image.getText();
                    showImage = image.isVisible();
                } else {
                    showImage = false;
                    imageUrl = null;
                }
                if (headerFlags != 0) {
                    dirtyFlags = showImage ? dirtyFlags | 524288 : dirtyFlags | 262144;
                }
                imageVisibility = showImage ? 0 : 8;
            } else {
                name = null;
                vehicle = null;
                vehicleResource = null;
                imageUrl = null;
                imageVisibility = 0;
            }
            long footerFlags = dirtyFlags & 196;
            if (footerFlags != 0) {
                LiveData<DriverDetailsFooterViewModel> liveData3 = driverDetailsViewModel != null ? driverDetailsViewModel.footerState : null;
                updateLiveDataRegistration(2, liveData3);
                DriverDetailsFooterViewModel footer = liveData3 != null ? liveData3.getValue() : null;
                boolean canCancel;
                boolean isTipShown;
                if (footer != null) {
                    canCancel = footer.canCancel;
                    isTipShown = footer.isTipShown;
                } else {
                    isTipShown = false;
                    canCancel = false;
                }
                if (footerFlags != 0) {
                    dirtyFlags = canCancel ? dirtyFlags | 2048 : dirtyFlags | 1024;
                }
                if ((196 & dirtyFlags) != 0) {
                    dirtyFlags = isTipShown ? dirtyFlags | 8388608 : dirtyFlags | 4194304;
                }
                // With no footer value, both the cancel control and the tip container are hidden.
                cancelVisibility = canCancel ? 0 : 8;
                tipVisibility = isTipShown ? 0 : 8;
            } else {
                tipVisibility = 0;
                cancelVisibility = 0;
            }
            long etaFlags = dirtyFlags & 200;
            if (etaFlags != 0) {
                LiveData<DriverDetailsEtaViewModel> liveData4 = driverDetailsViewModel != null ? driverDetailsViewModel.etaState : null;
                updateLiveDataRegistration(3, liveData4);
                DriverDetailsEtaViewModel etaInfo = liveData4 != null ? liveData4.getValue() : null;
                // A missing ETA wrapper or ETA state leaves etaText null and hides the ETA
                // container.
                ActionState<String> eta = etaInfo != null ? etaInfo.eta : null;
                boolean showEta;
                if (eta != null) {
                    showEta = eta.isVisible();
                    etaText = eta.getText();
                } else {
                    etaText = null;
                    showEta = false;
                }
                if (etaFlags != 0) {
                    dirtyFlags = showEta ? dirtyFlags | 2097152 : dirtyFlags | 1048576;
                }
                etaVisibility = showEta ? 0 : 8;
            } else {
                etaText = null;
                etaVisibility = 0;
            }
            if ((dirtyFlags & 208) != 0) {
                LiveData textColorLiveData = driverDetailsViewModel != null ? driverDetailsViewModel.getSystemColorLiveData() : null;
                updateLiveDataRegistration(4, textColorLiveData);
                // safeUnbox turns a missing Integer into 0, so the header texts get color 0 until
                // the color LiveData holds a value.
                headerTextColor = ViewDataBinding.safeUnbox(textColorLiveData != null ? (Integer) textColorLiveData.getValue() : null);
            } else {
                headerTextColor = 0;
            }
            long frameFlags = dirtyFlags & 224;
            if (frameFlags != 0) {
                LiveData frameVisibleLiveData = driverDetailsViewModel != null ? driverDetailsViewModel.getHistoryTab() : null;
                updateLiveDataRegistration(5, frameVisibleLiveData);
                // safeUnbox maps a null Boolean to false, so an unset value hides the frame.
                boolean frameVisible = ViewDataBinding.safeUnbox(frameVisibleLiveData != null ? (Boolean) frameVisibleLiveData.getValue() : null);
                if (frameFlags != 0) {
                    dirtyFlags = frameVisible ? dirtyFlags | 512 : dirtyFlags | 256;
                }
                frameVisibility = frameVisible ? 0 : 8;
            } else {
                frameVisibility = 0;
            }
        } else {
            // Nothing inside 255 is dirty, so no write below reads these placeholder values.
            callVisibility = 0;
            tipVisibility = 0;
            cancelVisibility = 0;
            plateVisibility = 0;
            plateText = null;
            registrationPlateText = null;
            etaVisibility = 0;
            etaText = null;
            name = null;
            imageVisibility = 0;
            vehicle = null;
            vehicleResource = null;
            registrationPlateVisibility = 0;
            headerTextColor = 0;
            imageUrl = null;
            frameVisibility = 0;
        }
        // Info writes: call state drives titleText; the plate drives priceText, detailsText and
        // topSpace; the registration plate drives bottomSpace, noticeText and footerText.
        if ((dirtyFlags & 193) != 0) {
            this.titleText.setVisibility(callVisibility);
            this.priceText.setVisibility(plateVisibility);
            // TextViewBindingAdapter.setText leaves the view untouched when the new text equals
            // the current text.
            TextViewBindingAdapter.setText(this.detailsText, plateText);
            this.detailsText.setVisibility(plateVisibility);
            this.topSpace.setVisibility(plateVisibility);
            this.bottomSpace.setVisibility(registrationPlateVisibility);
            this.noticeText.setVisibility(registrationPlateVisibility);
            TextViewBindingAdapter.setText(this.footerText, registrationPlateText);
            this.footerText.setVisibility(registrationPlateVisibility);
        }
        if ((196 & dirtyFlags) != 0) {
            this.actionButton.setVisibility(cancelVisibility);
            this.mboundView15.setVisibility(tipVisibility);
        }
        if ((200 & dirtyFlags) != 0) {
            TextViewBindingAdapter.setText(this.subtitleText, etaText);
            this.mboundView13.setVisibility(etaVisibility);
        }
        if ((194 & dirtyFlags) != 0) {
            // Header writes set the name and vehicle texts, the vehicle drawable, the photo
            // frame's visibility and the photo itself.
            TextViewBindingAdapter.setText(this.mboundView2, name);
            TextViewBindingAdapter.setText(this.mboundView3, vehicle);
            ImageViewBindingAdapter.setImageDrawable(this.mboundView4, vehicleResource);
            this.mboundView5.setVisibility(imageVisibility);
            ImageView view = this.mboundView6;
            // The Kotlin check throws if the photo view is null, before Picasso is asked to load
            // into it.
            Intrinsics.checkParameterIsNotNull(view, "imageView");
            // The driver photo is only loaded when a non-empty address is present
            if (imageUrl != null && imageUrl.length() > 0) {
                // Picasso shows the placeholder while the request runs, crops the result to a
                // circle and loads it into the view asynchronously.
                RequestCreator requestCreator = Picasso.get().load(imageUrl);
                requestCreator.placeholder(R.drawable.ic_driver_placeholder);
                requestCreator.transform(new CircleImageTransformation());
                requestCreator.into(view);
            }
        }
        // Color has its own mask, so a color change rewrites only the two header texts.
        if ((dirtyFlags & 208) != 0) {
            this.mboundView2.setTextColor(headerTextColor);
            this.mboundView3.setTextColor(headerTextColor);
        }
        if ((dirtyFlags & 224) != 0) {
            this.mboundView17.setVisibility(frameVisibility);
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 128;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (8257537 == variableId) {
            setViewModel((DriverDetailsViewModel) variable);
            return true;
        }
        return false;
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean onFieldChange(int i, Object obj, int i2) {
        switch (i) {
            case 0:
                return onChangeViewModelInfoState((LiveData) obj, i2);
            case 1:
                return onChangeViewModelHeaderState((LiveData) obj, i2);
            case 2:
                return onChangeViewModelFooterState((LiveData) obj, i2);
            case 3:
                return onChangeViewModelEtaState((LiveData) obj, i2);
            case 4:
                return onChangeViewModelHeaderTextColor((MutableLiveData) obj, i2);
            case 5:
                return onChangeViewModelFrameVisible((MutableLiveData) obj, i2);
            default:
                return false;
        }
    }

    private boolean onChangeViewModelInfoState(LiveData<DriverDetailsInfoViewModel> status, int i) {
        // Only a whole-value change, field id 0, marks the info bit; other ids are ignored.
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    private boolean onChangeViewModelHeaderState(LiveData<DriverDetailsHeaderViewModel> status, int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        return true;
    }

    private boolean onChangeViewModelFooterState(LiveData<DriverDetailsFooterViewModel> status, int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 4;
        }
        return true;
    }

    private boolean onChangeViewModelEtaState(LiveData<DriverDetailsEtaViewModel> status, int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 8;
        }
        return true;
    }

    /**
     * Bit 16 re-runs only the color section and its two text color writes.
     */
    private boolean onChangeViewModelHeaderTextColor(MutableLiveData<Integer> color, int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 16;
        }
        return true;
    }

    /**
     * Bit 32 re-runs only the frame section and its visibility write.
     */
    private boolean onChangeViewModelFrameVisible(MutableLiveData<Boolean> visible, int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 32;
        }
        return true;
    }
}
