/*
 * Declares the fields a confirm-favourite screen binding exposes: the view model plus an image
 * view, an editable address field, a title text and a toolbar. The constructor also takes four
 * Space views but stores none of them, and subclasses supply the view model setter.
 */
package app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

import app.favourites.ui.confirm.ConfirmFavouriteViewModel;

public abstract class ConfirmFavouriteBinding extends ViewDataBinding {
    public ConfirmFavouriteViewModel viewModel;
    public final ImageView imageView;
    public final EditText addressEditText;
    public final TextView titleText;
    public final Toolbar toolbar;

    public ConfirmFavouriteBinding(Object obj, View view, int i, Space space, Space space2, ImageView imageView2, Space space3, EditText editText, TextView textView, Toolbar toolbar, Space space4) {
        super(obj, view, i);
        this.imageView = imageView2;
        this.addressEditText = editText;
        this.titleText = textView;
        this.toolbar = toolbar;
    }

    public abstract void setViewModel(ConfirmFavouriteViewModel confirmFavouriteViewModel);
}
