/*
 * Gives code direct access to the rows, container, save button and toolbar of a user profile
 * layout, and leaves binding the UserProfileViewModel to subclasses through
 * setUserProfileViewModel.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

import app.presentation.userprofile.UserProfileViewModel;

import com.google.android.material.button.MaterialButton;
import com.belronex.passengerapp.presentation.profile.presentation.userprofile.UserProfileItemView;

/**
 * Base for the user profile binding, which holds the item rows that code reaches, their container, a
 * save button and the toolbar.
 */
public abstract class UserProfileBinding extends ViewDataBinding {
    public final UserProfileItemView firstItem;
    public final LinearLayout itemsContainer;
    public final UserProfileItemView secondItem;
    public final UserProfileItemView thirdItem;
    public final MaterialButton saveButton;

    public final Toolbar toolbar;
    /** The communication language row, which opens the language screen. */
    public final UserProfileItemView languageItem;
    /**
     * A plain public field, so assigning it directly triggers no rebind.
     */
    public UserProfileViewModel viewModel;

    /**
     * Stores every view it receives, one field per parameter, with nothing dropped.
     */
    public UserProfileBinding(final Object binding, final View root, final int n, final UserProfileItemView firstItem, final LinearLayout itemsContainer, final UserProfileItemView secondItem, final UserProfileItemView thirdItem, final MaterialButton saveButton, final Toolbar toolbar,
            final UserProfileItemView languageItem) {
        super(binding, root, n);
        this.firstItem = firstItem;
        this.itemsContainer = itemsContainer;
        this.secondItem = secondItem;
        this.thirdItem = thirdItem;
        this.saveButton = saveButton;
        this.toolbar = toolbar;
        this.languageItem = languageItem;
    }


    public abstract void setUserProfileViewModel(final UserProfileViewModel p0);
}
