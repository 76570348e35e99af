/*
 * Abstract base for the ride history details layout. It keeps six of the many views passed to its
 * constructor as public fields, next to the HistoryDetailsViewModel variable. The implementation
 * fills these fields with ride texts, the fee and visibility changes during executeBindings. Each
 * field holds exactly the view given in the parameter it is assigned from.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import passenger.history.details.HistoryDetailsViewModel;

public abstract class HistoryDetailsBinding extends ViewDataBinding {

    public HistoryDetailsViewModel viewModel;
    public final ConstraintLayout rootLayout;
    public final TextView titleText;
    public final TextView pickupText;
    public final TextView destinationText;
    public final TextView driverText;
    public final TextView feeText;

    public HistoryDetailsBinding(Object bindingComponent, View root, int localFieldCount, Space historyDetailsDetailsReceiptBottomSpace, ConstraintLayout historyDetailsDetailsRootLayout, Space historyDetailsDetailsReceiptEndSpace, View historyDetailsDetailsReceiptSeparator, Space historyDetailsDetailsReceiptStartSpace, Space historyDetailsDetailsReceiptTaxesListTopSpace, TextView historyDetailsDetailsReceiptTaxesTitle, TextView historyDetailsDetailsReceiptTaximeterLabel, Space historyDetailsDetailsReceiptTaximeterTipSpace, TextView historyDetailsDetailsReceiptTaximeterTotal, TextView historyDetailsDetailsReceiptTipLabel, View historyDetailsDetailsReceiptTipTaxesSeparator, TextView historyDetailsDetailsReceiptTipValue, TextView historyDetailsDetailsReceiptTitle, Space historyDetailsDetailsReceiptTitleTaximeterSpace, Space historyDetailsDetailsReceiptTopSpace, ImageView historyDetailsDetailsRideAddressDestinationIcon, TextView historyDetailsDetailsRideAddressDestinationValue, Space historyDetailsDetailsRideAddressIconTitleSpace, ImageView historyDetailsDetailsRideAddressPickupIcon, TextView historyDetailsDetailsRideAddressPickupValue, Space historyDetailsDetailsRideBottomSpace, Space historyDetailsDetailsRideEndSpace, Space historyDetailsDetailsRidePickupDestinationSpace, Space historyDetailsDetailsRideStartSpace, Space historyDetailsDetailsRideTopSpace, TextView historyDetailsDetailsRideVehicleInfoValue, Space historyDetailsDetailsRideVehicleInfoAddressSpace, RecyclerView historyDetailsDetailsTaxesList, TextView historyDetailsDetailsTotalCancelledLabel, Space historyDetailsDetailsTotalEndSpace, TextView historyDetailsDetailsTotalLabel, TextView historyDetailsDetailsTotalPaymentType, Space historyDetailsDetailsTotalPaymentTypeSpace, View historyDetailsDetailsTotalSeparator, Space historyDetailsDetailsTotalStartSpace, Space historyDetailsDetailsTotalTopSpace, TextView historyDetailsDetailsTotalValue) {
        super(bindingComponent, root, localFieldCount);
        this.rootLayout = historyDetailsDetailsRootLayout;
        // titleText holds the receipt tip value view; the implementation writes the details'
        // pickupDate into it.
        this.titleText = historyDetailsDetailsReceiptTipValue;
        // pickupText holds the destination-address value view, which the implementation fills with
        // details.pickup.
        this.pickupText = historyDetailsDetailsRideAddressDestinationValue;
        // destinationText holds the pickup-address value view, which the implementation fills with
        // details.destination.
        this.destinationText = historyDetailsDetailsRideAddressPickupValue;
        // driverText holds the vehicle info view and receives details.vehicleInfo.
        this.driverText = historyDetailsDetailsRideVehicleInfoValue;
        // feeText holds the total value view and receives details.price.
        this.feeText = historyDetailsDetailsTotalValue;
    }

    public abstract void setViewModel(HistoryDetailsViewModel viewModel);

}
