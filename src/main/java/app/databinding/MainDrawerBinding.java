/*
 * Holds the views of a navigation drawer layout for code to reach: the content frame, the drawer,
 * eight menu rows, a header title and subtitle, and a footer group. It also declares a
 * MenuViewModel field and leaves setMenuViewModel to subclasses.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.constraintlayout.widget.Group;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;

import app.menu.MenuViewModel;

import com.google.android.material.navigation.NavigationView;
import com.belronex.passengerapp.presentation.menu.MenuItemView;

public abstract class MainDrawerBinding extends ViewDataBinding {
    public final FrameLayout contentFrame;
    public final DrawerLayout drawerLayout;
    public final MenuItemView aboutItem;
    public final MenuItemView bookingsItem;
    public final MenuItemView ridesItem;
    public final MenuItemView favouritesItem;
    public final MenuItemView paymentItem;
    public final MenuItemView couponsItem;
    public final MenuItemView settingsItem;
    public final MenuItemView logoutItem;
    public final TextView headerTitle;
    public final Group footerGroup;
    public final TextView headerSubtitle;
    /**
     * Declared here but written by no code in this class.
     */
    public MenuViewModel mViewModel;

    /**
     * Keeps every view except the spacer, the linear layout, the navigation view and the image
     * view, which are accepted but not stored, so code cannot reach them through this binding.
     */
    public MainDrawerBinding(final Object binding, final View root, final int n, final FrameLayout contentFrame, final DrawerLayout drawerLayout, final Space space, final MenuItemView aboutItem, final MenuItemView bookingsItem, final MenuItemView ridesItem, final MenuItemView favouritesItem, final MenuItemView paymentItem, final MenuItemView couponsItem, final MenuItemView settingsItem, final MenuItemView logoutItem, final LinearLayout linearLayout, final TextView headerTitle, final NavigationView navigationView, final Group footerGroup, final ImageView imageView, final TextView headerSubtitle) {
        super(binding, root, n);
        this.contentFrame = contentFrame;
        this.drawerLayout = drawerLayout;
        this.aboutItem = aboutItem;
        this.bookingsItem = bookingsItem;
        this.ridesItem = ridesItem;
        this.favouritesItem = favouritesItem;
        this.paymentItem = paymentItem;
        this.couponsItem = couponsItem;
        this.settingsItem = settingsItem;
        this.logoutItem = logoutItem;
        this.headerTitle = headerTitle;
        this.footerGroup = footerGroup;
        this.headerSubtitle = headerSubtitle;
    }


    public abstract void setMenuViewModel(final MenuViewModel p0);
}
