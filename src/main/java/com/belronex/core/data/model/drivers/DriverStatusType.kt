/*
 * Lists the two states a driver's status can take: available or busy.
 */
package com.belronex.core.data.model.drivers

enum class DriverStatusType {
    available,
    busy
}
