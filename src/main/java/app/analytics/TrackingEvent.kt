/*
 * Base event with action and screen names, plus an optional custom context set after construction.
 */
package app.analytics

abstract class TrackingEvent(
    name: String,
    location: String
) {
    val actionName: String = name
    val screenName: String = location
    var customContext: SelfDescribingData? = null
    val errorCode: String? = null
}
