package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.history.HistoryListItemViewModel;

/**
 * Base for title and subtitle rows bound to a HistoryListItemViewModel. The spacing and image views passed
 * in are not kept.
 */
public abstract class AbstractTitleSubtitleBinding extends ViewDataBinding {
    // views
    public final TextView title;
    public final TextView subtitle;
    // variables
    public HistoryListItemViewModel viewModel;

    public AbstractTitleSubtitleBinding(Object bindingComponent, View root, int localFieldCount, TextView title, Space titleTopSpacing, TextView subtitle, Space subtitleBottomSpace, FrameLayout imageContainer, Space spaceStart, Space spaceSubtitleTitle, Space spaceTitleIcon) {
        super(bindingComponent, root, localFieldCount);
        this.title = title;
        this.subtitle = subtitle;
    }

    public abstract void setViewModel(HistoryListItemViewModel viewModel);

}
