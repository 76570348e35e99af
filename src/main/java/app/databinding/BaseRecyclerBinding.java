/*
 * Abstract base for bindings built around a RecyclerView, which subclasses pass in at
 * construction, plus a nullable TipsStripViewModel that subclasses take through setItems and bind
 * themselves.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.tips.strip.TipsStripViewModel;

public abstract class BaseRecyclerBinding extends ViewDataBinding {

    @Nullable
    public TipsStripViewModel items;
    @NonNull
    public final RecyclerView recyclerView;

    public BaseRecyclerBinding(Object bindingComponent, View view, int localFieldCount, RecyclerView recyclerView) {
        super(bindingComponent, view, localFieldCount);
        this.recyclerView = recyclerView;
    }

    public abstract void setItems(@Nullable TipsStripViewModel items);
}
