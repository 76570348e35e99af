/*
 * Binds one Chip to a FavouriteItemViewModel held in the inherited viewModel field, copying its
 * label into the chip text and its icon into the chip icon. Bit 0x1 of mDirtyFlags marks a new
 * view model and bit 0x2 marks a full invalidation. executeBindings refreshes the chip when either
 * bit is set.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.google.android.material.chip.Chip;

import favourites.list.FavouriteItemViewModel;

public class ChipBinding extends BaseItemBinding {

	public final Chip chip;

	/**
	 * Starts with every bit set until the constructor's invalidateAll replaces it with 0x2.
	 */
	public long mDirtyFlags = -1L;

	public ChipBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
		this(bindingComponent, root, mapBindings(bindingComponent, root, 1, null, null));
	}

	private ChipBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		super(bindingComponent, root, 0);
		// mapBindings was given one slot, so index 0 is the root view itself, which is the chip.
		this.chip = (Chip) bindings[0];
		this.chip.setTag((Object) null);
		setRootTag(root);
		invalidateAll();
	}

	@Override
	public void setViewModel(@Nullable FavouriteItemViewModel ViewModel) {
		this.viewModel = ViewModel;
		synchronized (this) {
			mDirtyFlags |= 0x1L;
		}
		notifyPropertyChanged(3);
		super.requestRebind();
	}

	@Override
	public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		return false;
	}

	@Override
	public void executeBindings() {
		long dirtyFlags = 0;
		synchronized (this) {
			// Copying and clearing under the lock means a change that arrives while binding runs
			// sets fresh bits and asks for another pass.
			dirtyFlags = mDirtyFlags;
			mDirtyFlags = 0;
		}
		Drawable ViewModelIcon = null;
		String labelString = null;
		FavouriteItemViewModel ViewModel = this.viewModel;
		// Mask 0x3 covers a new view model (0x1) and a full invalidation (0x2). A null view model
		// leaves both values null, which clears the chip's text and icon.
		if ((dirtyFlags & 0x3L) != 0) {
			if (ViewModel != null) {
				ViewModelIcon = ViewModel.icon;
				labelString = ViewModel.label;
			}
		}
		if ((dirtyFlags & 0x3L) != 0) {
			TextViewBindingAdapter.setText(this.chip, labelString);
			this.chip.setChipIcon(ViewModelIcon);
		}
	}

	@Override
	public boolean hasPendingBindings() {
		synchronized (this) {
			if (this.mDirtyFlags != 0) {
				return true;
			}
		}
		return false;
	}

	@Override
	public void invalidateAll() {
		synchronized (this) {
			this.mDirtyFlags = 0x2L;
		}
		requestRebind();
	}

	@Override
	public boolean setVariable(int variableId, Object variable) {
		// Variable id 3 is the only one accepted; any other id returns false.
		if (3 == variableId) {
			setViewModel((FavouriteItemViewModel) variable);
			return true;
		}
		return false;
	}
}
