/*
 * Part of the stand-in server (see StandInServer): the product configuration that the app reads at GET /v1/features.
 * A test or the start may switch a feature before the app asks.
 */
package stubs.server

class Configuration(server: StandInServer) {
    @Volatile var deliveryEnabled = true
    @Volatile var promoCodeEnabled = true
    @Volatile var googlePayEnabled = false

    init {
        server.route("GET", "v1/features") {
            server.json(mapOf("isDeliveryEnabled" to deliveryEnabled, "isPromoCodeEnabled" to promoCodeEnabled,
                "isGooglePayEnabled" to googlePayEnabled))
        }
    }
}
