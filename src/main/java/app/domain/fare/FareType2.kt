/*
 * Lists the two values Fare.type can hold: FIXED or ESTIMATE.
 */
package app.domain.fare

enum class FareType {
    FIXED,
    ESTIMATE
}
