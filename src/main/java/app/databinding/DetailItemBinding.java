/*
 * Holds a list row's icon and title text plus a RecentAddressItem, and leaves setDetailViewModel
 * to subclasses.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.address.list.RecentAddressItem;

public abstract class DetailItemBinding extends ViewDataBinding {
    public final ImageView icon;
    public final TextView titleText;

    public RecentAddressItem viewModel;

    /**
     * Of the nine views passed in, only the icon (the first ImageView) and the title text are
     * kept; the six spaces and the second ImageView are not stored.
     */
    public DetailItemBinding(final Object binding, final View root, final int n, final Space space, final Space space2, final ImageView icon, final Space space3, final ImageView imageView, final Space space4, final Space space5, final TextView titleText, final Space space6) {
        super(binding, root, n);
        this.icon = icon;
        this.titleText = titleText;
    }

    public abstract void setDetailViewModel(final RecentAddressItem p0);
}
