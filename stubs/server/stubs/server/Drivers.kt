/*
 * Part of the stand-in server (see StandInServer): the drivers on the road, their states near a position
 * (/v1/driver-states) and the pickup ETA (v1/eta/pickup) from the nearest available driver. Tests and the start
 * place and move drivers.
 */
package stubs.server

import java.util.concurrent.ConcurrentHashMap
import kotlin.math.ceil

class Drivers(private val server: StandInServer) {

    class Driver(val id: String, val status: String, val latitude: Double, val longitude: Double, val fleetId: String) {
        val updatedAt = System.currentTimeMillis()
    }

    val drivers = ConcurrentHashMap<String, Driver>()

    init {
        server.route("GET", "v1/driver-states") { call ->
            val position = position(call) ?: return@route server.error(400, "DRIVERS-INVALID", "latitude and longitude are required")
            val status = call.query("status")
            val near = nearest(position, RADIUS_KM).filter { status == null || it.status == status }
            server.json(near.take(call.query("limit")?.toIntOrNull() ?: near.size).map { driver ->
                mapOf("driverId" to driver.id, "fleetId" to driver.fleetId,
                    "driverStatus" to mapOf("lastUpdatedAt" to driver.updatedAt, "status" to driver.status),
                    "driverLocation" to mapOf("lastUpdatedAt" to driver.updatedAt, "latitude" to driver.latitude,
                        "longitude" to driver.longitude))
            })
        }
        // Minutes for the nearest available driver to drive to the pickup; none nearby gives no duration.
        server.route("GET", "v1/eta/pickup") { call ->
            val position = position(call) ?: return@route server.error(400, "ETA-INVALID", "latitude and longitude are required")
            val nearest = nearest(position, RADIUS_KM).firstOrNull { it.status == "available" }
            server.json(mapOf("duration" to nearest?.let {
                ceil(Geo.distanceKm(position.first, position.second, it.latitude, it.longitude) / SPEED_KMH * 60).toInt().coerceAtLeast(1)
            }))
        }
    }

    /** Puts a driver at a position, or moves one already there. */
    fun place(id: String, latitude: Double, longitude: Double, status: String = "available", fleetId: String = "fleet-1") {
        drivers[id] = Driver(id, status, latitude, longitude, fleetId)
    }

    private fun position(call: Call) = call.query("latitude")?.toDoubleOrNull()?.let { latitude ->
        call.query("longitude")?.toDoubleOrNull()?.let { latitude to it }
    }

    private fun nearest(position: Pair<Double, Double>, radiusKm: Double) = drivers.values
        .map { it to Geo.distanceKm(position.first, position.second, it.latitude, it.longitude) }
        .filter { it.second <= radiusKm }.sortedBy { it.second }.map { it.first }

    companion object {
        const val RADIUS_KM = 5.0
        const val SPEED_KMH = 30.0
    }
}
