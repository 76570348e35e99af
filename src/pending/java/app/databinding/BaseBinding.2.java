/*
 * Abstract base that hands its constructor arguments straight to ViewDataBinding and adds nothing
 * else. FrameBinding extends it.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class BaseBinding extends ViewDataBinding {

	public BaseBinding(@Nullable Object bindingComponent, @NonNull View root, int localFieldCount) {
		super(bindingComponent, root, localFieldCount);
	}

}
