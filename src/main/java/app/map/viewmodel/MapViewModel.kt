package app.map.viewmodel

/**
 * Map UI state: settings, pickup pin and markers.
 */
internal data class MapViewModel(
    var mapSettings: MapSettingsViewModel = MapSettingsViewModel(),
    var pickupPin: PickupPinViewModel? = null,
    var pickupMarker: MapMarkerViewModel? = null,
    var destinationMarker: MapMarkerViewModel? = null,
    var driverMarker: MapMarkerViewModel? = null,
)
