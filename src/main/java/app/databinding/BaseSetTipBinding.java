/*
 * Abstract base for set-tip bindings. It holds six views picked from a long constructor argument
 * list and two nullable view models: a FavouritesViewModel set through setTip and an
 * EditFavouriteViewModel set through setTipViewModel. Subclasses do the binding work.
 */
package app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.favourite.edit.EditFavouriteViewModel;
import app.favourites.ui.FavouritesViewModel;

public abstract class BaseSetTipBinding extends ViewDataBinding {

    @Nullable
    public FavouritesViewModel tip;

    @Nullable
    public EditFavouriteViewModel tipModel;

    @NonNull
    public final ConstraintLayout tipRoot;

    @NonNull
    public final TextView tipSubtitle;

    @NonNull
    public final ConstraintLayout detailsLayout;

    @NonNull
    public final TextView tipTitle;

    @NonNull
    public final EditText tipInput;

    @NonNull
    public final Toolbar toolbar;

    /**
     * Of the eighteen views passed in, only formLayout, subtitleText, detailsLayout, titleText,
     * inputField and toolbar are kept, under the field names tipRoot, tipSubtitle, detailsLayout,
     * tipTitle, tipInput and toolbar. The nine Space views, labelText, optionsLayout and hintText
     * are not stored.
     */
    public BaseSetTipBinding(Object bindingComponent, View view, int localFieldCount, ConstraintLayout formLayout, Space firstSpace, Space secondSpace, TextView labelText, Space thirdSpace, TextView subtitleText, Space fourthSpace, ConstraintLayout detailsLayout, Space fifthSpace, ConstraintLayout optionsLayout, Space sixthSpace, Space seventhSpace, TextView titleText, TextView hintText, Space eighthSpace, EditText inputField, Space ninthSpace, Toolbar toolbar) {
        super(bindingComponent, view, localFieldCount);
        this.tipRoot = formLayout;
        this.tipSubtitle = subtitleText;
        this.detailsLayout = detailsLayout;
        this.tipTitle = titleText;
        this.tipInput = inputField;
        this.toolbar = toolbar;
    }

    public abstract void setTipViewModel(@Nullable EditFavouriteViewModel viewModel);

    public abstract void setTip(@Nullable FavouritesViewModel tip);
}
