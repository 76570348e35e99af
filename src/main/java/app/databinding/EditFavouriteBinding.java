/*
 * Binds the edit-favourite screen in two directions: the name and address text views show and
 * write back the favourite held in FavouritesViewModel's favourites LiveData. Other views follow
 * EditFavouriteViewModel's LiveData fields: the toolbar title, root clickability, subtitle text
 * and visibility, whether the input is enabled, the background colour and the content frame's
 * visibility. Setters and onFieldChange only OR bits into mDirtyFlags and request a rebind.
 * executeBindings snapshots and clears the flags, re-registers each LiveData it reads under local
 * field ids 0–6, and then touches only the views whose group mask intersects the snapshot. The bit
 * layout is: 0x1–0x40 for LiveData slots 0–6, 0x80 for tip, 0x100 for tipModel, and 0x200 for a
 * full invalidation.
 */
package app.databinding;

import android.graphics.drawable.ColorDrawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import app.favourites.ui.FavouritesViewModel;
import app.favourite.edit.EditFavouriteViewModel;

import com.belronex.core.domain.model.address.DomainAddress;
import com.belronex.core.domain.model.favourites.DomainFavourite;
import com.belronex.starminicabsApp.R;

public class EditFavouriteBinding extends BaseSetTipBinding {

	/**
	 * Maps layout ids to binding-array indexes so mapBindings puts those untagged views at slots
	 * 7–19, which the private constructor then reads.
	 */
	public static final SparseIntArray VIEWS_WITH_IDS = new SparseIntArray();

	static {
		VIEWS_WITH_IDS.put(R.id.fragment_edit_favourite_name, 7);
		VIEWS_WITH_IDS.put(R.id.fragment_edit_favourite_name_top_space, 8);
		VIEWS_WITH_IDS.put(R.id.fragment_edit_favourite_name_bottom_space, 9);
		VIEWS_WITH_IDS.put(R.id.fragment_edit_favourite_name_start_space, 10);
		VIEWS_WITH_IDS.put(R.id.fragment_edit_favourite_name_end_space, 11);
		VIEWS_WITH_IDS.put(R.id.fragment_edit_favourite_name_label, 12);
		VIEWS_WITH_IDS.put(R.id.fragment_edit_favourite_address_top_space, 13);
		VIEWS_WITH_IDS.put(R.id.fragment_edit_favourite_address_bottom_space, 14);
		VIEWS_WITH_IDS.put(R.id.fragment_edit_favourite_address_start_space, 15);
		VIEWS_WITH_IDS.put(R.id.fragment_edit_favourite_address_end_space, 16);
		VIEWS_WITH_IDS.put(R.id.fragment_edit_favourite_address_label, 17);
		VIEWS_WITH_IDS.put(R.id.fragment_edit_favourite_delete, 18);
		VIEWS_WITH_IDS.put(R.id.fragment_edit_favourite_delete_start_space, 19);
	}

	public final FrameLayout contentFrame;
	public final ConstraintLayout rootLayout;

	public long mDirtyFlags = -1L;

	// writes the edited address text back into the favourite's address
	public InverseBindingListener addressCallback = new InverseBindingListener() {
		@Override
		public void onChange() {
			String textString = TextViewBindingAdapter.getTextString(tipTitle);
			if (tip != null) {
				LiveData<DomainFavourite> favourites = tip.favourites;
				if (favourites != null) {
					DomainFavourite domainFavourite = favourites.getValue();
					if (domainFavourite != null) {
						DomainAddress address = domainFavourite.getAddress();
						if (address != null) {
							address.setDescription(textString);
						}
					}
				}
			}
		}
	};

	// writes the edited name back into the favourite
	public InverseBindingListener nameCallback = new InverseBindingListener() {
		@Override
		public void onChange() {
			String textString = TextViewBindingAdapter.getTextString(tipInput);
			if (tip != null) {
				LiveData<DomainFavourite> favourites = tip.favourites;
				if (favourites != null) {
					DomainFavourite domainFavourite = favourites.getValue();
					if (domainFavourite != null) {
						domainFavourite.setName(textString);
					}
				}
			}
		}
	};

