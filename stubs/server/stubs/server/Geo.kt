/*
 * Part of the stand-in server (see StandInServer): the geo endpoints (v1/geo/suggestions, their details, and the
 * reverse geocoder) over a small gazetteer of places that tests and the start may add to.
 */
package stubs.server

import java.util.concurrent.CopyOnWriteArrayList
import kotlin.math.asin
import kotlin.math.cos
import kotlin.math.pow
import kotlin.math.sin
import kotlin.math.sqrt

class Geo(private val server: StandInServer) {

    class Place(
        val id: String, val streetNumber: String, val streetName: String, val postalCode: String, val locality: String,
        val countryCode: String, val latitude: Double, val longitude: Double
    ) {
        val description get() = "$streetNumber $streetName, $locality $postalCode"
    }

    val places = CopyOnWriteArrayList(listOf(
        Place("place-1", "221B", "Baker Street", "NW1 6XE", "London", "GB", 51.5238, -0.1586),
        Place("place-2", "10", "Downing Street", "SW1A 2AA", "London", "GB", 51.5034, -0.1276),
        Place("place-3", "1", "Kings Cross Square", "N1C 4AX", "London", "GB", 51.5308, -0.1238),
        Place("place-4", "30", "St Mary Axe", "EC3A 8BF", "London", "GB", 51.5145, -0.0803),
        Place("place-5", "1", "Rue de Rivoli", "75001", "Paris", "FR", 48.8556, 2.3600)
    ))

    init {
        // Suggestions name a place without its position, as a search provider does; the details give it.
        server.route("GET", "v1/geo/suggestions") { call ->
            val words = call.query("search").orEmpty().lowercase().split(' ').filter { it.isNotBlank() }
            val country = call.query("restrictInCountryCode")
            val found = places.filter { place ->
                (country == null || place.countryCode.equals(country, true)) && words.all { it in place.description.lowercase() }
            }
            server.json(mapOf("source" to SOURCE, "suggestions" to found.take(5).map { place ->
                mapOf("id" to place.id, "description" to place.description,
                    "info" to mapOf("title" to "${place.streetNumber} ${place.streetName}", "subtitle" to place.locality))
            }))
        }
        server.route("GET", "v1/geo/suggestions/{suggestionId}") { call ->
            places.firstOrNull { it.id == call.params["suggestionId"] }?.let { place ->
                server.json(mapOf("source" to SOURCE, "id" to place.id, "coordinates" to coordinates(place),
                    "address" to address(place), "description" to place.description))
            } ?: server.error(404, "GEO-NOT-FOUND", "No suggestion ${call.params["suggestionId"]}")
        }
        // The places within a kilometre of the position, nearest first.
        server.route("GET", "v1/geo/geocoder/reverse") { call ->
            val latitude = call.query("latitude")?.toDoubleOrNull()
            val longitude = call.query("longitude")?.toDoubleOrNull()
            if (latitude == null || longitude == null) return@route server.error(400, "GEO-INVALID", "latitude and longitude are required")
            val near = places.map { it to distanceKm(latitude, longitude, it.latitude, it.longitude) }
                .filter { it.second <= 1.0 }.sortedBy { it.second }.map { it.first }
            server.json(mapOf("source" to SOURCE, "results" to near.take(call.query("limit")?.toIntOrNull() ?: near.size).map { place ->
                mapOf("address" to address(place), "coordinates" to coordinates(place), "description" to place.description)
            }))
        }
    }

    private fun coordinates(place: Place) = mapOf("latitude" to place.latitude, "longitude" to place.longitude)

    private fun address(place: Place) = mapOf("streetNumber" to place.streetNumber, "streetName" to place.streetName,
        "postalCode" to place.postalCode, "locality" to place.locality, "countryCode" to place.countryCode)

    companion object {
        const val SOURCE = "stand-in"

        /** Great-circle distance in kilometres. */
        fun distanceKm(lat1: Double, lng1: Double, lat2: Double, lng2: Double): Double {
            val dLat = Math.toRadians(lat2 - lat1)
            val dLng = Math.toRadians(lng2 - lng1)
            val a = sin(dLat / 2).pow(2) + cos(Math.toRadians(lat1)) * cos(Math.toRadians(lat2)) * sin(dLng / 2).pow(2)
            return 2 * 6371.0 * asin(sqrt(a))
        }
    }
}
