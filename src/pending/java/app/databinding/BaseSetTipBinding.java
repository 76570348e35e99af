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
import app.favourites.edit.form.FavouriteFormViewModel;

/**
 * Shared base that holds the views and variables common to the form layouts. Only six of the
 * passed views are kept; the spacers and option views are accepted but not stored.
 */
public abstract class BaseSetTipBinding extends ViewDataBinding {

    @Nullable
    public FavouriteFormViewModel formViewModel;

    @Nullable
    public EditFavouriteViewModel viewModel;

    @NonNull
    public final ConstraintLayout formLayout;

    @NonNull
    public final TextView subtitleText;

    @NonNull
    public final ConstraintLayout detailsLayout;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final EditText inputField;

    @NonNull
    public final Toolbar toolbar;

    public BaseSetTipBinding(Object bindingComponent, View view, int localFieldCount, ConstraintLayout formLayout, Space firstSpace, Space secondSpace, TextView labelText, Space thirdSpace, TextView subtitleText, Space fourthSpace, ConstraintLayout detailsLayout, Space fifthSpace, ConstraintLayout optionsLayout, Space sixthSpace, Space seventhSpace, TextView titleText, TextView hintText, Space eighthSpace, EditText inputField, Space ninthSpace, Toolbar toolbar) {
        super(bindingComponent, view, localFieldCount);
        this.formLayout = formLayout;
        this.subtitleText = subtitleText;
        this.detailsLayout = detailsLayout;
        this.titleText = titleText;
        this.inputField = inputField;
        this.toolbar = toolbar;
    }

    /**
     * Implementations must mark their binding dirty so the new model is applied on the next
     * rebind.
     */
    public abstract void setViewModel(@Nullable EditFavouriteViewModel viewModel);

    public abstract void setFormViewModel(@Nullable FavouriteFormViewModel formViewModel);
}
