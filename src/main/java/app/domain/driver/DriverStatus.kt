/*
 * Lists the two states a driver status can take: AVAILABLE or BUSY.
 */
package app.domain.driver

enum class DriverStatus {
    AVAILABLE,
    BUSY
}
