/*
 * Declares the fields an address-search screen binding exposes: a SearchItemView, an image view, a
 * list, a toolbar and the SearchAddressViewModel. The constructor receives six Space views only to
 * drop them, and stores the other views in final fields. Subclasses implement setViewModel.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.Space;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.belronex.passengerapp.presentation.SearchItemView;

import app.presentation.address.search.SearchAddressViewModel;

public abstract class SearchAddressBinding extends ViewDataBinding {
    public final SearchItemView searchItemView;
    public SearchAddressViewModel viewModel;
    public final ImageView imageView;
    public final RecyclerView recyclerView;
    public final Toolbar toolbar;

    public SearchAddressBinding(Object obj, View view, int i, SearchItemView searchItemView2, Space space, Space space2, Space space3, Space space4, ImageView imageView, Space space5, RecyclerView recyclerView, Toolbar toolbar, Space space6) {
        super(obj, view, i);
        this.searchItemView = searchItemView2;
        this.imageView = imageView;
        this.recyclerView = recyclerView;
        this.toolbar = toolbar;
    }

    public abstract void setViewModel(SearchAddressViewModel searchAddressViewModel);
}