	public EditFavouriteBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
		// There are 20 slots in all: indexes 0–6 come from view tags and 7–19 come from
		// VIEWS_WITH_IDS.
		this(bindingComponent, root, mapBindings(bindingComponent, root, 20, null, VIEWS_WITH_IDS));
	}

	private EditFavouriteBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		// The local field count of 7 matches the seven LiveData slots handled in onFieldChange.
		super(bindingComponent, root, 7, (ConstraintLayout) bindings[4], (Space) bindings[14], (Space) bindings[16], (TextView) bindings[17], (Space) bindings[15], (TextView) bindings[5], (Space) bindings[13], (ConstraintLayout) bindings[18], (Space) bindings[19], (ConstraintLayout) bindings[7], (Space) bindings[9], (Space) bindings[11], (TextView) bindings[3], (TextView) bindings[12], (Space) bindings[10], (EditText) bindings[2], (Space) bindings[8], (Toolbar) bindings[1]);
		this.tipRoot.setTag((Object) null);
		this.tipTitle.setTag((Object) null);
		this.tipSubtitle.setTag((Object) null);
		this.tipInput.setTag((Object) null);
		this.toolbar.setTag((Object) null);
		this.rootLayout = (ConstraintLayout) bindings[0];
		this.rootLayout.setTag((Object) null);
		this.contentFrame = (FrameLayout) bindings[6];
		this.contentFrame.setTag((Object) null);
		setRootTag(root);
		invalidateAll();
	}

	@Override
	public void setTip(@Nullable FavouritesViewModel Tip) {
		this.tip = Tip;
		synchronized (this) {
			// Bit 0x80 is part of mask 0x281, so a new tip makes the next pass re-read the name
			// and address.
			mDirtyFlags |= 0x80L;
		}
		notifyPropertyChanged(1);
		super.requestRebind();
	}

	@Override
	public void setTipViewModel(@Nullable EditFavouriteViewModel TipModel) {
		this.tipModel = TipModel;
		synchronized (this) {
			// Bit 0x100 appears in every EditFavouriteViewModel group mask (0x302 through 0x340),
			// so a new model refreshes all six groups.
			mDirtyFlags |= 0x100L;
		}
		notifyPropertyChanged(3);
		super.requestRebind();
	}

	@Override
	public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		// localFieldId is the slot given to updateLiveDataRegistration in executeBindings. Each
		// handler sets bit 1 << localFieldId, for example slot 3 sets 0x8.
		switch (localFieldId) {
			case 0: {
				return onChangeTipFavourites((MutableLiveData<DomainFavourite>) object, fieldId);
			}
			case 1: {
				return onChangeTipModelFavouriteName((MutableLiveData<String>) object, fieldId);
			}
			case 2: {
				return onChangeTipModelIsSaving((MutableLiveData<Boolean>) object, fieldId);
			}
			case 3: {
				return onChangeTipModelSaveFailure((MutableLiveData<String>) object, fieldId);
			}
			case 4: {
				return onChangeTipModelIsEnabled((MutableLiveData<Boolean>) object, fieldId);
			}
			case 5: {
				return onChangeTipModelIsLoading((MutableLiveData<Boolean>) object, fieldId);
			}
			case 6: {
				return onChangeTipModelLoadingFailure((MutableLiveData<Boolean>) object, fieldId);
			}
		}
		return false;
	}

	private boolean onChangeTipFavourites(MutableLiveData<DomainFavourite> TipFavourites, int fieldId) {
		// Only a fieldId of 0 marks the flag; any other field id is ignored and reports no change.
		if (fieldId == 0) {
			synchronized (this) {
				mDirtyFlags |= 0x1L;
			}
			return true;
		}
		return false;
	}

	private boolean onChangeTipModelFavouriteName(MutableLiveData<String> TipModelFavouriteName, int fieldId) {
		if (fieldId == 0) {
			synchronized (this) {
				mDirtyFlags |= 0x2L;
			}
			return true;
		}
		return false;
	}

	private boolean onChangeTipModelIsSaving(MutableLiveData<Boolean> TipModelIsSaving, int fieldId) {
		if (fieldId == 0) {
			synchronized (this) {
				mDirtyFlags |= 0x4L;
			}
			return true;
		}
		return false;
	}

	private boolean onChangeTipModelSaveFailure(MutableLiveData<String> TipModelSaveFailure, int fieldId) {
		if (fieldId == 0) {
			synchronized (this) {
				mDirtyFlags |= 0x8L;
			}
			return true;
		}
		return false;
	}

	private boolean onChangeTipModelIsEnabled(MutableLiveData<Boolean> TipModelIsEnabled, int fieldId) {
		if (fieldId == 0) {
			synchronized (this) {
				mDirtyFlags |= 0x10L;
			}
			return true;
		}
		return false;
	}

	private boolean onChangeTipModelIsLoading(MutableLiveData<Boolean> TipModelIsLoading, int fieldId) {
		if (fieldId == 0) {
			synchronized (this) {
				mDirtyFlags |= 0x20L;
			}
			return true;
		}
		return false;
	}

	private boolean onChangeTipModelLoadingFailure(MutableLiveData<Boolean> TipModelLoadingFailure, int fieldId) {
		if (fieldId == 0) {
			synchronized (this) {
				mDirtyFlags |= 0x40L;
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
		FavouritesViewModel Tip = this.tip;
		EditFavouriteViewModel TipModel = this.tipModel;
		String nameString = null;
		String addressString = null;
		String titleString = null;
		boolean clickable = false;
		String subtitleString = null;
		int contentVisibility = 0;
		int backgroundColor = 0;
		boolean inputEnabled = false;
		int subtitleVisibility = 0;
		// Mask 0x281 = favourites value changed (0x1) | new tip (0x80) | full invalidation
		// (0x200).
		if ((dirtyFlags & 0x281L) != 0) {
			LiveData<DomainFavourite> Favourites = null;
			if (Tip != null) {
				Favourites = Tip.favourites;
			}
			// Registering slot 0 with the LiveData read now means its later changes come back
			// through onFieldChange as local field 0.
			updateLiveDataRegistration(0, Favourites);
			DomainFavourite domainFavourite = null;
			if (Favourites != null) {
				domainFavourite = Favourites.getValue();
			}
			DomainAddress address = null;
			if (domainFavourite != null) {
				nameString = domainFavourite.getName();
				address = domainFavourite.getAddress();
			}
			if (address != null) {
				addressString = address.getDescription();
			}
		}
		// Mask 0x37e gathers bits 0x2–0x40 plus 0x100 and 0x200. The whole model block is skipped
		// when only the favourite or tip changed.
		if ((dirtyFlags & 0x37eL) != 0) {
			if ((dirtyFlags & 0x302L) != 0) {
				LiveData<String> TipModelFavouriteName = null;
				if (TipModel != null) {
					TipModelFavouriteName = TipModel.favouriteName;
				}
				updateLiveDataRegistration(1, TipModelFavouriteName);
				if (TipModelFavouriteName != null) {
					titleString = TipModelFavouriteName.getValue();
				}
			}
			if ((dirtyFlags & 0x304L) != 0) {
				LiveData<Boolean> TipModelSaving = null;
				if (TipModel != null) {
					TipModelSaving = TipModel.isSaving;
				}
				updateLiveDataRegistration(2, TipModelSaving);
				// safeUnbox turns a null Boolean into false, so a missing model, LiveData or value
				// leaves the root not clickable.
				clickable = ViewDataBinding.safeUnbox(TipModelSaving != null ? TipModelSaving.getValue() : null);
			}
			if ((dirtyFlags & 0x308L) != 0) {
				LiveData<String> TipModelSavingFailure = null;
				if (TipModel != null) {
					TipModelSavingFailure = TipModel.nameError;
				}
				updateLiveDataRegistration(3, TipModelSavingFailure);
				if (TipModelSavingFailure != null) {
					subtitleString = TipModelSavingFailure.getValue();
				}
			}
			if ((dirtyFlags & 0x310L) != 0) {
				LiveData<Boolean> TipModelEnabled = null;
				if (TipModel != null) {
					// The enabled flag is read from getHistoryTab, not from a field with a
					// matching name.
					TipModelEnabled = TipModel.getHistoryTab();
				}
				updateLiveDataRegistration(4, TipModelEnabled);
				boolean enabled = ViewDataBinding.safeUnbox(TipModelEnabled != null ? TipModelEnabled.getValue() : null);
				if ((dirtyFlags & 0x310L) != 0) {
					if (enabled) {
						dirtyFlags |= 0x800L;
						dirtyFlags |= 0x8000L;
					} else {
						dirtyFlags |= 0x400L;
						dirtyFlags |= 0x4000L;
					}
				}
				// If enabled is true, the content frame gets visibility 0 (VISIBLE) and a grey
				// background. If it is false, the frame gets 8 (GONE) and a white background.
				contentVisibility = enabled ? 0 : 8;
				if (enabled) {
					backgroundColor = getColorFromResource(this.rootLayout, R.color.grey_disabled_25);
				} else {
					backgroundColor = getColorFromResource(this.rootLayout, R.color.white);
				}
			}
			if ((dirtyFlags & 0x320L) != 0) {
				LiveData<Boolean> TipModelLoading = null;
				if (TipModel != null) {
					TipModelLoading = TipModel.isLoading;
				}
				updateLiveDataRegistration(5, TipModelLoading);
				inputEnabled = ViewDataBinding.safeUnbox(TipModelLoading != null ? TipModelLoading.getValue() : null);
			}
			if ((dirtyFlags & 0x340L) != 0) {
				LiveData<Boolean> TipModelLoadingFailure = null;
				if (TipModel != null) {
					TipModelLoadingFailure = TipModel.hasEditFailed;
				}
				updateLiveDataRegistration(6, TipModelLoadingFailure);
				boolean subtitleShown = ViewDataBinding.safeUnbox(TipModelLoadingFailure != null ? TipModelLoadingFailure.getValue() : null);
				if ((dirtyFlags & 0x340L) != 0) {
					if (subtitleShown) {
						dirtyFlags |= 0x2000L;
					} else {
						dirtyFlags |= 0x1000L;
					}
				}
				// The subtitle visibility comes from hasEditFailed: true gives 0 (VISIBLE), and
				// false or null gives 8 (GONE).
				subtitleVisibility = subtitleShown ? 0 : 8;
			}
		}
		if ((dirtyFlags & 0x304L) != 0) {
			this.tipRoot.setClickable(clickable);
		}
		// On the first pass this runs before the text watchers are attached below, so showing the
		// initial text does not call addressCallback or nameCallback.
		if ((dirtyFlags & 0x281L) != 0) {
			TextViewBindingAdapter.setText(this.tipTitle, addressString);
			TextViewBindingAdapter.setText(this.tipInput, nameString);
		}
		// Watchers are attached only when 0x200 is set, which happens in the pass requested by
		// invalidateAll.
		if ((dirtyFlags & 0x200L) != 0) {
			TextViewBindingAdapter.setTextWatcher(this.tipTitle, null, null, null, this.addressCallback);
			TextViewBindingAdapter.setTextWatcher(this.tipInput, null, null, null, this.nameCallback);
		}
		if ((dirtyFlags & 0x308L) != 0) {
			TextViewBindingAdapter.setText(this.tipSubtitle, subtitleString);
		}
		if ((dirtyFlags & 0x340L) != 0) {
			this.tipSubtitle.setVisibility(subtitleVisibility);
		}
		if ((dirtyFlags & 0x320L) != 0) {
			this.tipInput.setEnabled(inputEnabled);
		}
		if ((dirtyFlags & 0x302L) != 0) {
			this.toolbar.setTitle(titleString);
		}
		if ((dirtyFlags & 0x310L) != 0) {
			// A new ColorDrawable is created each time the enabled group rebinds.
			this.rootLayout.setBackground(new ColorDrawable(backgroundColor));
			this.contentFrame.setVisibility(contentVisibility);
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
			// Every group mask contains 0x200, so this single bit makes the next pass rebind all
			// views and attach the watchers.
			this.mDirtyFlags = 0x200L;
		}
		requestRebind();
	}

	@Override
	public boolean setVariable(int variableId, Object variable) {
		// Id 1 selects the FavouritesViewModel and id 3 the EditFavouriteViewModel; any other id
		// returns false.
		if (1 == variableId) {
			setTip((FavouritesViewModel) variable);
			return true;
		}
		if (3 == variableId) {
			setTipViewModel((EditFavouriteViewModel) variable);
			return true;
		}
		return false;
	}
}
