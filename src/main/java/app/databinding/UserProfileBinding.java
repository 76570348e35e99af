package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

import app.presentation.userprofile.UserProfileViewModel;

import com.google.android.material.button.MaterialButton;
import com.belronex.passengerapp.presentation.profile.presentation.userprofile.UserProfileItemView;

/**
 * Base for the user profile binding, which holds three item rows, their container, a save button
 * and the toolbar.
 */
public abstract class UserProfileBinding extends ViewDataBinding {
    public final UserProfileItemView firstItem;
    public final LinearLayout itemsContainer;
    public final UserProfileItemView secondItem;
    public final UserProfileItemView thirdItem;
    public final MaterialButton saveButton;

    public final Toolbar toolbar;
    public UserProfileViewModel viewModel;

    public UserProfileBinding(final Object binding, final View root, final int n, final UserProfileItemView firstItem, final LinearLayout itemsContainer, final UserProfileItemView secondItem, final UserProfileItemView thirdItem, final MaterialButton saveButton, final Toolbar toolbar) {
        super(binding, root, n);
        this.firstItem = firstItem;
        this.itemsContainer = itemsContainer;
        this.secondItem = secondItem;
        this.thirdItem = thirdItem;
        this.saveButton = saveButton;
        this.toolbar = toolbar;
    }


    /**
     * Subclasses store the view model used for binding these views.
     */
    public abstract void setUserProfileViewModel(final UserProfileViewModel p0);
}
