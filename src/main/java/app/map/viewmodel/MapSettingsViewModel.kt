package app.map.viewmodel

/**
 * Configuration settings for the Map component
 */
internal data class MapSettingsViewModel(
    var currentLocationEnabled: Boolean = false,
    var shouldSetDefaultZoom: Boolean = false,
    var gestureEnabled: Boolean = false,
    var mapMarkersClickable: Boolean = false,
    var isIndoorLevelPickerEnabled: Boolean = false,
    var shouldShouldCurrentLocationButton: Boolean = false
)
