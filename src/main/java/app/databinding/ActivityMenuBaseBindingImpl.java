/*
 * Keeps a navigation-drawer layout in step with a MenuViewModel: eight MenuItemView rows and a
 * header title and subtitle mirror nine LiveData fields read from the view model. Work is marked
 * by three routes: invalidateAll, setMenuViewModel, and LiveData emissions that arrive through
 * onFieldChange. Each of them only ORs a bit into mDirtyFlags and asks for a rebind.
 * executeBindings later takes and clears those bits, re-reads and re-registers every LiveData
 * whose own bit, the view-model bit 0x200 or the full-refresh bit 0x400 is set, and then pushes
 * visibility, icon, text and click handler into the matching row. mDirtyFlags is the state shared
 * between these callers and the binding pass, and each method here touches it only inside
 * synchronized(this).
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import app.menu.MenuItemViewModel;
import app.menu.MenuViewModel;
import app.menu.SideMenuHeaderViewModel;

import com.belronex.starminicabsApp.R;

import kotlin.jvm.functions.Function0;

public class ActivityMenuBaseBindingImpl extends MainDrawerBinding  {

    /**
     * Maps the ids of views that carry no binding expression to their slots in the bindings array.
     * mapBindings can then store each of them at index 11–16, after the bound views in slots 0–10.
     * It is static and filled once in the block below, so all instances share it.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.activity_menu_base_content_view, 11);
        sViewsWithIds.put(R.id.activity_menu_base_navigation_view, 12);
        sViewsWithIds.put(R.id.activity_menu_base_profile, 13);
        sViewsWithIds.put(R.id.activity_menu_base_profile_icon, 14);
        sViewsWithIds.put(R.id.activity_menu_base_header_bottom_space, 15);
        sViewsWithIds.put(R.id.activity_menu_base_items, 16);
    }

    public ActivityMenuBaseBindingImpl(DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the inflated tree and returns an array of 17 slots, one for each index
        // used here (0–16). The private constructor then casts each slot to the view type the
        // superclass expects, so a change to the layout's views means changing the count, this id
        // map and the casts together.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, null, sViewsWithIds));
    }
    private ActivityMenuBaseBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 9 is the number of local observable slots and matches the LiveData ids 0–8 that
        // executeBindings registers and onFieldChange dispatches. A newly observed field needs a
        // new slot, a new case and a new dirty bit.
        super(bindingComponent, root, 9
            , (android.widget.FrameLayout) bindings[11]
            , (androidx.drawerlayout.widget.DrawerLayout) bindings[0]
            , (android.widget.Space) bindings[15]
            , (com.belronex.passengerapp.presentation.menu.MenuItemView) bindings[10]
            , (com.belronex.passengerapp.presentation.menu.MenuItemView) bindings[7]
            , (com.belronex.passengerapp.presentation.menu.MenuItemView) bindings[9]
            , (com.belronex.passengerapp.presentation.menu.MenuItemView) bindings[6]
            , (com.belronex.passengerapp.presentation.menu.MenuItemView) bindings[8]
            , (com.belronex.passengerapp.presentation.menu.MenuItemView) bindings[3]
            , (com.belronex.passengerapp.presentation.menu.MenuItemView) bindings[4]
            , (com.belronex.passengerapp.presentation.menu.MenuItemView) bindings[5]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.TextView) bindings[1]
            , (com.google.android.material.navigation.NavigationView) bindings[12]
            , (androidx.constraintlayout.widget.Group) bindings[13]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.TextView) bindings[2]
            );
        // Clears the tags on the bound views in slots 0–10, which mapBindings used to find them.
        // The id-only views in slots 11–16 are left alone.
        this.drawerLayout.setTag(null);
        this.aboutItem.setTag(null);
        this.bookingsItem.setTag(null);
        this.couponsItem.setTag(null);
        this.ridesItem.setTag(null);
        this.paymentItem.setTag(null);
        this.favouritesItem.setTag(null);
        this.settingsItem.setTag(null);
        this.logoutItem.setTag(null);
        this.headerTitle.setTag(null);
        this.headerSubtitle.setTag(null);
        // Stores this binding on the root under the library's dataBinding tag id, so the binding
        // can later be looked up from the root view.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Called last, after every view field is assigned, so the first pass finds all views in
        // place and binds every row and the header.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment rather than OR. 0x400 alone is enough because every block mask
                // in executeBindings includes it, so any bits it overwrites would only have
                // selected part of the same work. It also replaces the all-ones starting value of
                // the field.
                mDirtyFlags = 0x400L;
        }
        requestRebind();
    }

    /**
     * Reports whether a change has been recorded that executeBindings has not yet consumed.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending. The read happens under the same lock the writers use.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Untyped entry point for setting a layout variable by id.
     */
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Variable id 3 is the only one this layout accepts. Any other id leaves the binding
        // unchanged and returns false, so the caller can tell the variable does not belong to this
        // layout.
        if (3 == variableId) {
            setMenuViewModel((MenuViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMenuViewModel(MenuViewModel ViewModel) {
        // The field is written outside the lock, then bit 0x200 is set. Because 0x200 is in every
        // block mask, the next pass re-reads all nine LiveData fields from the new view model and
        // moves each slot's observer to them. A null view model leaves every row GONE with null
        // icon, text and click, and both header texts null.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        // Tells property-change listeners of this binding that variable 3 changed, then the rebind
        // is requested.
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each local field id is the slot passed to updateLiveDataRegistration in executeBindings
        // and maps to dirty bit 1 << id. For example, an emission from the slot-8 LiveData reaches
        // case 8 and sets 0x100; of all the masks below only 0x700 contains 0x100, so only the
        // rides row is read and applied again.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelFavouritesItem((MutableLiveData<MenuItemViewModel>) object, fieldId);
            case 1 :
                return onChangeViewModelCouponsItem((MutableLiveData<MenuItemViewModel>) object, fieldId);
            case 2 :
                return onChangeViewModelLogoutItem((MutableLiveData<MenuItemViewModel>) object, fieldId);
            case 3 :
                return onChangeViewModelHeaderViewState((MutableLiveData<SideMenuHeaderViewModel>) object, fieldId);
            case 4 :
                return onChangeViewModelAboutItems((MutableLiveData<MenuItemViewModel>) object, fieldId);
            case 5 :
                return onChangeViewModelSettingsItem((MutableLiveData<MenuItemViewModel>) object, fieldId);
            case 6 :
                return onChangeViewModelBookingsItem((MutableLiveData<MenuItemViewModel>) object, fieldId);
            case 7 :
                return onChangeViewModelPaymentItem((MutableLiveData<MenuItemViewModel>) object, fieldId);
            case 8 :
                return onChangeViewModelRidesItem((MutableLiveData<MenuItemViewModel>) object, fieldId);
        }
        // An id outside 0–8 reports no change, so no rebind follows.
        return false;
    }
    private boolean onChangeViewModelFavouritesItem(MutableLiveData<MenuItemViewModel> ViewModelFavouritesItem, int fieldId) {
        // fieldId 0 is the whole-value id that a LiveData emission reports. Only then is the bit
        // set and true returned, and that return value makes the library request a rebind. Other
        // field ids are ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 1 sets bit 0x2, which selects only the couponsItem row's read and apply blocks.
     */
    private boolean onChangeViewModelCouponsItem(MutableLiveData<MenuItemViewModel> ViewModelCouponsItem, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 2 sets bit 0x4, which selects only the logoutItem row.
     */
    private boolean onChangeViewModelLogoutItem(MutableLiveData<MenuItemViewModel> ViewModelLogoutItem, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8 drives the header title, the subtitle and the subtitle's visibility together; there
     * is no separate bit for each header text.
     */
    private boolean onChangeViewModelHeaderViewState(MutableLiveData<SideMenuHeaderViewModel> ViewModelHeaderViewState, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 4 sets bit 0x10, which selects only the aboutItem row.
     */
    private boolean onChangeViewModelAboutItems(MutableLiveData<MenuItemViewModel> ViewModelAboutItems, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 5 sets bit 0x20, which selects only the settingsItem row.
     */
    private boolean onChangeViewModelSettingsItem(MutableLiveData<MenuItemViewModel> ViewModelSettingsItem, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 6 sets bit 0x40, which selects only the bookingsItem row.
     */
    private boolean onChangeViewModelBookingsItem(MutableLiveData<MenuItemViewModel> ViewModelBookingsItem, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 7 sets bit 0x80, which selects only the paymentItem row.
     */
    private boolean onChangeViewModelPaymentItem(MutableLiveData<MenuItemViewModel> ViewModelPaymentItem, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 8 sets bit 0x100, which selects only the ridesItem row.
     */
    private boolean onChangeViewModelRidesItem(MutableLiveData<MenuItemViewModel> ViewModelRidesItem, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and zeroes the pending bits in one locked step. A change that arrives while this
        // pass runs sets fresh bits and triggers another pass, instead of being wiped when the
        // pass ends.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once into a local, so the whole pass uses one view model even if setMenuViewModel
        // swaps it meanwhile. The swap's own 0x200 bit schedules the next pass.
        MenuViewModel viewModel = mViewModel;
        // Every derived value starts at a default: null for LiveData, value, icon, text and click,
        // and false for visibility. A missing view model, LiveData or value therefore falls
        // through to a hidden, empty row.
        LiveData<MenuItemViewModel> viewModelFavouritesItem = null;
        MenuItemViewModel viewModelFavouritesItemValue = null;
        boolean viewModelFavouritesItemIsVisible = false;
        Drawable viewModelFavouritesItemIcon = null;
        String viewModelFavouritesItemText = null;
        Function0 viewModelFavouritesItemOnClick = null;
        int viewModelFavouritesItemIsVisibleViewVISIBLEViewGONE = 0;
        LiveData<MenuItemViewModel> viewModelCouponsItem = null;
        MenuItemViewModel viewModelCouponsItemValue = null;
        boolean viewModelCouponsItemIsVisible = false;
        Drawable viewModelCouponsItemIcon = null;
        String viewModelCouponsItemText = null;
        Function0 viewModelCouponsItemOnClick = null;
        int viewModelCouponsItemIsVisibleViewVISIBLEViewGONE = 0;
        LiveData<MenuItemViewModel> viewModelLogoutItem = null;
        MenuItemViewModel viewModelLogoutItemValue = null;
        boolean viewModelLogoutItemIsVisible = false;
        Drawable viewModelLogoutItemIcon = null;
        String viewModelLogoutItemText = null;
        Function0 viewModelLogoutItemOnClick = null;
        int viewModelLogoutItemIsVisibleViewVISIBLEViewGONE = 0;
        LiveData<SideMenuHeaderViewModel> viewModelHeaderViewState = null;
        SideMenuHeaderViewModel viewModelHeaderViewStateValue = null;
        String viewModelHeaderViewStateDisplayTitle = null;
        String viewModelHeaderViewStateDisplaySubtitle = null;
        boolean viewModelHeaderViewStateDisplaySubtitleEmpty = false;
        int viewModelHeaderViewStateDisplaySubtitleEmptyViewGONEViewVISIBLE = 0;
        LiveData<MenuItemViewModel> viewModelAboutItems = null;
        MenuItemViewModel viewModelAboutItemsValue = null;
        boolean viewModelAboutItemsIsVisible = false;
        Drawable viewModelAboutItemsIcon = null;
        String viewModelAboutItemsText = null;
        Function0 viewModelAboutItemsOnClick = null;
        int viewModelAboutItemsIsVisibleViewVISIBLEViewGONE = 0;
        LiveData<MenuItemViewModel> viewModelSettingsItem = null;
        MenuItemViewModel viewModelSettingsItemValue = null;
        boolean viewModelSettingsItemIsVisible = false;
        Drawable viewModelSettingsItemIcon = null;
        String viewModelSettingsItemText = null;
        Function0 viewModelSettingsItemOnClick = null;
        int viewModelSettingsItemIsVisibleViewVISIBLEViewGONE = 0;
        LiveData<MenuItemViewModel> viewModelBookingsItem = null;
        MenuItemViewModel viewModelBookingsItemValue = null;
        boolean viewModelBookingsItemIsVisible = false;
        Drawable viewModelBookingsItemIcon = null;
        String viewModelBookingsItemText = null;
        Function0 viewModelBookingsItemOnClick = null;
        int viewModelBookingsItemIsVisibleViewVISIBLEViewGONE = 0;
        LiveData<MenuItemViewModel> viewModelPaymentItem = null;
        MenuItemViewModel viewModelPaymentItemValue = null;
        boolean viewModelPaymentItemIsVisible = false;
        Drawable viewModelPaymentItemIcon = null;
        String viewModelPaymentItemText = null;
        Function0 viewModelPaymentItemOnClick = null;
        int viewModelPaymentItemIsVisibleViewVISIBLEViewGONE = 0;
        LiveData<MenuItemViewModel> viewModelRidesItem = null;
        MenuItemViewModel viewModelRidesItemValue = null;
        boolean viewModelRidesItemIsVisible = false;
        Drawable viewModelRidesItemIcon = null;
        String viewModelRidesItemText = null;
        Function0 viewModelRidesItemOnClick = null;
        int viewModelRidesItemIsVisibleViewVISIBLEViewGONE = 0;

        // 0x7ff covers bits 0–10. Every apply guard below tests a subset of these bits, so with no
        // bits set nothing is read and no view is touched.
        if ((dirtyFlags & 0x7ffL) != 0) {


            // 0x601 = full refresh 0x400 | new view model 0x200 | favourites LiveData 0x1. For
            // example, dirtyFlags 0x1 enters this block but not the coupons block, whose mask
            // 0x602 shares no bit with it.
            if ((dirtyFlags & 0x601L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.favouritesItem
                        viewModelFavouritesItem = viewModel.favouritesItem;
                    }
                    // Points local slot 0 at the LiveData just read, so its later emissions come
                    // back through onFieldChange case 0 and set 0x1. Passing null removes any
                    // earlier observer for the slot.
                    updateLiveDataRegistration(0, viewModelFavouritesItem);


                    if (viewModelFavouritesItem != null) {
                        // read viewModel.favouritesItem.getValue()
                        viewModelFavouritesItemValue = viewModelFavouritesItem.getValue();
                    }


                    // A null value, such as a LiveData that holds nothing yet, keeps the defaults:
                    // a hidden row with null icon, text and click handler.
                    if (viewModelFavouritesItemValue != null) {
                        viewModelFavouritesItemIsVisible = viewModelFavouritesItemValue.isVisible;
                        viewModelFavouritesItemOnClick = viewModelFavouritesItemValue.onClick;
                        viewModelFavouritesItemText = viewModelFavouritesItemValue.text;
                        viewModelFavouritesItemIcon = viewModelFavouritesItemValue.icon;
                    }
                if((dirtyFlags & 0x601L) != 0) {
                    if(viewModelFavouritesItemIsVisible) {
                            dirtyFlags |= 0x40000L;
                    }
                    else {
                            dirtyFlags |= 0x20000L;
                    }
                }
                    // GONE rather than INVISIBLE, so a hidden row takes no layout space.
                    viewModelFavouritesItemIsVisibleViewVISIBLEViewGONE = ((viewModelFavouritesItemIsVisible) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // Mask 0x602 = 0x400 | 0x200 | 0x2. This block fills the couponsItem row from
            // viewModel.callItem, which is observed in slot 1.
            if ((dirtyFlags & 0x602L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.couponsItem
                        viewModelCouponsItem = viewModel.callItem;
                    }
                    updateLiveDataRegistration(1, viewModelCouponsItem);


                    if (viewModelCouponsItem != null) {
                        // read viewModel.couponsItem.getValue()
                        viewModelCouponsItemValue = viewModelCouponsItem.getValue();
                    }


                    if (viewModelCouponsItemValue != null) {
                        viewModelCouponsItemOnClick = viewModelCouponsItemValue.onClick;
                        viewModelCouponsItemIcon = viewModelCouponsItemValue.icon;
                        viewModelCouponsItemIsVisible = viewModelCouponsItemValue.isVisible;
                        viewModelCouponsItemText = viewModelCouponsItemValue.text;
                    }
                if((dirtyFlags & 0x602L) != 0) {
                    if(viewModelCouponsItemIsVisible) {
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x2000L;
                    }
                }
                    viewModelCouponsItemIsVisibleViewVISIBLEViewGONE = ((viewModelCouponsItemIsVisible) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // Mask 0x604 = 0x400 | 0x200 | 0x4. The logoutItem row takes its state from
            // viewModel.phoneItem, observed in slot 2.
            if ((dirtyFlags & 0x604L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.logoutItem
                        viewModelLogoutItem = viewModel.phoneItem;
                    }
                    updateLiveDataRegistration(2, viewModelLogoutItem);


                    if (viewModelLogoutItem != null) {
                        // read viewModel.logoutItem.getValue()
                        viewModelLogoutItemValue = viewModelLogoutItem.getValue();
                    }


                    if (viewModelLogoutItemValue != null) {
                        viewModelLogoutItemIcon = viewModelLogoutItemValue.icon;
                        viewModelLogoutItemOnClick = viewModelLogoutItemValue.onClick;
                        viewModelLogoutItemIsVisible = viewModelLogoutItemValue.isVisible;
                        viewModelLogoutItemText = viewModelLogoutItemValue.text;
                    }
                if((dirtyFlags & 0x604L) != 0) {
                    if(viewModelLogoutItemIsVisible) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }
                    viewModelLogoutItemIsVisibleViewVISIBLEViewGONE = ((viewModelLogoutItemIsVisible) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // Mask 0x608 = 0x400 | 0x200 | 0x8. The header state comes from
            // viewModel.headerViewState in slot 3 and supplies both texts.
            if ((dirtyFlags & 0x608L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.headerViewState
                        viewModelHeaderViewState = viewModel.headerViewState;
                    }
                    updateLiveDataRegistration(3, viewModelHeaderViewState);


                    if (viewModelHeaderViewState != null) {
                        // read viewModel.headerViewState.getValue()
                        viewModelHeaderViewStateValue = viewModelHeaderViewState.getValue();
                    }


                    // A null header value leaves both texts null, so the title is cleared and the
                    // subtitle is hidden.
                    if (viewModelHeaderViewStateValue != null) {
                        viewModelHeaderViewStateDisplaySubtitle = viewModelHeaderViewStateValue.displaySubtitle;
                        viewModelHeaderViewStateDisplayTitle = viewModelHeaderViewStateValue.displayTitle;
                    }


                    // TextUtils.isEmpty is true for null and for a zero-length string. A subtitle
                    // made only of spaces counts as present and stays visible.
                    viewModelHeaderViewStateDisplaySubtitleEmpty = TextUtils.isEmpty(viewModelHeaderViewStateDisplaySubtitle);

                if((dirtyFlags & 0x608L) != 0) {
                    if(viewModelHeaderViewStateDisplaySubtitleEmpty) {
                            dirtyFlags |= 0x10000L;
                    }
                    else {
                            dirtyFlags |= 0x8000L;
                    }
                }


                    // the subtitle is hidden when there is nothing to show
                    viewModelHeaderViewStateDisplaySubtitleEmptyViewGONEViewVISIBLE = ((viewModelHeaderViewStateDisplaySubtitleEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
            // Mask 0x610 = 0x400 | 0x200 | 0x10. The aboutItem row reads viewModel.aboutItems in
            // slot 4.
            if ((dirtyFlags & 0x610L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.aboutItems
                        viewModelAboutItems = viewModel.aboutItems;
                    }
                    updateLiveDataRegistration(4, viewModelAboutItems);


                    if (viewModelAboutItems != null) {
                        // read viewModel.aboutItems.getValue()
                        viewModelAboutItemsValue = viewModelAboutItems.getValue();
                    }


                    if (viewModelAboutItemsValue != null) {
                        viewModelAboutItemsIcon = viewModelAboutItemsValue.icon;
                        viewModelAboutItemsText = viewModelAboutItemsValue.text;
                        viewModelAboutItemsIsVisible = viewModelAboutItemsValue.isVisible;
                        viewModelAboutItemsOnClick = viewModelAboutItemsValue.onClick;
                    }
                if((dirtyFlags & 0x610L) != 0) {
                    if(viewModelAboutItemsIsVisible) {
                            dirtyFlags |= 0x1000000L;
                    }
                    else {
                            dirtyFlags |= 0x800000L;
                    }
                }
                    viewModelAboutItemsIsVisibleViewVISIBLEViewGONE = ((viewModelAboutItemsIsVisible) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // Mask 0x620 = 0x400 | 0x200 | 0x20. The settingsItem row reads viewModel.aboutItem in
            // slot 5.
            if ((dirtyFlags & 0x620L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.settingsItem
                        viewModelSettingsItem = viewModel.aboutItem;
                    }
                    updateLiveDataRegistration(5, viewModelSettingsItem);


                    if (viewModelSettingsItem != null) {
                        // read viewModel.settingsItem.getValue()
                        viewModelSettingsItemValue = viewModelSettingsItem.getValue();
                    }


                    if (viewModelSettingsItemValue != null) {
                        viewModelSettingsItemIsVisible = viewModelSettingsItemValue.isVisible;
                        viewModelSettingsItemText = viewModelSettingsItemValue.text;
                        viewModelSettingsItemIcon = viewModelSettingsItemValue.icon;
                        viewModelSettingsItemOnClick = viewModelSettingsItemValue.onClick;
                    }
                if((dirtyFlags & 0x620L) != 0) {
                    if(viewModelSettingsItemIsVisible) {
                            dirtyFlags |= 0x10000000L;
                    }
                    else {
                            dirtyFlags |= 0x8000000L;
                    }
                }
                    viewModelSettingsItemIsVisibleViewVISIBLEViewGONE = ((viewModelSettingsItemIsVisible) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // Mask 0x640 = 0x400 | 0x200 | 0x40. The bookingsItem row reads viewModel.tipsItem in
            // slot 6.
            if ((dirtyFlags & 0x640L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.bookingsItem
                        viewModelBookingsItem = viewModel.tipsItem;
                    }
                    updateLiveDataRegistration(6, viewModelBookingsItem);


                    if (viewModelBookingsItem != null) {
                        // read viewModel.bookingsItem.getValue()
                        viewModelBookingsItemValue = viewModelBookingsItem.getValue();
                    }


                    if (viewModelBookingsItemValue != null) {
                        viewModelBookingsItemIsVisible = viewModelBookingsItemValue.isVisible;
                        viewModelBookingsItemText = viewModelBookingsItemValue.text;
                        viewModelBookingsItemOnClick = viewModelBookingsItemValue.onClick;
                        viewModelBookingsItemIcon = viewModelBookingsItemValue.icon;
                    }
                if((dirtyFlags & 0x640L) != 0) {
                    if(viewModelBookingsItemIsVisible) {
                            dirtyFlags |= 0x100000L;
                    }
                    else {
                            dirtyFlags |= 0x80000L;
                    }
                }
                    viewModelBookingsItemIsVisibleViewVISIBLEViewGONE = ((viewModelBookingsItemIsVisible) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // Mask 0x680 = 0x400 | 0x200 | 0x80. The paymentItem row reads viewModel.accountItems
            // in slot 7.
            if ((dirtyFlags & 0x680L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.paymentItem
                        viewModelPaymentItem = viewModel.accountItems;
                    }
                    updateLiveDataRegistration(7, viewModelPaymentItem);


                    if (viewModelPaymentItem != null) {
                        // read viewModel.paymentItem.getValue()
                        viewModelPaymentItemValue = viewModelPaymentItem.getValue();
                    }


                    if (viewModelPaymentItemValue != null) {
                        viewModelPaymentItemIsVisible = viewModelPaymentItemValue.isVisible;
                        viewModelPaymentItemIcon = viewModelPaymentItemValue.icon;
                        viewModelPaymentItemText = viewModelPaymentItemValue.text;
                        viewModelPaymentItemOnClick = viewModelPaymentItemValue.onClick;
                    }
                if((dirtyFlags & 0x680L) != 0) {
                    if(viewModelPaymentItemIsVisible) {
                            dirtyFlags |= 0x4000000L;
                    }
                    else {
                            dirtyFlags |= 0x2000000L;
                    }
                }
                    viewModelPaymentItemIsVisibleViewVISIBLEViewGONE = ((viewModelPaymentItemIsVisible) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // Mask 0x700 = 0x400 | 0x200 | 0x100. The ridesItem row reads viewModel.historyItem in
            // slot 8.
            if ((dirtyFlags & 0x700L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.ridesItem
                        viewModelRidesItem = viewModel.historyItem;
                    }
                    updateLiveDataRegistration(8, viewModelRidesItem);


                    if (viewModelRidesItem != null) {
                        // read viewModel.ridesItem.getValue()
                        viewModelRidesItemValue = viewModelRidesItem.getValue();
                    }


                    if (viewModelRidesItemValue != null) {
                        viewModelRidesItemIcon = viewModelRidesItemValue.icon;
                        viewModelRidesItemIsVisible = viewModelRidesItemValue.isVisible;
                        viewModelRidesItemOnClick = viewModelRidesItemValue.onClick;
                        viewModelRidesItemText = viewModelRidesItemValue.text;
                    }
                if((dirtyFlags & 0x700L) != 0) {
                    if(viewModelRidesItemIsVisible) {
                            dirtyFlags |= 0x400000L;
                    }
                    else {
                            dirtyFlags |= 0x200000L;
                    }
                }
                    viewModelRidesItemIsVisibleViewVISIBLEViewGONE = ((viewModelRidesItemIsVisible) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }
        // View updates start only after every selected LiveData has been read and registered. Each
        // row gets visibility, icon, text and click together, under the same mask as its read
        // block, so all four always come from the same value.
        if ((dirtyFlags & 0x610L) != 0) {
            this.aboutItem.setVisibility(viewModelAboutItemsIsVisibleViewVISIBLEViewGONE);
            this.aboutItem.setMenuIcon(viewModelAboutItemsIcon);
            this.aboutItem.setMenuText(viewModelAboutItemsText);
            // setMenuClick receives a Kotlin no-argument Function0, or null when the row's
            // LiveData holds no value.
            this.aboutItem.setMenuClick(viewModelAboutItemsOnClick);
        }
        if ((dirtyFlags & 0x640L) != 0) {
            this.bookingsItem.setVisibility(viewModelBookingsItemIsVisibleViewVISIBLEViewGONE);
            this.bookingsItem.setMenuIcon(viewModelBookingsItemIcon);
            this.bookingsItem.setMenuText(viewModelBookingsItemText);
            this.bookingsItem.setMenuClick(viewModelBookingsItemOnClick);
        }
        if ((dirtyFlags & 0x602L) != 0) {
            this.couponsItem.setVisibility(viewModelCouponsItemIsVisibleViewVISIBLEViewGONE);
            this.couponsItem.setMenuIcon(viewModelCouponsItemIcon);
            this.couponsItem.setMenuText(viewModelCouponsItemText);
            this.couponsItem.setMenuClick(viewModelCouponsItemOnClick);
        }
        if ((dirtyFlags & 0x700L) != 0) {
            this.ridesItem.setVisibility(viewModelRidesItemIsVisibleViewVISIBLEViewGONE);
            this.ridesItem.setMenuIcon(viewModelRidesItemIcon);
            this.ridesItem.setMenuText(viewModelRidesItemText);
            this.ridesItem.setMenuClick(viewModelRidesItemOnClick);
        }
        if ((dirtyFlags & 0x680L) != 0) {
            this.paymentItem.setVisibility(viewModelPaymentItemIsVisibleViewVISIBLEViewGONE);
            this.paymentItem.setMenuIcon(viewModelPaymentItemIcon);
            this.paymentItem.setMenuText(viewModelPaymentItemText);
            this.paymentItem.setMenuClick(viewModelPaymentItemOnClick);
        }
        if ((dirtyFlags & 0x601L) != 0) {
            this.favouritesItem.setVisibility(viewModelFavouritesItemIsVisibleViewVISIBLEViewGONE);
            this.favouritesItem.setMenuIcon(viewModelFavouritesItemIcon);
            this.favouritesItem.setMenuText(viewModelFavouritesItemText);
            this.favouritesItem.setMenuClick(viewModelFavouritesItemOnClick);
        }
        if ((dirtyFlags & 0x620L) != 0) {
            this.settingsItem.setVisibility(viewModelSettingsItemIsVisibleViewVISIBLEViewGONE);
            this.settingsItem.setMenuIcon(viewModelSettingsItemIcon);
            this.settingsItem.setMenuText(viewModelSettingsItemText);
            this.settingsItem.setMenuClick(viewModelSettingsItemOnClick);
        }
        if ((dirtyFlags & 0x604L) != 0) {
            this.logoutItem.setVisibility(viewModelLogoutItemIsVisibleViewVISIBLEViewGONE);
            this.logoutItem.setMenuIcon(viewModelLogoutItemIcon);
            this.logoutItem.setMenuText(viewModelLogoutItemText);
            this.logoutItem.setMenuClick(viewModelLogoutItemOnClick);
        }
        if ((dirtyFlags & 0x608L) != 0) {
            // TextViewBindingAdapter.setText leaves the TextView as it is when the new text has
            // the same contents as the current one, so header passes with unchanged text do not
            // set it again.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.headerTitle, viewModelHeaderViewStateDisplayTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.headerSubtitle, viewModelHeaderViewStateDisplaySubtitle);
            // Uses the same emptiness test as above, so a null or zero-length subtitle is set as
            // text and also hidden.
            this.headerSubtitle.setVisibility(viewModelHeaderViewStateDisplaySubtitleEmptyViewGONEViewVISIBLE);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.favouritesItem
        flag 1 (0x2L): viewModel.couponsItem
        flag 2 (0x4L): viewModel.logoutItem
        flag 3 (0x8L): viewModel.headerViewState
        flag 4 (0x10L): viewModel.aboutItems
        flag 5 (0x20L): viewModel.settingsItem
        flag 6 (0x40L): viewModel.bookingsItem
        flag 7 (0x80L): viewModel.paymentItem
        flag 8 (0x100L): viewModel.ridesItem
        flag 9 (0x200L): menuViewModel
        flag 10 (0x400L): null
    flag mapping end*/
}
