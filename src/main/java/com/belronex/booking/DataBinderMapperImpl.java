/*
 * Resolves an inflated view to its generated data binding object. An Android layout resource id is
 * first translated into a small internal number from 1 to 23 through INTERNAL_LAYOUT_ID_LOOKUP.
 * The root view's tag is then checked before the matching binding class is constructed. The
 * reverse path, from a tag string back to the resource id, runs through LayoutTagLookup, and
 * binding variable ids are turned into names through BrIdLookup. All three tables are static,
 * filled once when their class is loaded and only read afterwards. Adding a layout means a new
 * constant, an entry in each lookup table and a switch case, with identical tag text in the switch
 * and in LayoutTagLookup.
 */
package com.belronex.booking;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.booking.databinding.ActivityBookingBindingImpl;
import app.booking.databinding.AddressBinding;
import app.booking.databinding.AssigningDriverFragmentBindingImpl;
import app.booking.databinding.AutoCompleteFieldBindingImpl;
import app.booking.databinding.CouponListBottomSheetBinding;
import app.booking.databinding.DeliveryOrderBindingImpl;
import app.booking.databinding.DeliveryTypeItemBinding;
import app.booking.databinding.DeliveryTypeListBottomSheetBinding;
import app.booking.databinding.DestMarkerMiniBindingImpl;
import app.booking.databinding.FragmentDriverDetailsBinding;
import app.booking.databinding.FragmentNotesDialogBinding;
import app.booking.databinding.FragmentOfferBinding;
import app.booking.databinding.InfoRowBindingImpl;
import app.booking.databinding.ListToolbarBindingImpl;
import app.booking.databinding.OfferDateBottomSheetBindingImpl;
import app.booking.databinding.OfferListBindingImpl;
import app.booking.databinding.OfferListItemBinding;
import app.booking.databinding.OfferPaymentMethodListBinding;
import app.booking.databinding.PaymentAuthorizationBinding;
import app.booking.databinding.PendingElnoViaBinding;
import app.booking.databinding.PickupFragmentBindingImpl;
import app.booking.databinding.PickupMarkerMiniBindingImpl;
import app.booking.databinding.TextFieldBindingImpl;

