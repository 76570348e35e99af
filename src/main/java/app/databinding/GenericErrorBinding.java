/*
 * Abstract binding base for the generic error layout that exposes the AddressListModel variable.
 * Only bindingComponent, root and localFieldCount are handed on to ViewDataBinding.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.presentation.base.AddressListModel;

public abstract class GenericErrorBinding extends ViewDataBinding {

    public AddressListModel viewModel;

    public GenericErrorBinding(Object bindingComponent, View root, int localFieldCount, ImageView genericErrorIcon, Space genericErrorSpace1, Space genericErrorSpace2, TextView genericErrorSubtitle, TextView genericErrorTitle) {
        super(bindingComponent, root, localFieldCount);
    }

    public abstract void setViewModel(AddressListModel viewModel);

}
