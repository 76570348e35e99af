package app.navigation.booking;

public final class StyleableAttrs {
    /**
     * Attribute indexes into the matching int arrays below; each index is a position in its array,
     * not a resource id.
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
     * Order must line up with the LocationItemView_ indexes above, since attributes are read by
     * position.
     */
    public static final int[] LocationItemView = {2113994752, 2113994753, 2113994754, 2113994755, 2113994756};
    /**
     * Element order must match the MapMarkerMiniView_ indexes above.
     */
    public static final int[] MapMarkerMiniView = {2113994760, 2113994761, 2113994762};
    public static final int[] MapMarkerView = {2113994757, 2113994758, 2113994759};
    public static final int[] OfferFeatureView = {2113994763};
}
