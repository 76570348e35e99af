/*
 * Binds one history list row to HistoryListItemViewModel, whose fields are read directly and not
 * observed. The row therefore updates only when a view model is set or everything is invalidated.
 * executeBindings copies address and date into the title and subtitle views and the label into
 * subtitleText, and uses isInProgress to show exactly one of titleText and subtitleText.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.history.HistoryListItemViewModel;

import com.belronex.starminicabsApp.R;

public class HistoryItemBinding extends AbstractTitleSubtitleBinding {
    public final ConstraintLayout rootLayout;

    public final TextView titleText;

    public final TextView subtitleText;
    public static final SparseIntArray viewIds;
    /**
     * Bit 0x1 is the view model, 0x2 a full invalidate, and 0x4 to 0x20 the branch bits of
     * isInProgress; it starts all-ones, then the constructor's invalidateAll sets it to 0x2.
     */
    public long dirtyFlags = -1L;

    @Override
    public void setViewModel(final HistoryListItemViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // Marking 0x1 makes the next pass re-read every field of the new view model.
            this.dirtyFlags |= 0x1;
        }
        this.notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        final HistoryListItemViewModel viewModel = this.viewModel;
        boolean b = false;
        int visibility = 0;
        int visibility2 = 0;
        String s = null;
        String s2 = null;
        String label = null;

        // 3L means the view model or a full invalidate is dirty. With a null view model all
        // strings stay null and isInProgress counts as false.
        if ((3L & dirtyFlags) != 0L) {
            if (viewModel != null) {
                label = viewModel.label;
                s2 = viewModel.date;
                s = viewModel.address;
                b = viewModel.isInProgress;
            }
            if ((dirtyFlags & 3L) != 0L) {
                long dirtyFlags2;
                long n;
                if (b) {
                    dirtyFlags2 = dirtyFlags | 0x8L;
                    n = 32L;
                }
                else {
                    dirtyFlags2 = dirtyFlags | 0x4L;
                    n = 16L;
                }
                dirtyFlags = (dirtyFlags2 | n);
            }
            // The title line shows while in progress, the subtitle line otherwise
            final int n2 = b ? 0 : 8;
            // When isInProgress is true, titleText gets 0 (View.VISIBLE) and subtitleText 8
            // (View.GONE). When it is false, the reverse holds, because visibility keeps its
            // default of 0.
            if (b) {
                visibility = 8;
            }
            visibility2 = n2;
        }
        if ((dirtyFlags & 3L) != 0L) {
            // All five view updates happen together, because one bit pair covers the whole row.
            TextViewBindingAdapter.setText(this.title, s);
            TextViewBindingAdapter.setText(this.subtitle, s2);
            this.titleText.setVisibility(visibility2);
            TextViewBindingAdapter.setText(this.subtitleText, label);
            this.subtitleText.setVisibility(visibility);
        }
    }

    public HistoryItemBinding(final DataBindingComponent e, final View view) {
        // 11 slots with no included layouts; viewIds places the spacers and the indicator at slots
        // 5 to 10.
        this(e, view, ViewDataBinding.mapBindings(e, view, 11, null, HistoryItemBinding.viewIds));
    }

    private HistoryItemBinding(final DataBindingComponent e, final View view, final Object[] s) {
        // 0 observed fields, so no LiveData is registered and onFieldChange never has work to do.
        super(e, view, 0, (TextView) s[2], (Space) s[10], (TextView) s[1], (Space) s[7], (FrameLayout) s[9], (Space) s[8], (Space) s[6], (Space) s[5]);
        this.title.setTag(null);
        this.subtitle.setTag(null);
        (this.rootLayout = (ConstraintLayout) s[0]).setTag(null);
        (this.titleText = (TextView) s[3]).setTag(null);
        (this.subtitleText = (TextView) s[4]).setTag(null);
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        this.invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Any non-zero value marks work pending; 2 selects the full-invalidate path in
            // executeBindings.
            this.dirtyFlags = 2;
        }
        this.requestRebind();
    }

    @Override
    public boolean onFieldChange(final int n, final Object o, final int n2) {
        // No observed fields exist, so no change is ever recorded here.
        return false;
    }

    static {
        viewIds = new SparseIntArray();
        HistoryItemBinding.viewIds.put(R.id.list_item_history_list_top_space, 5);
        HistoryItemBinding.viewIds.put(R.id.list_item_history_list_start_space, 6);
        HistoryItemBinding.viewIds.put(R.id.list_item_history_list_end_space, 7);
        HistoryItemBinding.viewIds.put(R.id.list_item_history_list_middle_space, 8);
        HistoryItemBinding.viewIds.put(R.id.list_item_history_list_indicator, 9);
        HistoryItemBinding.viewIds.put(R.id.list_item_history_list_bottom_space, 10);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // 3 is the view model's variable id; any other id is rejected with false.
        if (3 == variableId) {
            setViewModel((HistoryListItemViewModel) variable);
            return true;
        }
        return false;
    }
}
