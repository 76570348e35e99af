/*
 * Declares an abstract binding for a screen with a RecyclerView and a toolbar, holding a
 * UserCommunicationLanguageViewModel. Subclasses implement setViewModel.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.profile.communicationlanguage.UserCommunicationLanguageViewModel;

public abstract class ListBinding extends ViewDataBinding {

	public final RecyclerView recyclerView;
	public final Toolbar toolbar;

	public UserCommunicationLanguageViewModel viewModel;

	/**
	 * messageTextView is accepted but not stored. tipToolbar is exposed as toolbar.
	 */
	public ListBinding(@Nullable Object bindingComponent, @NonNull View root, int localFieldCount, @NonNull RecyclerView recyclerView, @NonNull TextView messageTextView, @NonNull Toolbar tipToolbar) {
		super(bindingComponent, root, localFieldCount);
		this.recyclerView = recyclerView;
		this.toolbar = tipToolbar;
	}


	public abstract void setViewModel(@Nullable UserCommunicationLanguageViewModel viewModel);

}
