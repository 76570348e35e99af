/*
 * Turns the root view of an inflated layout into the matching typed binding object for the 51
 * layouts this module lists. It also answers two reverse lookups: from a layout tag string to a
 * layout resource id, and from a binding variable id to its name. A request arrives as an R.layout
 * resource id, and INTERNAL_LAYOUT_ID_LOOKUP turns it into a dense local number from 1 to 51.
 * getDataBinder then picks a chunk of 50 from that number, and the chunk method switches on it,
 * checks the root view's tag string and constructs the binding. All tables are static and filled
 * once in static initialisers, so each layout must appear consistently in the constants, the
 * lookup, a switch case and LayoutTags.
 */
package com.belronex.passengerapp;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.databinding.AccountSwitchBottomSheetBinding;
import app.databinding.ActionButtonBinding;
import app.databinding.ActivityAboutBinding;
import app.databinding.ActivityHistoryBinding;
import app.databinding.ActivityMenuBaseBindingImpl;
import app.databinding.AddPaymentMethodBinding;
import app.databinding.AddPaymentMethodFlowBinding;
import app.databinding.AddressListEmptyBinding;
import app.databinding.AddressSuggestionItemBinding;
import app.databinding.ChipBinding;
import app.databinding.CommunicationLanguageItemBinding;
import app.databinding.ConfirmFavouriteBindingImpl;
import app.databinding.ContinueButtonBindingImpl;
import app.databinding.CouponItemBinding;
import app.databinding.CouponListBinding;
import app.databinding.CouponHeaderItemBinding;
import app.databinding.EditFavouriteBinding;
import app.databinding.EmailOnboardingBinding;
import app.databinding.EmailVerificationBinding;
import app.databinding.FavouriteItemBinding;
import app.databinding.FragmentBookingRatingBinding;
import app.databinding.FragmentFavouriteAddressBinding;
import app.databinding.FragmentSetTipBinding;
import app.databinding.FragmentUserProfileBinding;
import app.databinding.FragmentWaitingConfirmationBinding;
import app.databinding.FrameBinding;
import app.databinding.FrameContainerItemBinding;
import app.databinding.FrameLayoutBinding;
import app.databinding.FrameLayoutBinding2;
import app.databinding.GenericErrorBindingImpl;
import app.databinding.HistoryDetailsBindingImpl;
import app.databinding.HistoryItemBinding;
import app.databinding.HistoryListBinding;
import app.databinding.HistoryListEmptyBinding;
import app.databinding.LinearLayoutBinding;
import app.databinding.ListItemFavouriteBinding;
import app.databinding.ListItemRecentAddressBinding;
import app.databinding.ManagePaymentMethodsBinding;
import app.databinding.NamesFragmentBinding;
import app.databinding.PaymentMethodItemBinding;
import app.databinding.PaymentMethodListBottomSheetBinding;
import app.databinding.PaymentMethodsFragmentBinding;
import app.databinding.RecyclerListBinding;
import app.databinding.RecyclerListBindingImpl;
import app.databinding.SearchAddressBindingImpl;
import app.databinding.SimpleLayoutBinding;
import app.databinding.TabPagerFragmentBinding;
import app.databinding.UserCommunicationLanguageBinding;
import app.databinding.UserCouponItemBinding;
import app.databinding.UserSettingsBinding;
import app.databinding.ViewListBinding;

