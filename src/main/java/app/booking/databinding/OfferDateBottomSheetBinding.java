/*
 * Holds typed references to the views of a bottom sheet that the subclass binds to data: the title
 * and time text views, the primary button, the date and time groups, and the cancel and confirm
 * buttons. It also holds the current view model.
 */
package app.booking.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.constraintlayout.widget.Group;
import androidx.databinding.ViewDataBinding;

import app.booking.offer.date.OfferDateViewModel;

import com.google.android.material.button.MaterialButton;

public abstract class OfferDateBottomSheetBinding extends ViewDataBinding {
    public final MaterialButton cancelButton;
    public final MaterialButton confirmButton;
    public final Group dateGroup;
    public final TextView titleText;
    public final MaterialButton primaryButton;
    public final Group timeGroup;
    public final TextView timeText;
    /**
     * Set by setViewModel in the subclass. executeBindings reads its visible, timeText and
     * dateText LiveData.
     */
    public OfferDateViewModel mViewModel;

    public abstract void setViewModel(OfferDateViewModel offerDateViewModel);

    /**
     * Arguments must come in the order the subclass passes them from the bindings array. Two
     * same-typed views swapped would still compile but bind the wrong view.
     */
    public OfferDateBottomSheetBinding(Object obj, View view, int i, Space actionSpace, Space bottomSpace,
            MaterialButton cancelButton, MaterialButton confirmButton, Group dateGroup, ImageView dateIcon,
            TextView titleText, Space dateTimeSpace, Space dateTimeSpaceGuideline, TextView dateTitle,
            Space endSpace, Space iconTextSpace, MaterialButton primaryButton, Space startSpace, Group timeGroup,
            Space timeActionSpace, Space timeActionSpaceGuideline, ImageView timeIcon, TextView timeText,
            TextView timeTitle, Space topSpace, TextView sheetTitle) {
        super(obj, view, i);
        this.cancelButton = cancelButton;
        this.confirmButton = confirmButton;
        this.dateGroup = dateGroup;
        this.titleText = titleText;
        this.primaryButton = primaryButton;
        this.timeGroup = timeGroup;
        this.timeText = timeText;
    }
}