import com.belronex.starminicabsApp.booking.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Serves only the layouts listed in its own tables and reports no dependent mappers, so every
 * answer it gives comes from the static data below.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * Internal ids start at 1 because SparseIntArray.get returns 0 for a key that was never put,
     * so 0 can safely mean "not one of these layouts" in getDataBinder.
     */
    public static final int LAYOUT_ACTIVITYBOOKING = 1;

    public static final int LAYOUT_BOOKINGACTIVITYDESTMARKER = 2;

    public static final int LAYOUT_BOOKINGACTIVITYPICKUPMARKER = 3;

    public static final int LAYOUT_DELIVERYTYPEITEMCELLLAYOUT = 4;

    public static final int LAYOUT_FRAGMENTADDRESS = 5;

    public static final int LAYOUT_FRAGMENTASSIGNINGDRIVER = 6;

    public static final int LAYOUT_FRAGMENTCUSTOMFIELDDIALOG = 7;

    public static final int LAYOUT_FRAGMENTDELIVERYORDER = 8;

    public static final int LAYOUT_FRAGMENTDELIVERYTYPELISTBOTTOMSHEET = 9;

    public static final int LAYOUT_FRAGMENTDRIVERDETAILS = 10;

    public static final int LAYOUT_FRAGMENTNOTESDIALOG = 11;

    public static final int LAYOUT_FRAGMENTOFFER = 12;

    public static final int LAYOUT_FRAGMENTOFFERCOUPONLISTBOTTOMSHEET = 13;

    public static final int LAYOUT_FRAGMENTOFFERDATEBOTTOMSHEET = 14;

    public static final int LAYOUT_FRAGMENTOFFERLISTBOTTOMSHEET = 15;

    public static final int LAYOUT_FRAGMENTOFFERPAYMENTMETHODLISTBOTTOMSHEET = 16;

    public static final int LAYOUT_FRAGMENTPAYMENTAUTHORIZATION = 17;

    public static final int LAYOUT_FRAGMENTPENDINGRIDETRACKING = 18;

    public static final int LAYOUT_FRAGMENTPICKUP = 19;

    public static final int LAYOUT_FRAGMENTRIDETRACKINGCALLBOTTOMSHEET = 20;

    public static final int LAYOUT_LISTITEMCUSTOMFIELDSELECT = 21;

    public static final int LAYOUT_LISTITEMCUSTOMFIELDTEXT = 22;

    public static final int LAYOUT_LISTITEMOFFERLIST = 23;

    /**
     * Keys are R.layout values and values are the constants above; the initial capacity of 23
     * equals the number of entries put in the static block.
     */
    public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(23);

    static {
        // Each put pairs one layout with its own constant. Insertion order does not matter, but
        // every constant must be used exactly once, or two layouts would land in the same switch
        // case.
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_booking, LAYOUT_ACTIVITYBOOKING);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.booking_activity_dest_marker, LAYOUT_BOOKINGACTIVITYDESTMARKER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.booking_activity_pickup_marker, LAYOUT_BOOKINGACTIVITYPICKUPMARKER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.delivery_type_item_cell_layout, LAYOUT_DELIVERYTYPEITEMCELLLAYOUT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_address, LAYOUT_FRAGMENTADDRESS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_assigning_driver, LAYOUT_FRAGMENTASSIGNINGDRIVER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_custom_field_dialog, LAYOUT_FRAGMENTCUSTOMFIELDDIALOG);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_delivery_order, LAYOUT_FRAGMENTDELIVERYORDER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_delivery_type_list_bottom_sheet, LAYOUT_FRAGMENTDELIVERYTYPELISTBOTTOMSHEET);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_driver_details, LAYOUT_FRAGMENTDRIVERDETAILS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_notes_dialog, LAYOUT_FRAGMENTNOTESDIALOG);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_offer, LAYOUT_FRAGMENTOFFER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_offer_coupon_list_bottom_sheet, LAYOUT_FRAGMENTOFFERCOUPONLISTBOTTOMSHEET);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_offer_date_bottom_sheet, LAYOUT_FRAGMENTOFFERDATEBOTTOMSHEET);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_offer_list_bottom_sheet, LAYOUT_FRAGMENTOFFERLISTBOTTOMSHEET);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_offer_payment_method_list_bottom_sheet, LAYOUT_FRAGMENTOFFERPAYMENTMETHODLISTBOTTOMSHEET);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_payment_authorization, LAYOUT_FRAGMENTPAYMENTAUTHORIZATION);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_pending_ride_tracking, LAYOUT_FRAGMENTPENDINGRIDETRACKING);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_pickup, LAYOUT_FRAGMENTPICKUP);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_ride_tracking_call_bottom_sheet, LAYOUT_FRAGMENTRIDETRACKINGCALLBOTTOMSHEET);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_custom_field_select, LAYOUT_LISTITEMCUSTOMFIELDSELECT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_custom_field_text, LAYOUT_LISTITEMCUSTOMFIELDTEXT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_offer_list, LAYOUT_LISTITEMOFFERLIST);
    }

    /**
     * Returns a newly created empty list each call, so no other mapper is named as a dependency of
     * this one.
     */
    @Override
    public List<DataBinderMapper> collectDependencies() {
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(0);
        return result;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        // For an id never put in the table, such as a layout this mapper does not know, get
        // returns 0, the if below is skipped and the method returns null.
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        if(localizedLayoutId > 0) {
            // The tag is read only for known layouts. A missing tag is an error rather than a null
            // result, because the tag is what confirms which layout the view was inflated from.
            final Object tag = view.getTag();
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            // For example, R.layout.fragment_pickup maps to 19, so the LAYOUT_FRAGMENTPICKUP case
            // requires the tag "layout/fragment_pickup_0" and builds a PickupFragmentBindingImpl;
            // any other tag throws IllegalArgumentException with the received tag in the message.
            switch(localizedLayoutId) {
                case  LAYOUT_ACTIVITYBOOKING: {
                    // equals is called on the constant string, so any tag object can be compared
                    // without a cast; a tag that is not a String simply fails to match and leads
                    // to the throw.
                    if ("layout/activity_booking_0".equals(tag)) {
                        return new ActivityBookingBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_booking is invalid. Received: " + tag);
                }
                case  LAYOUT_BOOKINGACTIVITYDESTMARKER: {
                    if ("layout/booking_activity_dest_marker_0".equals(tag)) {
                        return new DestMarkerMiniBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for booking_activity_dest_marker is invalid. Received: " + tag);
                }
                case  LAYOUT_BOOKINGACTIVITYPICKUPMARKER: {
                    if ("layout/booking_activity_pickup_marker_0".equals(tag)) {
                        return new PickupMarkerMiniBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for booking_activity_pickup_marker is invalid. Received: " + tag);
                }
                case  LAYOUT_DELIVERYTYPEITEMCELLLAYOUT: {
                    if ("layout/delivery_type_item_cell_layout_0".equals(tag)) {
                        return new DeliveryTypeItemBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for delivery_type_item_cell_layout is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTADDRESS: {
                    if ("layout/fragment_address_0".equals(tag)) {
                        return new AddressBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_address is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTASSIGNINGDRIVER: {
                    if ("layout/fragment_assigning_driver_0".equals(tag)) {
                        return new AssigningDriverFragmentBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_assigning_driver is invalid. Received: " + tag);
                }
                // Binding class names do not follow the layout names in every case; here the
                // custom field dialog layout is paired with ListToolbarBindingImpl. Read the
                // pairing from this switch rather than deriving it from either name.
                case  LAYOUT_FRAGMENTCUSTOMFIELDDIALOG: {
                    if ("layout/fragment_custom_field_dialog_0".equals(tag)) {
                        return new ListToolbarBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_custom_field_dialog is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTDELIVERYORDER: {
                    if ("layout/fragment_delivery_order_0".equals(tag)) {
                        return new DeliveryOrderBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_delivery_order is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTDELIVERYTYPELISTBOTTOMSHEET: {
                    if ("layout/fragment_delivery_type_list_bottom_sheet_0".equals(tag)) {
                        return new DeliveryTypeListBottomSheetBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_delivery_type_list_bottom_sheet is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTDRIVERDETAILS: {
                    if ("layout/fragment_driver_details_0".equals(tag)) {
                        return new FragmentDriverDetailsBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_driver_details is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTNOTESDIALOG: {
                    if ("layout/fragment_notes_dialog_0".equals(tag)) {
                        return new FragmentNotesDialogBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_notes_dialog is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTOFFER: {
                    if ("layout/fragment_offer_0".equals(tag)) {
                        return new FragmentOfferBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_offer is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTOFFERCOUPONLISTBOTTOMSHEET: {
                    if ("layout/fragment_offer_coupon_list_bottom_sheet_0".equals(tag)) {
                        return new CouponListBottomSheetBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_offer_coupon_list_bottom_sheet is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTOFFERDATEBOTTOMSHEET: {
                    if ("layout/fragment_offer_date_bottom_sheet_0".equals(tag)) {
                        return new OfferDateBottomSheetBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_offer_date_bottom_sheet is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTOFFERLISTBOTTOMSHEET: {
                    if ("layout/fragment_offer_list_bottom_sheet_0".equals(tag)) {
                        return new OfferListBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_offer_list_bottom_sheet is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTOFFERPAYMENTMETHODLISTBOTTOMSHEET: {
                    if ("layout/fragment_offer_payment_method_list_bottom_sheet_0".equals(tag)) {
                        return new OfferPaymentMethodListBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_offer_payment_method_list_bottom_sheet is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTPAYMENTAUTHORIZATION: {
                    if ("layout/fragment_payment_authorization_0".equals(tag)) {
                        return new PaymentAuthorizationBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_payment_authorization is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTPENDINGRIDETRACKING: {
                    if ("layout/fragment_pending_ride_tracking_0".equals(tag)) {
                        // Every case has the same shape: a tag that matches builds the binding,
                        // and anything else throws. A known layout therefore never reaches the
                        // final return.
                        return new PendingElnoViaBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_pending_ride_tracking is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTPICKUP: {
                    if ("layout/fragment_pickup_0".equals(tag)) {
                        return new PickupFragmentBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_pickup is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTRIDETRACKINGCALLBOTTOMSHEET: {
                    if ("layout/fragment_ride_tracking_call_bottom_sheet_0".equals(tag)) {
                        return new InfoRowBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_ride_tracking_call_bottom_sheet is invalid. Received: " + tag);
                }
                case  LAYOUT_LISTITEMCUSTOMFIELDSELECT: {
                    if ("layout/list_item_custom_field_select_0".equals(tag)) {
                        return new AutoCompleteFieldBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for list_item_custom_field_select is invalid. Received: " + tag);
                }
                case  LAYOUT_LISTITEMCUSTOMFIELDTEXT: {
                    if ("layout/list_item_custom_field_text_0".equals(tag)) {
                        return new TextFieldBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for list_item_custom_field_text is invalid. Received: " + tag);
                }
                case  LAYOUT_LISTITEMOFFERLIST: {
                    if ("layout/list_item_offer_list_0".equals(tag)) {
                        return new OfferListItemBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for list_item_offer_list is invalid. Received: " + tag);
                }
            }
        }
        // Reached only when the layout id is absent from INTERNAL_LAYOUT_ID_LOOKUP, since each of
        // the 23 cases either returns or throws.
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        // A null tag maps to 0 without touching the map; 0 is the same "unknown" value that the
        // layout table uses.
        if (tag == null) {
            return 0;
        }
        // A tag that is not a key, for instance one with a different suffix than "_0", gives null
        // here. The conditional below turns that into 0 instead of unboxing a null Integer, which
        // would throw NullPointerException.
        Integer tmpVal = LayoutTagLookup.tagToLayoutId.get(tag);
        return tmpVal == null ? 0 : tmpVal;
    }

    @Override
    public String convertBrIdToString(int localId) {
        // SparseArray.get returns null for an id not present in BrIdLookup, and that null is
        // passed straight back to the caller unchanged.
        String tmpVal = BrIdLookup.idToName.get(localId);
        return tmpVal;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
        // Only the first view's tag is checked; a known layout without a tag fails fast
        if(views == null || views.length == 0) {
            // A null or empty array returns before any table lookup, which keeps the views[0]
            // access below within bounds.
            return null;
        }
        final int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        // Layouts that are not in the table skip the tag check entirely, so an untagged first view
        // is an error only for the 23 mapped layouts.
        if(localizedLayoutId > 0 && views[0].getTag() == null) {
            throw new RuntimeException("view must have a tag");
        }
        return null;
    }

    /**
     * Inverse of the tag checks in getDataBinder. Each key is the exact text that the switch
     * compares, mapped back to its R.layout id, so the two must be edited together. getLayoutId is
     * the reader of this map within this class.
     */
    public static class LayoutTagLookup {
        /**
         * The capacity of 23 matches the number of tags put below, one per internal layout
         * constant.
         */
        public static final HashMap<String, Integer> tagToLayoutId = new HashMap<String, Integer>(23);

        static {
            // Example: getLayoutId("layout/activity_booking_0") finds this entry and returns
            // R.layout.activity_booking, which INTERNAL_LAYOUT_ID_LOOKUP in turn maps to
            // LAYOUT_ACTIVITYBOOKING, value 1.
            tagToLayoutId.put("layout/activity_booking_0", R.layout.activity_booking);
            tagToLayoutId.put("layout/booking_activity_dest_marker_0", R.layout.booking_activity_dest_marker);
            tagToLayoutId.put("layout/booking_activity_pickup_marker_0", R.layout.booking_activity_pickup_marker);
            tagToLayoutId.put("layout/delivery_type_item_cell_layout_0", R.layout.delivery_type_item_cell_layout);
            tagToLayoutId.put("layout/fragment_address_0", R.layout.fragment_address);
            tagToLayoutId.put("layout/fragment_assigning_driver_0", R.layout.fragment_assigning_driver);
            tagToLayoutId.put("layout/fragment_custom_field_dialog_0", R.layout.fragment_custom_field_dialog);
            tagToLayoutId.put("layout/fragment_delivery_order_0", R.layout.fragment_delivery_order);
            tagToLayoutId.put("layout/fragment_delivery_type_list_bottom_sheet_0", R.layout.fragment_delivery_type_list_bottom_sheet);
            tagToLayoutId.put("layout/fragment_driver_details_0", R.layout.fragment_driver_details);
            tagToLayoutId.put("layout/fragment_notes_dialog_0", R.layout.fragment_notes_dialog);
            tagToLayoutId.put("layout/fragment_offer_0", R.layout.fragment_offer);
            tagToLayoutId.put("layout/fragment_offer_coupon_list_bottom_sheet_0", R.layout.fragment_offer_coupon_list_bottom_sheet);
            tagToLayoutId.put("layout/fragment_offer_date_bottom_sheet_0", R.layout.fragment_offer_date_bottom_sheet);
            tagToLayoutId.put("layout/fragment_offer_list_bottom_sheet_0", R.layout.fragment_offer_list_bottom_sheet);
            tagToLayoutId.put("layout/fragment_offer_payment_method_list_bottom_sheet_0", R.layout.fragment_offer_payment_method_list_bottom_sheet);
            tagToLayoutId.put("layout/fragment_payment_authorization_0", R.layout.fragment_payment_authorization);
            tagToLayoutId.put("layout/fragment_pending_ride_tracking_0", R.layout.fragment_pending_ride_tracking);
            tagToLayoutId.put("layout/fragment_pickup_0", R.layout.fragment_pickup);
            tagToLayoutId.put("layout/fragment_ride_tracking_call_bottom_sheet_0", R.layout.fragment_ride_tracking_call_bottom_sheet);
            tagToLayoutId.put("layout/list_item_custom_field_select_0", R.layout.list_item_custom_field_select);
            tagToLayoutId.put("layout/list_item_custom_field_text_0", R.layout.list_item_custom_field_text);
            // Each tag put here should have a matching put in INTERNAL_LAYOUT_ID_LOOKUP. A tag
            // found only here would yield a layout id that getDataBinder then answers with null.
            tagToLayoutId.put("layout/list_item_offer_list_0", R.layout.list_item_offer_list);
        }
    }

    /**
     * Maps binding variable ids back to their names for convertBrIdToString. It holds three
     * entries, and any other id reads back as null.
     */
    public static class BrIdLookup {
        public static final SparseArray<String> idToName = new SparseArray<String>(3);
        static {
            // Id 0 is paired with the name "_all", kept apart from the two named variables below.
            idToName.put(0, "_all");
            // Ids and names here must stay paired exactly as given, since convertBrIdToString
            // returns whatever string is stored under the id it receives.
            idToName.put(8257536, "menuViewModel");
            idToName.put(8257537, "viewModel");
        }
    }
}
