/*
 * Abstract base for a layout made of a TabLayout and a ViewPager. It exposes both as public final
 * fields and declares no variables.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

public abstract class TabPagerBinding extends ViewDataBinding {

    public final TabLayout tabLayout;
    public final ViewPager viewPager;

    public TabPagerBinding(Object bindingComponent, View bindingRoot, int fieldCount, TabLayout tabLayout,
                           ViewPager viewPager) {
        super(bindingComponent, bindingRoot, fieldCount);
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
    }
}
