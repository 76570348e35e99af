/*
 * Base binding for a list screen with a toolbar and a RecyclerView. The constructor accepts three
 * Space views but keeps only the recycler and the toolbar, and leaves setting the
 * CustomFieldsViewModel to subclasses.
 */
package app.booking.databinding;

import android.view.View;
import android.widget.Space;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import presentation.offer.customfields.CustomFieldsViewModel;

public abstract class ListToolbarBinding extends ViewDataBinding {

    public final RecyclerView recyclerView;

    public final Toolbar toolbar;
    /**
     * Holds the view model that the subclass setter stores.
     */
    public CustomFieldsViewModel listViewModel;

    public ListToolbarBinding(Object obj, View view, int i, Space space, Space space2, RecyclerView recyclerView, Space space3, Toolbar toolbar) {
        super(obj, view, i);
        this.recyclerView = recyclerView;
        this.toolbar = toolbar;
    }

    public abstract void setListViewModel(CustomFieldsViewModel customFieldsViewModel);
}
