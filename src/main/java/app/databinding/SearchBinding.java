/*
 * Holds the views of a search screen (a search item, its icon, a results RecyclerView and a
 * toolbar) and a FavouriteAddressViewModel that subclasses set through setSearchViewModel.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.Space;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.favourites.address.FavouriteAddressViewModel;

import com.belronex.passengerapp.presentation.SearchItemView;

public abstract class SearchBinding extends ViewDataBinding {
    public final ImageView imageView;
    public final Toolbar toolbar;
    public final RecyclerView recyclerView;


    public final SearchItemView searchItemView;
    protected FavouriteAddressViewModel viewModel;

    /**
     * Stores the search item, icon, results list and toolbar under new field names; the six Space
     * views are accepted but not kept.
     */
    public SearchBinding(final Object binding, final View root, final int n, final SearchItemView searchItem, final Space space, final Space space2, final Space space3, final Space space4, final ImageView searchIcon, final Space space5, final RecyclerView resultsList, final Toolbar toolbar, final Space space6) {
        super(binding, root, n);
        this.searchItemView = searchItem;
        this.imageView = searchIcon;
        this.recyclerView = resultsList;
        this.toolbar = toolbar;
    }


    public abstract void setSearchViewModel(final FavouriteAddressViewModel p0);
}
