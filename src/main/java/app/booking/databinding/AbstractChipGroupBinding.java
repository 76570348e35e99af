/*
 * Holds typed references to the views of a chip filter layout (a filter bar, a chip group with its
 * chip list, a footer, and apply, clear and reset buttons) plus the offer view model that a
 * concrete binding assigns through setViewModel.
 */
package app.booking.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Space;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.chip.ChipGroup;

import app.booking.offer.OfferViewModel;

public abstract class AbstractChipGroupBinding extends ViewDataBinding {
    public final Button applyButton;
    public final Button clearButton;
    public final ChipGroup chipGroup;
    public final RecyclerView chipRecycler;
    public final ConstraintLayout container;
    public final LinearLayout filterBar;
    public final LinearLayout footer;
    public final Button resetButton;
    public OfferViewModel viewModel;

    /**
     * Passes component, root view and localFieldCount straight to ViewDataBinding, which sizes its
     * table of observed fields from that count, and then assigns the final view fields.
     */
    public AbstractChipGroupBinding(Object component, View view, int localFieldCount, LinearLayout filterBar, Space bottomSpace, Space endSpace, LinearLayout footer, RecyclerView chipRecycler, ConstraintLayout container, Space startSpace, FrameLayout contentLayout, ChipGroup chipGroup, Button applyButton, Button clearButton, View middleView, Space spacer1, Button resetButton, Space spacer2, LinearLayout titleLayout, ImageView fragmentDeliveryFilterIcon) {
        super(component, view, localFieldCount);
        this.filterBar = filterBar;
        this.chipRecycler = chipRecycler;
        this.container = container;
        this.chipGroup = chipGroup;
        this.applyButton = applyButton;
        this.clearButton = clearButton;
        this.resetButton = resetButton;
        this.footer = titleLayout;
    }

    /**
     * Each concrete binding supplies this setter, which is how callers attach the model that the
     * layout reads.
     */
    public abstract void setViewModel(OfferViewModel viewModel);
}
