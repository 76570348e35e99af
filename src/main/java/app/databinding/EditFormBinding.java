/*
 * Declares an abstract binding for a form with a name input, a content area, a save button, a
 * toolbar and a delete section, plus a public EmailViewModel field. A concrete subclass supplies
 * the view lookup and setViewModel.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import app.profile.email.EmailViewModel;

public abstract class EditFormBinding extends ViewDataBinding {

	public final TextInputEditText nameInput;
	public final ConstraintLayout contentLayout;
	public final Button saveButton;
	public final Toolbar toolbar;
	public final ConstraintLayout deleteLayout;

	public EmailViewModel viewModel;

	/**
	 * Only five of the views passed in are kept as fields: nameInput, contentLayout, saveButton,
	 * deleteLayout, and tipToolbar as toolbar. The rest are accepted but not stored here.
	 */
	public EditFormBinding(@Nullable Object bindingComponent, @NonNull View root, int localFieldCount, @NonNull Space emailItemTopSpace, @NonNull NestedScrollView nestedScrollView, @NonNull TextInputEditText nameInput, @NonNull TextInputLayout nameLayout, @NonNull ConstraintLayout contentLayout, @NonNull Barrier barrier, @NonNull LinearLayout titleLayout, @NonNull ImageView iconView, @NonNull TextView titleView, @NonNull TextView subtitleView, @NonNull Button saveButton, @NonNull Toolbar tipToolbar, @NonNull Space contentBottomSpace, @NonNull ConstraintLayout deleteLayout, @NonNull ImageView deleteIconView, @NonNull TextView deleteTextView) {
		super(bindingComponent, root, localFieldCount);
		this.nameInput = nameInput;
		this.contentLayout = contentLayout;
		this.saveButton = saveButton;
		this.toolbar = tipToolbar;
		this.deleteLayout = deleteLayout;
	}


	/**
	 * Implementations store the model and trigger a rebind.
	 */
	public abstract void setViewModel(@Nullable EmailViewModel viewModel);

}
