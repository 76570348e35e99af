/*
 * Holds a driver's coordinates and when they were last updated, all nullable.
 */
package com.belronex.core.data.model.drivers

data class DriverLocation(
        val lastUpdatedAt: Long? = null,
        val latitude: Double? = null,
        val longitude: Double? = null
)
