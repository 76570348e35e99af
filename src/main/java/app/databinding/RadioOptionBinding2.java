/*
 * Abstract base for a radio option list-item layout bound to a PaymentMethodItemViewModel. The
 * constructor keeps four of the views it receives as public fields: the icon, the radio button,
 * the container and the label text. Subclasses implement setItem.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.Space;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.payments.paymentmethods.PaymentMethodItemViewModel;

public abstract class RadioOptionBinding2 extends ViewDataBinding {


    /**
     * The bound model; this class declares it and leaves storing it to setItem implementations.
     */
    public PaymentMethodItemViewModel item;
    public final ImageView icon;
    public final RadioButton radioButton;
    public final ConstraintLayout container;
    public final TextView labelView;

    public RadioOptionBinding2(Object bindingComponent, View bindingRoot, int fieldCount,
                               Space layoutGroupRadioOptionEndSpace, View layoutGroupRadioOptionSeparator,
                               Space layoutGroupRadioOptionStartSpace, ImageView paymentMethodIcon,
                               RadioButton radioButton, ConstraintLayout layoutRadioOptionContainer,
                               Space radioOptionListItemEndSpace,
                               TextView radioOptionListItemText,
                               Space radioOptionListItemTopSpace) {
        // fieldCount goes to ViewDataBinding unchanged.
        super(bindingComponent, bindingRoot, fieldCount);

        // Each field keeps one argument: icon takes paymentMethodIcon, container takes
        // layoutRadioOptionContainer, and labelView takes radioOptionListItemText.
        this.icon = paymentMethodIcon;
        this.radioButton = radioButton;
        this.container = layoutRadioOptionContainer;
        this.labelView = radioOptionListItemText;
    }

    public abstract void setItem(PaymentMethodItemViewModel viewModelItem);
}
