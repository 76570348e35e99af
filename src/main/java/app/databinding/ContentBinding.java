/*
 * Abstract base for a list-item layout bound to a MenuViewModel. It keeps three of the views its
 * constructor receives as public fields and leaves setItem to subclasses.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.menu.MenuViewModel;

public abstract class ContentBinding extends ViewDataBinding {

    /**
     * Holds the view passed as the caption argument, not the one passed as the title argument.
     */
    public final TextView titleView;
    public final ConstraintLayout container;
    /**
     * Holds the view passed as the last constructor argument, the subtitle.
     */
    public final TextView subtitleView;

    /**
     * Set through setItem implementations; this base class never reads it.
     */
    public MenuViewModel item;

    public ContentBinding(Object bindingComponent, View bindingRoot,
                          int fieldCount, Space layoutGroupListItemContentBottomSpace,
                          TextView layoutGroupListItemContentCaption,
                          Space layoutGroupListItemContentEndSpace,
                          FrameLayout layoutGroupListItemContentIconContainer,
                          Space layoutGroupListItemContentStartSpace,
                          ConstraintLayout layoutGroupListItemContentTextContainer,
                          Space layoutGroupListItemContentTopSpace,
                          TextView layoutGroupListItemContentTitle,
                          Space layoutGroupListItemFooterSpace,
                          TextView layoutGroupListItemContentSubtitle) {
        // fieldCount goes to ViewDataBinding unchanged, and ViewDataBinding sizes its observer
        // slots from it.
        super(bindingComponent, bindingRoot, fieldCount);
        this.titleView = layoutGroupListItemContentCaption;
        // Holds the text container argument.
        this.container = layoutGroupListItemContentTextContainer;
        this.subtitleView = layoutGroupListItemContentSubtitle;
    }

    /**
     * Updates content data binding with the assigned `item` value.
     *
     * @param viewModelItem to be bound to the layout.
     */
    public abstract void setItem(MenuViewModel viewModelItem);
}
