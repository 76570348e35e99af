/*
 * Declares the views and the view-model slot for the delivery order screen's data binding. A
 * subclass maps the inflated layout, passes the views into this constructor, and fills them from a
 * DeliveryOrderViewModel in its own executeBindings. The view fields are final and assigned once
 * here, so they stay fixed for the binding's life. The model can change later, through the
 * abstract setViewModel, which the subclass uses to mark itself dirty and schedule a rebind.
 */
package app.booking.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ScrollView;
import android.widget.Space;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

import app.booking.delivery2.DeliveryOrderViewModel;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public abstract class AbstractDeliveryOrderBinding extends ViewDataBinding {
    public final Button confirmButton;

    public final ScrollView contentScrollView;

    public final TextInputEditText customerNameInput;

    public final TextInputLayout customerNameLayout;

    public final TextInputEditText deliveryAddressInput;

    public final TextInputLayout deliveryAddressLayout;

    public final TextInputEditText paymentMethodInput;

    /**
     * Holds the model last passed to setViewModel. The subclass reads it both when rebinding and
     * inside its text listeners, so assigning it directly would change what the listeners write
     * into without marking the binding dirty.
     */
    public DeliveryOrderViewModel viewModel;

    public final TextInputEditText notesInput;

    public final TextView primaryLabel;

    public final TextInputEditText orderNumberInput;

    public final TextInputEditText orderTypeInput;

    public final TextInputEditText pickupAddressInput;

    public final TextInputLayout pickupAddressLayout;

    public final TextView secondaryLabel;

    public final Toolbar toolbar;

    public final TextInputLayout typeLayout;

    public AbstractDeliveryOrderBinding(Object _bindingComponent, View _root, int _localFieldCount,
        Button confirmButton, TextInputEditText customerNameInput, TextInputLayout customerNameLayout,
        TextInputEditText deliveryAddressInput, TextInputLayout deliveryAddressLayout,
        TextView disclaimer, Space endSpace, TextView primaryLabel, TextView secondaryLabel,
        TextInputEditText notesInput, TextInputLayout noteLayout, TextInputEditText orderNumberInput,
        TextInputLayout orderNumberLayout, TextInputEditText orderTypeInput,
        TextInputEditText paymentMethodInput, TextInputLayout paymentMethodInputLayout,
        TextInputEditText pickupNoteInput, TextInputLayout pickupAddressLayout, ScrollView scrollView,
        Space startSpace, Toolbar toolbar, Space topSpace, TextInputLayout typeLayout) {
        // The local field count given to the base class sets how many observer slots the subclass
        // may register with updateRegistration or updateLiveDataRegistration.
        super(_bindingComponent, _root, _localFieldCount);
        this.confirmButton = confirmButton;
        this.customerNameInput = customerNameInput;
        this.customerNameLayout = customerNameLayout;
        this.deliveryAddressInput = deliveryAddressInput;
        this.deliveryAddressLayout = deliveryAddressLayout;
        this.primaryLabel = primaryLabel;
        this.secondaryLabel = secondaryLabel;
        this.notesInput = notesInput;
        this.orderNumberInput = orderNumberInput;
        this.orderTypeInput = orderTypeInput;
        this.paymentMethodInput = paymentMethodInput;
        // The pickup address field is filled from the parameter named pickupNoteInput; the
        // subclass passes the view at mapped index 4 in that position.
        this.pickupAddressInput = pickupNoteInput;
        this.pickupAddressLayout = pickupAddressLayout;
        this.contentScrollView = scrollView;
        this.toolbar = toolbar;
        this.typeLayout = typeLayout;
    }

    /**
     * Implementations store the model, set their model dirty bit and request a rebind, so the
     * views are refreshed in a scheduled pass rather than inside this call.
     */
    public abstract void setViewModel(DeliveryOrderViewModel viewModel);

}
