/*
 * Fills an offer list row from an OfferListItemViewModel. setItem stores the item and sets bit
 * 0x1, and invalidateAll sets 0x2. executeBindings then takes and clears the flags, reads the
 * item's fields once, and derives the texts, the image and a visibility value for each view. No
 * LiveData or observable field is registered, so the row changes only when setItem or
 * invalidateAll is called again.
 */
package app.booking.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.booking.offer.OfferListItemViewModel;
import app.presentation.base.ActionState;

import com.belronex.starminicabsApp.booking.R;

public class OfferListItemBinding extends OfferListItemBindingBase {

    /**
     * Maps six layout ids to slots 13 through 18 of the bindings array; all six are handed to the
     * superclass constructor.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.list_item_offer_list_top_space, 13);
        sViewsWithIds.put(R.id.list_item_offer_list_bottom_space, 14);
        sViewsWithIds.put(R.id.list_item_offer_list_start_space, 15);
        sViewsWithIds.put(R.id.list_item_offer_list_end_space, 16);
        sViewsWithIds.put(R.id.list_item_offer_list_img_content_space, 17);
        sViewsWithIds.put(R.id.list_item_offer_list_seats, 18);
    }

    public final ConstraintLayout rootLayout;
    public final View divider;
    public final ImageView chevronIcon;
    public final ImageView badgeIcon;
    public final TextView label;
    public final TextView detailsLabel;
    /**
     * Only bits 0x1 and 0x2 are ever stored here; every derived value is recomputed when mask 3,
     * which covers both, matches.
     */
    public long mDirtyFlags = -1L;

