/*
 * Base binding for a layout holding one AutoCompleteTextView, exposed as dropdown, plus a
 * SelectViewModel variable whose setter each subclass implements.
 */
package app.booking.databinding;

import android.view.View;
import android.widget.AutoCompleteTextView;

import androidx.databinding.ViewDataBinding;

import app.booking.customfield.SelectViewModel;

public abstract class AutoCompleteFieldBinding extends ViewDataBinding {

    public final AutoCompleteTextView dropdown;
    /**
     * Holds the view model that the subclass setter stores.
     */
    public SelectViewModel dropdownModel;

    public AutoCompleteFieldBinding(Object obj, View view, int i, AutoCompleteTextView autoCompleteTextView) {
        super(obj, view, i);
        this.dropdown = autoCompleteTextView;
    }

    public abstract void setDropdownModel(SelectViewModel selectViewModel);
}
