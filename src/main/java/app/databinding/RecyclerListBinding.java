/*
 * Binds a RecyclerView and a ProgressBar to a TipsStripViewModel. A change to its tipItems
 * LiveData (slot 0) refreshes the adapter, and its getHistoryTab LiveData (slot 1) shows or hides
 * the progress bar. Bits 0x1 and 0x2 mark those LiveData changes, 0x4 marks a new view model, and
 * 0x8 marks a full invalidation. executeBindings snapshots and clears the flags, then applies each
 * group whose mask is hit.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import app.tips.strip.TipsStripViewModel;

import java.util.List;

public class RecyclerListBinding extends BaseRecyclerBinding {

	public final FrameLayout frameLayout;

	public final ProgressBar progressBar;

	public long mDirtyFlags = -1L;

	public RecyclerListBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
		// There are three slots: 0 is the root FrameLayout, 1 is the RecyclerView and 2 is the
		// ProgressBar.
		this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, null));
	}

	private RecyclerListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		// The RecyclerView is passed up and read back through the inherited recyclerView field.
		// The 2 matches the two LiveData slots in onFieldChange.
		super(bindingComponent, root, 2, (RecyclerView) bindings[1]);
		this.recyclerView.setTag((Object) null);
		this.frameLayout = (FrameLayout) bindings[0];
		this.frameLayout.setTag((Object) null);
		this.progressBar = (ProgressBar) bindings[2];
		this.progressBar.setTag((Object) null);
		setRootTag(root);
		invalidateAll();
	}

	@Override
	public void setItems(@Nullable TipsStripViewModel Items) {
		this.items = Items;
		synchronized (this) {
			mDirtyFlags |= 0x4L;
		}
		notifyPropertyChanged(3);
		super.requestRebind();
	}

	@Override
	public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		switch (localFieldId) {
			case 0: {
				return onChangeItemsItems((MutableLiveData<List<?>>) object, fieldId);
			}
			case 1: {
				return onChangeItemsLoading((MutableLiveData<Boolean>) object, fieldId);
			}
		}
		return false;
	}

	private boolean onChangeItemsItems(MutableLiveData<List<?>> ItemsItems, int fieldId) {
		if (fieldId == 0) {
			synchronized (this) {
				mDirtyFlags |= 0x1L;
			}
			return true;
		}
		return false;
	}

	private boolean onChangeItemsLoading(MutableLiveData<Boolean> ItemsLoading, int fieldId) {
		if (fieldId == 0) {
			synchronized (this) {
				mDirtyFlags |= 0x2L;
			}
			return true;
		}
		return false;
	}

	@Override
	public void executeBindings() {
		long dirtyFlags = 0;
		synchronized (this) {
			dirtyFlags = mDirtyFlags;
			mDirtyFlags = 0;
		}
		List<?> itemsList = null;
		int progressVisibility = 0;
		TipsStripViewModel Items = this.items;
		if ((dirtyFlags & 0xfL) != 0) {
			// Mask 0xd = list changed (0x1) | new view model (0x4) | full invalidation (0x8).
			if ((dirtyFlags & 0xdL) != 0) {
				LiveData<? extends List<?>> ItemsItems = null;
				if (Items != null) {
					ItemsItems = Items.tipItems;
				}
				updateLiveDataRegistration(0, ItemsItems);
				if (ItemsItems != null) {
					itemsList = ItemsItems.getValue();
				}
			}
			// Mask 0xe = loading changed (0x2) | new view model (0x4) | full invalidation (0x8).
			if ((dirtyFlags & 0xeL) != 0) {
				LiveData<Boolean> ItemsLoading = null;
				if (Items != null) {
					ItemsLoading = Items.getHistoryTab();
				}
				updateLiveDataRegistration(1, ItemsLoading);
				boolean loading = ViewDataBinding.safeUnbox(ItemsLoading != null ? ItemsLoading.getValue() : null);
				if ((dirtyFlags & 0xeL) != 0) {
					if (loading) {
						dirtyFlags |= 0x20L;
					} else {
						dirtyFlags |= 0x10L;
					}
				}
				// The bar stays visible (0) only when loading is true. A false or null value gives
				// 8 (GONE), so a null view model hides it.
				if (!loading) {
					progressVisibility = 8;
				}
			}
		}
		if ((dirtyFlags & 0xdL) != 0) {
			// the adapter reads the list itself; only refresh it when there is a list
			if (itemsList != null) {
				// With no adapter attached, the refresh is skipped.
				RecyclerView.Adapter<?> adapter = this.recyclerView.getAdapter();
				if (adapter != null) {
					adapter.notifyDataSetChanged();
				}
			}
		}
		if ((dirtyFlags & 0xeL) != 0) {
			this.progressBar.setVisibility(progressVisibility);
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
			// Bit 0x8 is in both the 0xd and 0xe masks, so one pass refreshes the list and the
			// progress bar.
			this.mDirtyFlags = 0x8L;
		}
		requestRebind();
	}

	@Override
	public boolean setVariable(int variableId, Object variable) {
		// Only variable id 3 is accepted, as the TipsStripViewModel.
		if (3 == variableId) {
			setItems((TipsStripViewModel) variable);
			return true;
		}
		return false;
	}
}