    public OfferListItemBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, mapBindings(bindingComponent, view, 19, null, sViewsWithIds));
    }

    // the views are mapped once and shared by the super call and the fields
    private OfferListItemBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Arguments follow the base constructor's order. Slots 0, 1, 4, 5, 6 and 8 are kept in
        // this class's own fields instead.
        super(bindingComponent, view, 0, (ImageView) bindings[2], (Space) bindings[14], (TextView) bindings[10], (Space) bindings[16], (LinearLayout) bindings[7], (TextView) bindings[12], (Space) bindings[11], (TextView) bindings[9], (Space) bindings[17], (TextView) bindings[3], (LinearLayout) bindings[18], (Space) bindings[15], (Space) bindings[13]);
        this.offerImage.setTag(null);
        this.primaryText.setTag(null);
        this.detailsContainer.setTag(null);
        this.secondaryText.setTag(null);
        this.footerSpace.setTag(null);
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.divider = (View) bindings[1];
        this.divider.setTag(null);
        this.chevronIcon = (ImageView) bindings[4];
        this.chevronIcon.setTag(null);
        this.badgeIcon = (ImageView) bindings[5];
        this.badgeIcon.setTag(null);
        this.label = (TextView) bindings[6];
        this.label.setTag(null);
        this.detailsLabel = (TextView) bindings[8];
        this.detailsLabel.setTag(null);
        setRootTag(view);
        // Sets 0x2 so the first pass binds every view, even before an item is set.
        this.invalidateAll();
    }


    @Override
    public void setItem(OfferListItemViewModel item) {
        this.offerItem = item;
        synchronized (this) {
            // Bit 0x1 falls inside mask 3, so the next executeBindings recomputes every view.
            this.mDirtyFlags |= 0x1L;
        }
        // id of the bound variable
        this.notifyPropertyChanged(8257537);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        OfferListItemViewModel item = this.offerItem;
        ActionState<String> itemCoupon = null;
        // Mask 3 covers 0x1 (item set) and 0x2 (invalidateAll); if neither bit is set, no view is
        // touched.
        long itemDirtyFlags = dirtyFlags & 3;
        String composite7;
        Drawable itemCarIcon;
        boolean itemETANotNull;
        int composite3;
        int composite4;
        boolean extraInfoVisible;
        String itemExtraInfoText;
        int composite1;
        int composite2;
        int composite5;
        String itemCarType;
        String itemCouponText;
        String itemETA;
        String itemListSeats;
        if (itemDirtyFlags != 0) {
            ActionState<String> itemExtraInfo;
            boolean itemIsAccessible;
            boolean itemIsCurrent;
            if (item != null) {
                itemETA = item.featureEta;
                itemExtraInfo = item.extraInfo;
                itemCoupon = item.coupon;
                composite7 = item.featureCost;
                itemCarIcon = item.carIcon;
                itemIsAccessible = item.isAccessible;
                itemIsCurrent = item.isCurrent;
                itemListSeats = item.listSeats;
                itemCarType = item.name;
            } else {
                itemCarType = null;
                itemETA = null;
                itemExtraInfo = null;
                itemListSeats = null;
                itemCarIcon = null;
                composite7 = null;
                itemCoupon = null;
                itemIsCurrent = false;
                itemIsAccessible = false;
            }
            if (itemDirtyFlags != 0) {
                if (itemIsAccessible) {
                    dirtyFlags |= 0x80L;
                    dirtyFlags |= 0x200L;
                } else {
                    dirtyFlags |= 0x40L;
                    dirtyFlags |= 0x100L;
                }
            }
            if ((dirtyFlags & 3) != 0) {
                if (itemIsCurrent) {
                    dirtyFlags |= 0x8000L;
                } else {
                    dirtyFlags |= 0x4000L;
                }
            }
            itemETANotNull = itemETA != null;
            boolean itemCouponNotNull = itemCoupon != null;
            // Visibility codes follow View, where 0 is VISIBLE and 8 is GONE. An accessible item
            // hides badgeIcon and shows chevronIcon, and an item that is not accessible does the
            // opposite. divider shows only for the current item.
            composite2 = (itemIsAccessible) ? 8 : 0;
            composite3 = (itemIsAccessible) ? 0 : 8;
            composite4 = (itemIsCurrent) ? 0 : 8;
            if ((dirtyFlags & 3) != 0) {
                if (itemETANotNull) {
                    dirtyFlags |= 0x2000L;
                } else {
                    dirtyFlags |= 0x1000L;
                }
            }
            if ((dirtyFlags & 3) != 0) {
                if (itemCouponNotNull) {
                    dirtyFlags |= 0x20L;
                } else {
                    dirtyFlags |= 0x10L;
                }
            }
            // A null extraInfo counts as hidden with no text, so primaryText gets 8.
            if (itemExtraInfo != null) {
                extraInfoVisible = itemExtraInfo.isVisible();
                itemExtraInfoText = itemExtraInfo.getText();
            } else {
                itemExtraInfoText = null;
                extraInfoVisible = false;
            }
            if ((dirtyFlags & 3) != 0) {
                if (extraInfoVisible) {
                    dirtyFlags |= 0x8L;
                    dirtyFlags |= 0x20000L;
                } else {
                    dirtyFlags |= 0x4L;
                    dirtyFlags |= 0x10000L;
                }
            }
            // secondaryText shows whenever a coupon object exists, whatever the coupon's own
            // visible flag, and displays the coupon's text.
            itemCouponText = itemCoupon != null ? itemCoupon.getText() : null;
            composite1 = (itemCouponNotNull) ? 0 : 8;
            composite5 = (extraInfoVisible) ? 0 : 8;
        } else {
            itemCouponText = null;
            itemETA = null;
            itemExtraInfoText = null;
            itemListSeats = null;
            itemCarIcon = null;
            composite7 = null;
            itemCarType = null;
            composite4 = 0;
            composite3 = 0;
            itemETANotNull = false;
            extraInfoVisible = false;
            composite1 = 0;
            composite2 = 0;
            composite5 = 0;
        }

        boolean couponVisible;
        // 0x20000 is set only when extraInfo is visible, so the coupon's own visible flag is read
        // only then, and only for a non-null coupon.
        if ((dirtyFlags & 0x20000L) != 0 && itemCoupon != null) {
            couponVisible = itemCoupon.isVisible();
        } else {
            couponVisible = false;
        }
        boolean itemETANotEmpty;
        if ((dirtyFlags & 0x2000L) != 0) {
            // For example, an ETA of "" makes isEmpty true, so itemETANotEmpty is false and
            // detailsContainer is hidden; an ETA of "5 min" keeps it true and the container is
            // shown.
            itemETANotEmpty = !(itemETA != null ? itemETA.isEmpty() : false);
        } else {
            itemETANotEmpty = false;
        }
        long bindDirtyFlags = dirtyFlags & 3;
        int detailsVisibility;
        int composite6;
        if (bindDirtyFlags != 0) {
            // A null ETA, or a hidden extraInfo, forces the matching result to false here. So
            // detailsContainer needs a non-empty ETA, and footerSpace needs a visible extraInfo
            // plus a non-null coupon whose own flag is visible.
            if (!itemETANotNull) {
                itemETANotEmpty = false;
            }
            if (!extraInfoVisible) {
                couponVisible = false;
            }
            if (bindDirtyFlags != 0) {
                // Bits 0x400 through 0x80000 record outcomes in the local copy only and are not
                // stored back.
                dirtyFlags |= itemETANotEmpty ? 0x800L : 0x400L;
            }
            if ((dirtyFlags & 3) != 0) {
                dirtyFlags |= couponVisible ? 0x80000L : 0x40000L;
            }
            detailsVisibility = (itemETANotEmpty) ? 0 : 8;
            composite6 = (couponVisible) ? 0 : 8;
        } else {
            detailsVisibility = 0;
            composite6 = 0;
        }

        if ((dirtyFlags & 3) != 0) {
            // titleText shows featureCost, subtitleText the name, label the seat list,
            // detailsLabel the ETA text, and offerImage the car icon.
            ImageViewBindingAdapter.setImageDrawable(this.offerImage, itemCarIcon);
            this.primaryText.setVisibility(composite5);
            TextViewBindingAdapter.setText(this.primaryText, itemExtraInfoText);
            this.detailsContainer.setVisibility(detailsVisibility);
            this.secondaryText.setVisibility(composite1);
            TextViewBindingAdapter.setText(this.secondaryText, itemCouponText);
            this.footerSpace.setVisibility(composite6);
            TextViewBindingAdapter.setText(this.titleText, composite7);
            TextViewBindingAdapter.setText(this.subtitleText, itemCarType);
            this.divider.setVisibility(composite4);
            this.chevronIcon.setVisibility(composite3);
            this.badgeIcon.setVisibility(composite2);
            TextViewBindingAdapter.setText(this.label, itemListSeats);
            TextViewBindingAdapter.setText(this.detailsLabel, itemETA);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This assigns rather than ORs, since 0x2 alone is enough to trigger the full pass.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }


    @Override
    public boolean setVariable(int variableId, Object variable) {
        // This is the same variable id that setItem passes to notifyPropertyChanged; any other id
        // is rejected with false.
        if (8257537 == variableId) {
            setItem((OfferListItemViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, since the superclass gets a local field count of 0, so there is
        // never a field change to handle.
        return false;
    }

}
