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

/**
 * Base for the main drawer: the content frame, eight menu items, header text and footer group. The
 * space, linear layout, navigation view and image view passed in are discarded.
 */
public abstract class MainDrawerBinding extends ViewDataBinding {
    public final FrameLayout contentFrame;
    public final DrawerLayout drawerLayout;
    public final MenuItemView homeItem;
    public final MenuItemView bookingsItem;
    public final MenuItemView ridesItem;
    public final MenuItemView profileItem;
    public final MenuItemView paymentItem;
    public final MenuItemView couponsItem;
    public final MenuItemView settingsItem;
    public final MenuItemView logoutItem;
    public final TextView headerTitle;
    public final Group footerGroup;
    public final TextView footerText;
    public MenuViewModel viewModel;

    public MainDrawerBinding(final Object binding, final View root, final int n, final FrameLayout contentFrame, final DrawerLayout drawerLayout, final Space space, final MenuItemView homeItem, final MenuItemView bookingsItem, final MenuItemView ridesItem, final MenuItemView profileItem, final MenuItemView paymentItem, final MenuItemView couponsItem, final MenuItemView settingsItem, final MenuItemView logoutItem, final LinearLayout linearLayout, final TextView headerTitle, final NavigationView navigationView, final Group footerGroup, final ImageView imageView, final TextView footerText) {
        super(binding, root, n);
        this.contentFrame = contentFrame;
        this.drawerLayout = drawerLayout;
        this.homeItem = homeItem;
        this.bookingsItem = bookingsItem;
        this.ridesItem = ridesItem;
        this.profileItem = profileItem;
        this.paymentItem = paymentItem;
        this.couponsItem = couponsItem;
        this.settingsItem = settingsItem;
        this.logoutItem = logoutItem;
        this.headerTitle = headerTitle;
        this.footerGroup = footerGroup;
        this.footerText = footerText;
    }


    /**
     * Subclasses store the menu view model that the drawer views bind to.
     */
    public abstract void setMenuViewModel(final MenuViewModel p0);
}
