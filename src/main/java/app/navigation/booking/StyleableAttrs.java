/*
 * Lists the attribute ids of four custom views as arrays, with index constants giving each
 * attribute's position in its array.
 */
package app.navigation.booking;

import com.belronex.starminicabsApp.booking.R;

public final class StyleableAttrs {
    /**
     * Each index must equal the position of the matching R.attr in its array. For example,
     * LocationItemView_locationIcon is 2 because R.attr.locationIcon is third in LocationItemView.
     * Reordering an array without changing its constants would read the wrong attribute.
     */
    public static final int LocationItemView_locationEditable = 0;
    public static final int LocationItemView_locationHint = 1;
    public static final int LocationItemView_locationIcon = 2;
    public static final int LocationItemView_locationIconBackgroundColor = 3;
    public static final int LocationItemView_locationIconTint = 4;
    public static final int MapMarkerMiniView_markerMiniBackground = 0;
    public static final int MapMarkerMiniView_markerMiniIcon = 1;
    public static final int MapMarkerMiniView_markerMiniIconTint = 2;
    public static final int MapMarkerView_markerBackgroundColor = 0;
    public static final int MapMarkerView_markerIcon = 1;
    public static final int MapMarkerView_markerIconTint = 2;
    public static final int OfferFeatureView_offerFeatureIcon = 0;
    /**
     * Arrays in this form are what obtainStyledAttributes takes, and the TypedArray it returns is
     * then indexed with the constants above.
     */
    public static final int[] LocationItemView = {R.attr.locationEditable, R.attr.locationHint, R.attr.locationIcon, R.attr.locationIconBackgroundColor, R.attr.locationIconTint};
    public static final int[] MapMarkerMiniView = {R.attr.markerMiniBackground, R.attr.markerMiniIcon, R.attr.markerMiniIconTint};
    public static final int[] MapMarkerView = {R.attr.markerBackgroundColor, R.attr.markerIcon, R.attr.markerIconTint};
    public static final int[] OfferFeatureView = {R.attr.offerFeatureIcon};
}
