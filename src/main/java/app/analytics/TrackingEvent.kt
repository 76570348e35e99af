package app.analytics

abstract class TrackingEvent(
    val actionName: String,
    val screenName: String
) {
    /**
     * When set, sent alongside the action context as an extra self-describing entry.
     */
    var customContext: SelfDescribingData? = null
    /**
     * Always null here, so the action context sends a null error code.
     */
    val errorCode: String? = null
}
