/*
 * Base binding that stores a button, edit text, toolbar and RecyclerView from its layout, plus a
 * public viewModel field of type CouponListViewModel that subclasses fill through setViewModel.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.coupon.list.CouponListViewModel;

public abstract class AbstractLanguageBinding extends ViewDataBinding {
    // views
    public final Button button;
    public final EditText editText;
    public final Toolbar toolbar;
    public final RecyclerView recyclerView;
    // variables
    public CouponListViewModel viewModel;

    /**
     * The container layout and header passed in are not kept; root and localFieldCount go
     * unchanged to ViewDataBinding.
     */
    public AbstractLanguageBinding(Object bindingComponent, View root, int localFieldCount, Button button, ConstraintLayout containerLayout, EditText editText, TextView header, Toolbar toolbar, RecyclerView recyclerView) {
        super(bindingComponent, root, localFieldCount);
        this.button = button;
        this.editText = editText;
        this.toolbar = toolbar;
        this.recyclerView = recyclerView;
    }

    public abstract void setViewModel(CouponListViewModel viewModel);

}
