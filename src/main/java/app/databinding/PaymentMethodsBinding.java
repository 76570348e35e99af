/*
 * Abstract base for a payment methods layout bound to a PaymentMethodActionViewModel; it keeps the
 * add-card MaterialButton as button.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import app.payments.paymentmethods.PaymentMethodActionViewModel;
import com.google.android.material.button.MaterialButton;

public abstract class PaymentMethodsBinding extends ViewDataBinding {


    /**
     * PaymentMethodsFragmentBinding.setItem stores this field and its executeBindings reads the
     * text from it.
     */
    public PaymentMethodActionViewModel item;
    public final MaterialButton button;

    public PaymentMethodsBinding(Object bindingComponent, View bindingRoot, int fieldCount, MaterialButton fragmentPaymentMethodsAddCreditCardButton, LinearLayout fragmentPaymentMethodsAddCreditCardContainer) {
        super(bindingComponent, bindingRoot, fieldCount);
        // Only the button is kept; its text is the one value the subclass binds.
        this.button = fragmentPaymentMethodsAddCreditCardButton;
    }

    public abstract void setItem(PaymentMethodActionViewModel viewModelItem);

}
