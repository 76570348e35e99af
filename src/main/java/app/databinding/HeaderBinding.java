/*
 * Declares an abstract binding for a header row with an icon, title, subtitle and value text, plus
 * a FavouriteListItemViewModel field. A concrete subclass implements setViewModel.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.settings.favourites.list.FavouriteListItemViewModel;

public abstract class HeaderBinding extends ViewDataBinding {

	public final ImageView iconView;
	public final TextView titleView;
	public final TextView subtitleView;
	public final TextView valueView;

	public FavouriteListItemViewModel viewModel;

	/**
	 * Only iconView, titleView, subtitleView and valueView are stored. The spacer views are
	 * accepted but not kept.
	 */
	public HeaderBinding(@Nullable Object bindingComponent, @NonNull View root, int localFieldCount, @NonNull Space endSpace, @NonNull Space guideline, @NonNull ImageView iconView, @NonNull Space iconSpace, @NonNull TextView titleView, @NonNull Space startSpace, @NonNull Space space3, @NonNull TextView subtitleView, @NonNull TextView valueView, @NonNull Space valueSpace) {
		super(bindingComponent, root, localFieldCount);
		this.iconView = iconView;
		this.titleView = titleView;
		this.subtitleView = subtitleView;
		this.valueView = valueView;
	}


	public abstract void setViewModel(@Nullable FavouriteListItemViewModel viewModel);

}
