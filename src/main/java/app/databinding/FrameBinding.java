/*
 * Binds a layout whose root is a single FrameLayout and which has no variables and no observed
 * fields. Only the dirty-flag bookkeeping required by ViewDataBinding is kept.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

public class FrameBinding extends BaseBinding {

	public final FrameLayout frameLayout;

	/**
	 * Starts with every bit set until invalidateAll in the constructor sets it to 0x2.
	 */
	public long mDirtyFlags = -1L;

	public FrameBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
		// One slot, so bindings[0] is the root frame itself.
		this(bindingComponent, root, mapBindings(bindingComponent, root, 1, null, null));
	}

	private FrameBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		super(bindingComponent, root, 0);
		this.frameLayout = (FrameLayout) bindings[0];
		this.frameLayout.setTag((Object) null);
		setRootTag(root);
		invalidateAll();
	}

	@Override
	public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		return false;
	}

	@Override
	public void executeBindings() {
		// nothing is bound; only the pending flags are cleared
		synchronized (this) {
			mDirtyFlags = 0;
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
			// Any nonzero value makes hasPendingBindings report true until executeBindings clears
			// it.
			this.mDirtyFlags = 0x2L;
		}
		requestRebind();
	}

	@Override
	public boolean setVariable(int variableId, Object variable) {
		// There are no variables, so every id is rejected.
		return false;
	}
}
