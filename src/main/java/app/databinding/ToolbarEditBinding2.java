/*
 * Abstract base for a toolbar layout with two edit fields, bound to a NamesViewModel. Its
 * constructor receives every view of the layout but keeps only the two EditTexts and the Toolbar
 * as public fields. Subclasses implement setItem and the binding pass.
 */
package app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

import app.onboarding.names.NamesViewModel;

public abstract class ToolbarEditBinding2 extends ViewDataBinding {

    /**
     * The bound NamesViewModel; this class only declares it.
     */
    public NamesViewModel item;
    public final EditText firstEdit;
    public final EditText secondEdit;
    public final Toolbar toolbar;

    public ToolbarEditBinding2(Object bindingComponent, View bindingRoot,
                               int fieldCount, Space fragmentAddressDetailsHeaderToolbarBottomSpace,
                               Space fragmentAddressDetailsHeaderToolbarEndSpace,
                               EditText fragmentAddressDetailsHeaderToolbarFirstEdit,
                               Space fragmentAddressDetailsHeaderToolbarIconBottomSpace,
                               ImageView fragmentAddressDetailsHeaderToolbarIconView,
                               Space fragmentAddressDetailsHeaderToolbarIconTopSpace,
                               EditText fragmentAddressDetailsHeaderToolbarSecondEdit,
                               Space fragmentAddressDetailsHeaderToolbarStartSpace,
                               Space fragmentAddressDetailsHeaderToolbarTextContainer,
                               TextView fragmentAddressDetailsHeaderToolbarTitleView,
                               Space fragmentAddressDetailsHeaderToolbarTitleViewBottomSpace,
                               TextView fragmentAddressDetailsHeaderToolbarTitleViewCaption,
                               Space fragmentNamesToolbarTopSpaceBottomSpace,
                               Toolbar fragmentAddressDetailsHeaderToolbar,
                               Space fragmentNamesToolbarTopSpace) {
        // fieldCount goes to ViewDataBinding unchanged.
        super(bindingComponent, bindingRoot, fieldCount);
        // firstEdit and secondEdit hold the first and second edit arguments. toolbar holds the
        // Toolbar argument, which comes after the title views in the parameter list.
        this.firstEdit = fragmentAddressDetailsHeaderToolbarFirstEdit;
        this.secondEdit = fragmentAddressDetailsHeaderToolbarSecondEdit;
        this.toolbar = fragmentAddressDetailsHeaderToolbar;
    }

    public abstract void setItem(NamesViewModel viewModelItem);

}
