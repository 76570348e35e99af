/*
 * Holds direct references to the fields of a form bound to an AddPaymentMethodViewModel, for
 * subclasses that supply the binding logic. The constructor receives every view the layout exposes
 * but keeps only twelve: five TextInputEditText inputs, six TextInputLayout wrappers and one
 * AutoCompleteTextView dropdown. The text views, the image, the barrier and the space are accepted
 * and then dropped. setViewModel is abstract, so storing viewModel and scheduling a rebind are
 * left to the subclass.
 */
package app.databinding;

import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.constraintlayout.widget.Barrier;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import app.payment.addmethod.AddPaymentMethodViewModel;

public abstract class AbstractFormBinding extends ViewDataBinding {
    public final AutoCompleteTextView dropdownInput;
    public final TextInputLayout fifthTextInputLayout;
    public final TextInputEditText firstTextInput;
    public final TextInputLayout firstTextInputLayout;
    public final TextInputEditText fourthTextInput;
    public final TextInputLayout fourthTextInputLayout;
    public final TextInputEditText sixthTextInput;
    public final TextInputLayout sixthTextInputLayout;
    public final TextInputEditText secondTextInput;
    public final TextInputLayout secondTextInputLayout;
    public final TextInputEditText thirdTextInput;
    public final TextInputLayout thirdTextInputLayout;
    /**
     * Not assigned in this class; it is null until code outside it sets a view model.
     */
    public AddPaymentMethodViewModel viewModel;

    public abstract void setViewModel(AddPaymentMethodViewModel addPaymentMethodViewModel);

    /**
     * Arguments are matched by position only, so callers must keep this exact order;
     * fifthTextInputLayout is the one wrapper stored without a paired TextInputEditText.
     */
    public AbstractFormBinding(Object obj, View view, int i, TextView textView, TextInputEditText textInputEditText, TextInputLayout textInputLayout, TextInputEditText textInputEditText2, TextInputLayout textInputLayout2, TextInputEditText textInputEditText3, TextInputLayout textInputLayout3, TextInputEditText textInputEditText4, TextInputLayout textInputLayout4, TextInputLayout textInputLayout5, AutoCompleteTextView autoCompleteTextView, ImageView imageView, TextView textView2, TextInputEditText textInputEditText5, TextInputLayout textInputLayout6, Barrier barrier, Space space) {
        // i is passed through as the number of observed fields the base class tracks.
        super(obj, view, i);
        this.firstTextInput = textInputEditText;
        this.firstTextInputLayout = textInputLayout;
        this.secondTextInput = textInputEditText2;
        this.secondTextInputLayout = textInputLayout2;
        this.thirdTextInput = textInputEditText3;
        this.thirdTextInputLayout = textInputLayout3;
        this.fourthTextInput = textInputEditText4;
        this.fourthTextInputLayout = textInputLayout4;
        this.fifthTextInputLayout = textInputLayout5;
        this.dropdownInput = autoCompleteTextView;
        this.sixthTextInput = textInputEditText5;
        this.sixthTextInputLayout = textInputLayout6;
    }
}
