/*
 * Holds the text input and the TextViewModel slot for a single data-bound text field.
 * TextFieldBindingImpl passes in the mapped input and implements setViewModel so the model's
 * label, hint text and value reach the view.
 */
package app.booking.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;

import app.booking.customfield.TextViewModel;

public abstract class AbstractTextFieldBinding extends ViewDataBinding {
    public final TextInputEditText textInput;

    public TextViewModel viewModel;

    public AbstractTextFieldBinding(Object _bindingComponent, View _root, int _localFieldCount,
        TextInputEditText input) {
        super(_bindingComponent, _root, _localFieldCount);
        this.textInput = input;
    }

    public abstract void setViewModel(TextViewModel viewModel);

}