import com.belronex.starminicabsApp.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Handles only the layouts in its own tables; collectDependencies names two further mappers, and
 * every lookup here answers null or 0 for anything it does not list.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local layout numbers run from 1 to 51 in alphabetical order of layout name. 0 is never used
   * because SparseIntArray.get returns 0 for a missing key, which getDataBinder reads as an
   * unknown layout.
   */
  public static final int LAYOUT_ACTIVITYABOUT = 1;

  public static final int LAYOUT_ACTIVITYADDPAYMENTMETHODFLOW = 2;

  /**
   * activity_favourites is bound by FrameLayoutBinding. The switch case decides the class, so a
   * binding's class name need not echo its layout name.
   */
  public static final int LAYOUT_ACTIVITYFAVOURITES = 3;

  public static final int LAYOUT_ACTIVITYHISTORY = 4;

  /**
   * activity_manage_coupons_flow is bound by FrameBinding, a different class from the
   * FrameLayoutBinding used for number 3.
   */
  public static final int LAYOUT_ACTIVITYMANAGECOUPONSFLOW = 5;

  public static final int LAYOUT_ACTIVITYMANAGEPAYMENTMETHODSFLOW = 6;

  public static final int LAYOUT_ACTIVITYMENUBASE = 7;

  /**
   * activity_onboarding is bound by SimpleLayoutBinding.
   */
  public static final int LAYOUT_ACTIVITYONBOARDING = 8;

  public static final int LAYOUT_ACTIVITYPROFILE = 9;

  /**
   * activity_settings is bound by FrameLayoutBinding2, which is kept apart from
   * FrameLayoutBinding, so the two layouts need not share fields.
   */
  public static final int LAYOUT_ACTIVITYSETTINGS = 10;

  public static final int LAYOUT_ACTIVITYTIPS = 11;

  public static final int LAYOUT_FRAGMENTACCOUNTSWITCHBOTTOMSHEET = 12;

  public static final int LAYOUT_FRAGMENTADDPAYMENTMETHOD = 13;

  public static final int LAYOUT_FRAGMENTBOOKINGRATING = 14;

  public static final int LAYOUT_FRAGMENTCONFIRMFAVOURITE = 15;

  /**
   * fragment_confirmation is bound by FragmentWaitingConfirmationBinding. It sorts after
   * fragment_confirm_favourite because '_' comes before 'a'.
   */
  public static final int LAYOUT_FRAGMENTCONFIRMATION = 16;

  public static final int LAYOUT_FRAGMENTEDITFAVOURITE = 17;

  public static final int LAYOUT_FRAGMENTEMAIL = 18;

  public static final int LAYOUT_FRAGMENTEMAILONBOARDING = 19;

  public static final int LAYOUT_FRAGMENTFAVOURITEADDRESS = 20;

  /**
   * fragment_favourites_strip uses RecyclerListBindingImpl, while fragment_tips_strip at 30 uses
   * RecyclerListBinding; the two strips get different classes.
   */
  public static final int LAYOUT_FRAGMENTFAVOURITESSTRIP = 21;

  public static final int LAYOUT_FRAGMENTHISTORYDETAILS = 22;

  /**
   * fragment_history_list is bound by TabPagerFragmentBinding, and its page layout at 24 by
   * HistoryListBinding.
   */
  public static final int LAYOUT_FRAGMENTHISTORYLIST = 23;

  public static final int LAYOUT_FRAGMENTHISTORYLISTPAGE = 24;

  public static final int LAYOUT_FRAGMENTNAMES = 25;

  public static final int LAYOUT_FRAGMENTPAYMENTMETHODLISTBOTTOMSHEET = 26;

  public static final int LAYOUT_FRAGMENTPAYMENTMETHODS = 27;

  public static final int LAYOUT_FRAGMENTSEARCHADDRESS = 28;

  public static final int LAYOUT_FRAGMENTSETTIP = 29;

  public static final int LAYOUT_FRAGMENTTIPSSTRIP = 30;

  public static final int LAYOUT_FRAGMENTUSERCOMMUNICATIONLANGUAGE = 31;

  public static final int LAYOUT_FRAGMENTUSERCOUPONLIST = 32;

  public static final int LAYOUT_FRAGMENTUSERPROFILE = 33;

  public static final int LAYOUT_FRAGMENTUSERSETTINGS = 34;

  public static final int LAYOUT_GENERICERROR = 35;

  public static final int LAYOUT_LAYOUTADDRESSLISTEMPTY = 36;

  public static final int LAYOUT_LAYOUTHISTORYLISTEMPTY = 37;

  public static final int LAYOUT_LISTITEMADDRESSSUGGESTION = 38;

  public static final int LAYOUT_LISTITEMCOMMUNICATIONLANGUAGECELLLAYOUT = 39;

  /**
   * list_item_coupon_add_bottom_sheet is bound by ContinueButtonBindingImpl.
   */
  public static final int LAYOUT_LISTITEMCOUPONADDBOTTOMSHEET = 40;

  public static final int LAYOUT_LISTITEMCOUPONBOTTOMSHEET = 41;

  public static final int LAYOUT_LISTITEMFAVOURITEACTION = 42;

  public static final int LAYOUT_LISTITEMFAVOURITECHIP = 43;

  public static final int LAYOUT_LISTITEMFAVOURITEITEM = 44;

  public static final int LAYOUT_LISTITEMHISTORYLIST = 45;

  public static final int LAYOUT_LISTITEMRECENTADDRESS = 46;

  /**
   * list_item_tips is bound by ActionButtonBinding.
   */
  public static final int LAYOUT_LISTITEMTIPS = 47;

  public static final int LAYOUT_LISTITEMUSERCOUPON = 48;

  public static final int LAYOUT_LISTITEMUSERCOUPONHEADER = 49;

  /**
   * payment_method_add_action_cell_layout is bound by PaymentMethodsFragmentBinding. At 50, it is
   * the last number served by chunk 0.
   */
  public static final int LAYOUT_PAYMENTMETHODADDACTIONCELLLAYOUT = 50;

  /**
   * This is the only number above 50, so it alone lands in the second chunk: (51 - 1) / 50 = 1.
   */
  public static final int LAYOUT_PAYMENTMETHODITEMCELLLAYOUT = 51;

  /**
   * Keyed by the R.layout resource id, which can be any int, and holding the dense local number.
   * The capacity of 51 equals the number of entries put below.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(51);

  static {
    // Each put pairs a resource id with its local number. A layout left out here makes
    // getDataBinder return null for it even if a switch case exists, and putting the same resource
    // id twice keeps only the later number.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_about, LAYOUT_ACTIVITYABOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_add_payment_method_flow, LAYOUT_ACTIVITYADDPAYMENTMETHODFLOW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_favourites, LAYOUT_ACTIVITYFAVOURITES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_history, LAYOUT_ACTIVITYHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_manage_coupons_flow, LAYOUT_ACTIVITYMANAGECOUPONSFLOW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_manage_payment_methods_flow, LAYOUT_ACTIVITYMANAGEPAYMENTMETHODSFLOW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_menu_base, LAYOUT_ACTIVITYMENUBASE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_onboarding, LAYOUT_ACTIVITYONBOARDING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_profile, LAYOUT_ACTIVITYPROFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_settings, LAYOUT_ACTIVITYSETTINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_tips, LAYOUT_ACTIVITYTIPS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_account_switch_bottom_sheet, LAYOUT_FRAGMENTACCOUNTSWITCHBOTTOMSHEET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_add_payment_method, LAYOUT_FRAGMENTADDPAYMENTMETHOD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_booking_rating, LAYOUT_FRAGMENTBOOKINGRATING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_confirm_favourite, LAYOUT_FRAGMENTCONFIRMFAVOURITE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_confirmation, LAYOUT_FRAGMENTCONFIRMATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_edit_favourite, LAYOUT_FRAGMENTEDITFAVOURITE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_email, LAYOUT_FRAGMENTEMAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_email_onboarding, LAYOUT_FRAGMENTEMAILONBOARDING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_favourite_address, LAYOUT_FRAGMENTFAVOURITEADDRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_favourites_strip, LAYOUT_FRAGMENTFAVOURITESSTRIP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_history_details, LAYOUT_FRAGMENTHISTORYDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_history_list, LAYOUT_FRAGMENTHISTORYLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_history_list_page, LAYOUT_FRAGMENTHISTORYLISTPAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_names, LAYOUT_FRAGMENTNAMES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_payment_method_list_bottom_sheet, LAYOUT_FRAGMENTPAYMENTMETHODLISTBOTTOMSHEET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_payment_methods, LAYOUT_FRAGMENTPAYMENTMETHODS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_search_address, LAYOUT_FRAGMENTSEARCHADDRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_set_tip, LAYOUT_FRAGMENTSETTIP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_tips_strip, LAYOUT_FRAGMENTTIPSSTRIP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_user_communication_language, LAYOUT_FRAGMENTUSERCOMMUNICATIONLANGUAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_user_coupon_list, LAYOUT_FRAGMENTUSERCOUPONLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_user_profile, LAYOUT_FRAGMENTUSERPROFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_user_settings, LAYOUT_FRAGMENTUSERSETTINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.generic_error, LAYOUT_GENERICERROR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_address_list_empty, LAYOUT_LAYOUTADDRESSLISTEMPTY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_history_list_empty, LAYOUT_LAYOUTHISTORYLISTEMPTY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_address_suggestion, LAYOUT_LISTITEMADDRESSSUGGESTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_communication_language_cell_layout, LAYOUT_LISTITEMCOMMUNICATIONLANGUAGECELLLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_coupon_add_bottom_sheet, LAYOUT_LISTITEMCOUPONADDBOTTOMSHEET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_coupon_bottom_sheet, LAYOUT_LISTITEMCOUPONBOTTOMSHEET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_favourite_action, LAYOUT_LISTITEMFAVOURITEACTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_favourite_chip, LAYOUT_LISTITEMFAVOURITECHIP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_favourite_item, LAYOUT_LISTITEMFAVOURITEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_history_list, LAYOUT_LISTITEMHISTORYLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_recent_address, LAYOUT_LISTITEMRECENTADDRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_tips, LAYOUT_LISTITEMTIPS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_user_coupon, LAYOUT_LISTITEMUSERCOUPON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_user_coupon_header, LAYOUT_LISTITEMUSERCOUPONHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.payment_method_add_action_cell_layout, LAYOUT_PAYMENTMETHODADDACTIONCELLLAYOUT);
    // This is the last entry and the only one routed to internalGetViewDataBinding1.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.payment_method_item_cell_layout, LAYOUT_PAYMENTMETHODITEMCELLLAYOUT);
  }

  /**
   * Binds a single root view. It returns null for a layout id not in the lookup, throws for a
   * listed layout whose root has no tag or the wrong tag, and otherwise returns a new binding
   * built from the component and the view.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // An unknown resource id yields 0 from SparseIntArray.get, fails the > 0 test and falls
    // through to null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only after the layout is known, so an untagged view of an unlisted layout
      // still gets null rather than an exception.
      final Object tag = view.getTag();
      // For a listed layout, a missing tag is treated as an error rather than as a null result.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Integer division groups local numbers into chunks of 50. fragment_search_address is 28,
      // and (28 - 1) / 50 = 0, so it goes to chunk 0; payment_method_item_cell_layout is 51, and
      // (51 - 1) / 50 = 1. A number of 101 or more would give 2, which has no case and so returns
      // null.
      switch((localizedLayoutId-1)/50) {
        case 0: {
          return internalGetViewDataBinding0(component, view, localizedLayoutId, tag);
        }
        case 1: {
          return internalGetViewDataBinding1(component, view, localizedLayoutId, tag);
        }
      }
    }
    // Reached for an unknown layout id and for a chunk number with no case.
    return null;
  }

  /**
   * Multi-view form of getDataBinder. It checks the first view's tag for a listed layout but
   * builds no binding in any branch.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup, so views[0] below is only read when at
    // least one element exists.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked; the other views in the array are not examined.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // Whether the layout is listed or not, this path ends in null once the tag check passes, so
    // none of the 51 layouts is built from an array of views here.
    return null;
  }

  /**
   * Maps a tag string back to an R.layout id, returning 0 for a null or unknown tag.
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag maps to 0, the same value an unknown tag gets below, so callers test only for 0.
    if (tag == null) {
      return 0;
    }
    // Keys are the exact tag strings the switch cases accept. For example,
    // "layout/generic_error_0" gives R.layout.generic_error.
    Integer tmpVal = LayoutTags.layoutIds.get(tag);
    // Unboxing a null Integer would throw NullPointerException, so a missing key is turned into 0
    // before the int is returned.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Looks up the name of a binding variable id in BrIdNames.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for a missing key, so any id outside 0 to 3 gives null here.
    String tmpVal = BrIdNames.names.get(localId);
    return tmpVal;
  }

  /**
   * Lists the other mappers whose layouts this module can bind: the library base adapters mapper
   * and the one in com.belronex.core. The capacity of 2 matches the two entries added.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.belronex.core.DataBinderMapperImpl());
    return result;
  }

  /**
   * Serves chunk 0, local numbers 1 to 50. Each case accepts only the one tag string for its
   * layout; any other tag throws IllegalArgumentException naming the layout and the tag received,
   * so a view is never bound to the class of a different layout.
   */
  private final ViewDataBinding internalGetViewDataBinding0(DataBindingComponent component, View view,
      int localizedLayoutId, Object tag) {
    switch(localizedLayoutId) {
      case  LAYOUT_ACTIVITYABOUT: {
        // equals is called on the string literal with the Object tag as its argument, so a tag
        // that is not a String simply fails the match instead of throwing ClassCastException.
        if ("layout/activity_about_0".equals(tag)) {
          return new ActivityAboutBinding(component, view);
        }
        // It throws rather than returning null, so a bad tag on a listed layout is never confused
        // with an unlisted layout.
        throw new IllegalArgumentException("The tag for activity_about is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYADDPAYMENTMETHODFLOW: {
        if ("layout/activity_add_payment_method_flow_0".equals(tag)) {
          return new AddPaymentMethodFlowBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_add_payment_method_flow is invalid. Received: " + tag);
      }
      // This case and the one for activity_settings build different frame binding classes,
      // FrameLayoutBinding here and FrameLayoutBinding2 there.
      case  LAYOUT_ACTIVITYFAVOURITES: {
        if ("layout/activity_favourites_0".equals(tag)) {
          return new FrameLayoutBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_favourites is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYHISTORY: {
        if ("layout/activity_history_0".equals(tag)) {
          return new ActivityHistoryBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_history is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMANAGECOUPONSFLOW: {
        if ("layout/activity_manage_coupons_flow_0".equals(tag)) {
          return new FrameBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_manage_coupons_flow is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMANAGEPAYMENTMETHODSFLOW: {
        if ("layout/activity_manage_payment_methods_flow_0".equals(tag)) {
          return new ManagePaymentMethodsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_manage_payment_methods_flow is invalid. Received: " + tag);
      }
      // This case and several others build a class ending in Impl, while the rest build the plain
      // class, for example HistoryDetailsBindingImpl at 22 but HistoryListBinding at 24.
      case  LAYOUT_ACTIVITYMENUBASE: {
        if ("layout/activity_menu_base_0".equals(tag)) {
          return new ActivityMenuBaseBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_menu_base is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYONBOARDING: {
        if ("layout/activity_onboarding_0".equals(tag)) {
          return new SimpleLayoutBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_onboarding is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPROFILE: {
        if ("layout/activity_profile_0".equals(tag)) {
          return new LinearLayoutBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_profile is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSETTINGS: {
        if ("layout/activity_settings_0".equals(tag)) {
          return new FrameLayoutBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_settings is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYTIPS: {
        if ("layout/activity_tips_0".equals(tag)) {
          return new FrameContainerItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_tips is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTACCOUNTSWITCHBOTTOMSHEET: {
        if ("layout/fragment_account_switch_bottom_sheet_0".equals(tag)) {
          return new AccountSwitchBottomSheetBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_account_switch_bottom_sheet is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTADDPAYMENTMETHOD: {
        if ("layout/fragment_add_payment_method_0".equals(tag)) {
          return new AddPaymentMethodBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_add_payment_method is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTBOOKINGRATING: {
        if ("layout/fragment_booking_rating_0".equals(tag)) {
          return new FragmentBookingRatingBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_booking_rating is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCONFIRMFAVOURITE: {
        if ("layout/fragment_confirm_favourite_0".equals(tag)) {
          return new ConfirmFavouriteBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_confirm_favourite is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCONFIRMATION: {
        if ("layout/fragment_confirmation_0".equals(tag)) {
          return new FragmentWaitingConfirmationBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_confirmation is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTEDITFAVOURITE: {
        if ("layout/fragment_edit_favourite_0".equals(tag)) {
          return new EditFavouriteBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_edit_favourite is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTEMAIL: {
        if ("layout/fragment_email_0".equals(tag)) {
          return new EmailVerificationBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_email is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTEMAILONBOARDING: {
        if ("layout/fragment_email_onboarding_0".equals(tag)) {
          return new EmailOnboardingBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_email_onboarding is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTFAVOURITEADDRESS: {
        if ("layout/fragment_favourite_address_0".equals(tag)) {
          return new FragmentFavouriteAddressBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_favourite_address is invalid. Received: " + tag);
      }
      // This case builds RecyclerListBindingImpl; the fragment_tips_strip case further down builds
      // RecyclerListBinding. Changing one does not change the other.
      case  LAYOUT_FRAGMENTFAVOURITESSTRIP: {
        if ("layout/fragment_favourites_strip_0".equals(tag)) {
          return new RecyclerListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_favourites_strip is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTHISTORYDETAILS: {
        if ("layout/fragment_history_details_0".equals(tag)) {
          return new HistoryDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_history_details is invalid. Received: " + tag);
      }
      // The list layout and its page layout at 24 build different classes, TabPagerFragmentBinding
      // and HistoryListBinding.
      case  LAYOUT_FRAGMENTHISTORYLIST: {
        if ("layout/fragment_history_list_0".equals(tag)) {
          return new TabPagerFragmentBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_history_list is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTHISTORYLISTPAGE: {
        if ("layout/fragment_history_list_page_0".equals(tag)) {
          return new HistoryListBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_history_list_page is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTNAMES: {
        if ("layout/fragment_names_0".equals(tag)) {
          return new NamesFragmentBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_names is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPAYMENTMETHODLISTBOTTOMSHEET: {
        if ("layout/fragment_payment_method_list_bottom_sheet_0".equals(tag)) {
          return new PaymentMethodListBottomSheetBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_payment_method_list_bottom_sheet is invalid. Received: " + tag);
      }
      // fragment_payment_methods is bound by ViewListBinding, not by
      // PaymentMethodsFragmentBinding, which serves payment_method_add_action_cell_layout at 50.
      case  LAYOUT_FRAGMENTPAYMENTMETHODS: {
        if ("layout/fragment_payment_methods_0".equals(tag)) {
          return new ViewListBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_payment_methods is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSEARCHADDRESS: {
        if ("layout/fragment_search_address_0".equals(tag)) {
          return new SearchAddressBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_search_address is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSETTIP: {
        if ("layout/fragment_set_tip_0".equals(tag)) {
          return new FragmentSetTipBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_set_tip is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTTIPSSTRIP: {
        if ("layout/fragment_tips_strip_0".equals(tag)) {
          return new RecyclerListBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_tips_strip is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTUSERCOMMUNICATIONLANGUAGE: {
        if ("layout/fragment_user_communication_language_0".equals(tag)) {
          return new UserCommunicationLanguageBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_user_communication_language is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTUSERCOUPONLIST: {
        if ("layout/fragment_user_coupon_list_0".equals(tag)) {
          return new CouponListBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_user_coupon_list is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTUSERPROFILE: {
        if ("layout/fragment_user_profile_0".equals(tag)) {
          return new FragmentUserProfileBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_user_profile is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTUSERSETTINGS: {
        if ("layout/fragment_user_settings_0".equals(tag)) {
          return new UserSettingsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_user_settings is invalid. Received: " + tag);
      }
      case  LAYOUT_GENERICERROR: {
        if ("layout/generic_error_0".equals(tag)) {
          return new GenericErrorBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for generic_error is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTADDRESSLISTEMPTY: {
        if ("layout/layout_address_list_empty_0".equals(tag)) {
          return new AddressListEmptyBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_address_list_empty is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTHISTORYLISTEMPTY: {
        if ("layout/layout_history_list_empty_0".equals(tag)) {
          return new HistoryListEmptyBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_history_list_empty is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTITEMADDRESSSUGGESTION: {
        if ("layout/list_item_address_suggestion_0".equals(tag)) {
          return new AddressSuggestionItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_address_suggestion is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTITEMCOMMUNICATIONLANGUAGECELLLAYOUT: {
        if ("layout/list_item_communication_language_cell_layout_0".equals(tag)) {
          return new CommunicationLanguageItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_communication_language_cell_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTITEMCOUPONADDBOTTOMSHEET: {
        if ("layout/list_item_coupon_add_bottom_sheet_0".equals(tag)) {
          return new ContinueButtonBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_coupon_add_bottom_sheet is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTITEMCOUPONBOTTOMSHEET: {
        if ("layout/list_item_coupon_bottom_sheet_0".equals(tag)) {
          return new CouponItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_coupon_bottom_sheet is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTITEMFAVOURITEACTION: {
        if ("layout/list_item_favourite_action_0".equals(tag)) {
          return new ListItemFavouriteBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_favourite_action is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTITEMFAVOURITECHIP: {
        if ("layout/list_item_favourite_chip_0".equals(tag)) {
          return new ChipBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_favourite_chip is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTITEMFAVOURITEITEM: {
        if ("layout/list_item_favourite_item_0".equals(tag)) {
          return new FavouriteItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_favourite_item is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTITEMHISTORYLIST: {
        if ("layout/list_item_history_list_0".equals(tag)) {
          return new HistoryItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_history_list is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTITEMRECENTADDRESS: {
        if ("layout/list_item_recent_address_0".equals(tag)) {
          return new ListItemRecentAddressBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_recent_address is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTITEMTIPS: {
        if ("layout/list_item_tips_0".equals(tag)) {
          return new ActionButtonBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_tips is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTITEMUSERCOUPON: {
        if ("layout/list_item_user_coupon_0".equals(tag)) {
          return new UserCouponItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_user_coupon is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTITEMUSERCOUPONHEADER: {
        if ("layout/list_item_user_coupon_header_0".equals(tag)) {
          return new CouponHeaderItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_user_coupon_header is invalid. Received: " + tag);
      }
      // This is the highest number in chunk 0; a new layout sorting after this one would take 52
      // or higher and belongs in internalGetViewDataBinding1.
      case  LAYOUT_PAYMENTMETHODADDACTIONCELLLAYOUT: {
        if ("layout/payment_method_add_action_cell_layout_0".equals(tag)) {
          return new PaymentMethodsFragmentBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for payment_method_add_action_cell_layout is invalid. Received: " + tag);
      }
    }
    // Every number from 1 to 50 has a case above, so this null is returned only if the lookup
    // table holds a number in that range without one.
    return null;
  }

  /**
   * Serves chunk 1, local numbers 51 to 100, of which only 51 is used. A layout numbered 52 to 100
   * needs its case added here, and one numbered 101 or more also needs a new case in
   * getDataBinder's chunk switch.
   */
  private final ViewDataBinding internalGetViewDataBinding1(DataBindingComponent component, View view,
      int localizedLayoutId, Object tag) {
    switch(localizedLayoutId) {
      case  LAYOUT_PAYMENTMETHODITEMCELLLAYOUT: {
        // As in chunk 0, the literal is the receiver, so a non-String or mismatched tag reaches
        // the throw below rather than failing with another exception.
        if ("layout/payment_method_item_cell_layout_0".equals(tag)) {
          return new PaymentMethodItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for payment_method_item_cell_layout is invalid. Received: " + tag);
      }
    }
    // Reached for any number from 52 to 100, since only 51 has a case in this chunk.
    return null;
  }

  /**
   * Maps binding variable ids to their names for convertBrIdToString. The ids 0 to 3 follow
   * alphabetical order of the names, with '_' sorting before letters, and the capacity of 4
   * matches the entries.
   */
  public static class BrIdNames {
    public static final SparseArray<String> names = new SparseArray<String>(4);

    static {
      // Id 0 is the entry named "_all"; the other three are named variables.
      names.put(0, "_all");
      names.put(1, "sharedViewModel");
      names.put(2, "state");
      names.put(3, "viewModel");
    }
  }

  /**
   * Inverse of the tag checks in the switch methods. Each key is the exact tag string a case
   * accepts, and each value is the R.layout id that INTERNAL_LAYOUT_ID_LOOKUP starts from, so a
   * tag passed through getLayoutId and then getDataBinder reaches the case that accepts that same
   * tag.
   */
  public static class LayoutTags {
    /**
     * The capacity of 51 matches the number of layouts, one tag per layout.
     */
    public static final HashMap<String, Integer> layoutIds = new HashMap<String, Integer>(51);

    static {
      // These strings must match the literals in the switch cases character for character. A
      // mismatch would let getLayoutId return an id whose case then rejects the very same tag.
      layoutIds.put("layout/activity_about_0", R.layout.activity_about);
      layoutIds.put("layout/activity_add_payment_method_flow_0", R.layout.activity_add_payment_method_flow);
      layoutIds.put("layout/activity_favourites_0", R.layout.activity_favourites);
      layoutIds.put("layout/activity_history_0", R.layout.activity_history);
      layoutIds.put("layout/activity_manage_coupons_flow_0", R.layout.activity_manage_coupons_flow);
      layoutIds.put("layout/activity_manage_payment_methods_flow_0", R.layout.activity_manage_payment_methods_flow);
      layoutIds.put("layout/activity_menu_base_0", R.layout.activity_menu_base);
      layoutIds.put("layout/activity_onboarding_0", R.layout.activity_onboarding);
      layoutIds.put("layout/activity_profile_0", R.layout.activity_profile);
      layoutIds.put("layout/activity_settings_0", R.layout.activity_settings);
      layoutIds.put("layout/activity_tips_0", R.layout.activity_tips);
      layoutIds.put("layout/fragment_account_switch_bottom_sheet_0", R.layout.fragment_account_switch_bottom_sheet);
      layoutIds.put("layout/fragment_add_payment_method_0", R.layout.fragment_add_payment_method);
      layoutIds.put("layout/fragment_booking_rating_0", R.layout.fragment_booking_rating);
      layoutIds.put("layout/fragment_confirm_favourite_0", R.layout.fragment_confirm_favourite);
      layoutIds.put("layout/fragment_confirmation_0", R.layout.fragment_confirmation);
      layoutIds.put("layout/fragment_edit_favourite_0", R.layout.fragment_edit_favourite);
      layoutIds.put("layout/fragment_email_0", R.layout.fragment_email);
      layoutIds.put("layout/fragment_email_onboarding_0", R.layout.fragment_email_onboarding);
      layoutIds.put("layout/fragment_favourite_address_0", R.layout.fragment_favourite_address);
      layoutIds.put("layout/fragment_favourites_strip_0", R.layout.fragment_favourites_strip);
      layoutIds.put("layout/fragment_history_details_0", R.layout.fragment_history_details);
      layoutIds.put("layout/fragment_history_list_0", R.layout.fragment_history_list);
      layoutIds.put("layout/fragment_history_list_page_0", R.layout.fragment_history_list_page);
      layoutIds.put("layout/fragment_names_0", R.layout.fragment_names);
      layoutIds.put("layout/fragment_payment_method_list_bottom_sheet_0", R.layout.fragment_payment_method_list_bottom_sheet);
      layoutIds.put("layout/fragment_payment_methods_0", R.layout.fragment_payment_methods);
      layoutIds.put("layout/fragment_search_address_0", R.layout.fragment_search_address);
      layoutIds.put("layout/fragment_set_tip_0", R.layout.fragment_set_tip);
      layoutIds.put("layout/fragment_tips_strip_0", R.layout.fragment_tips_strip);
      layoutIds.put("layout/fragment_user_communication_language_0", R.layout.fragment_user_communication_language);
      layoutIds.put("layout/fragment_user_coupon_list_0", R.layout.fragment_user_coupon_list);
      layoutIds.put("layout/fragment_user_profile_0", R.layout.fragment_user_profile);
      layoutIds.put("layout/fragment_user_settings_0", R.layout.fragment_user_settings);
      layoutIds.put("layout/generic_error_0", R.layout.generic_error);
      layoutIds.put("layout/layout_address_list_empty_0", R.layout.layout_address_list_empty);
      layoutIds.put("layout/layout_history_list_empty_0", R.layout.layout_history_list_empty);
      layoutIds.put("layout/list_item_address_suggestion_0", R.layout.list_item_address_suggestion);
      layoutIds.put("layout/list_item_communication_language_cell_layout_0", R.layout.list_item_communication_language_cell_layout);
      layoutIds.put("layout/list_item_coupon_add_bottom_sheet_0", R.layout.list_item_coupon_add_bottom_sheet);
      layoutIds.put("layout/list_item_coupon_bottom_sheet_0", R.layout.list_item_coupon_bottom_sheet);
      layoutIds.put("layout/list_item_favourite_action_0", R.layout.list_item_favourite_action);
      layoutIds.put("layout/list_item_favourite_chip_0", R.layout.list_item_favourite_chip);
      layoutIds.put("layout/list_item_favourite_item_0", R.layout.list_item_favourite_item);
      layoutIds.put("layout/list_item_history_list_0", R.layout.list_item_history_list);
      layoutIds.put("layout/list_item_recent_address_0", R.layout.list_item_recent_address);
      layoutIds.put("layout/list_item_tips_0", R.layout.list_item_tips);
      layoutIds.put("layout/list_item_user_coupon_0", R.layout.list_item_user_coupon);
      layoutIds.put("layout/list_item_user_coupon_header_0", R.layout.list_item_user_coupon_header);
      layoutIds.put("layout/payment_method_add_action_cell_layout_0", R.layout.payment_method_add_action_cell_layout);
      // This is the last tag, for local number 51; adding a layout means adding its tag here as
      // well as its constant, lookup entry and switch case.
      layoutIds.put("layout/payment_method_item_cell_layout_0", R.layout.payment_method_item_cell_layout);
    }
  }
}
