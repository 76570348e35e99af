/*
 * Abstract base for the waiting-confirmation binding. It holds the seven views whose content comes
 * from the ConfirmationViewModel, along with the model itself, and leaves setViewModel to its
 * subclass. The constructor takes sixteen laid-out views in a fixed order but stores only those
 * seven.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import app.booking.confirmation.ConfirmationViewModel;
import com.google.android.material.button.MaterialButton;
import com.belronex.passengerapp.BottomCropImageView;

public abstract class WaitingConfirmationBaseBinding extends ViewDataBinding {
   public final MaterialButton cancelButton;
   public final TextView detailText;
   public final MaterialButton editButton;
   public final MaterialButton favouriteButton;
   public final TextView footerText;
   public final TextView subtitleText;
   public final TextView titleText;
   /**
    * FragmentWaitingConfirmationBinding assigns this in setViewModel and reads it in
    * executeBindings; a null value leaves every bound value null or hidden.
    */
   public ConfirmationViewModel viewModel;

   /**
    * The parameter order differs from the field order; FragmentWaitingConfirmationBinding passes
    * its bindings array slots in exactly these positions.
    */
   public WaitingConfirmationBaseBinding(Object bindingComponent, View root, int localFieldCount, CardView addressesCard, Space bottomSpace, Guideline buttonGuideline, MaterialButton cancelButton, MaterialButton editButton, MaterialButton favouriteButton, TextView detailText, ImageView destinationIcon, Space endSpace, BottomCropImageView header, TextView subtitleText, ImageView pickupIcon, Space startSpace, TextView titleText, TextView footerText, Space topSpace) {
      super(bindingComponent, root, localFieldCount);
      this.cancelButton = cancelButton;
      this.editButton = editButton;
      this.favouriteButton = favouriteButton;
      this.detailText = detailText;
      this.subtitleText = subtitleText;
      this.titleText = titleText;
      this.footerText = footerText;
   }

   public abstract void setViewModel(ConfirmationViewModel viewModel);
}
