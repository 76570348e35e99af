/*
 * Part of the stand-in server (see StandInServer): the cards saved for each user (GET v1/payment/methods/me, DELETE
 * v1/payment/methods/{id}) and adding one: POST v1/payment/methods hands out a setup secret for the payment
 * service, POST v1/payment/methods/{id} saves the card that the payment service (the Stripe stand-in) created under
 * that id. Cards are also added by a test or the start; a user lists and deletes only their own.
 */
package stubs.server

import java.util.concurrent.ConcurrentHashMap

class Payments(private val server: StandInServer) {

    /** A saved card: its brand ("visa", "mastercard", ...), last four digits and expiry. */
    class Card(val id: String, val brand: String, val last4: String, val month: Int, val year: Int)

    /** The cards of each user, by id of the user, in the order saved. */
    val cards = ConcurrentHashMap<String, MutableList<Card>>()

    /** The setup secrets handed out, by id of the user, in the order asked. */
    val setups = ConcurrentHashMap<String, MutableList<String>>()

    init {
        server.route("POST", "v1/payment/methods") { call ->
            server.accounts.withUser(call) { userId ->
                val setups = setups.getOrPut(userId) { java.util.Collections.synchronizedList(mutableListOf()) }
                val secret = "seti_${userId}_${setups.size + 1}_secret"
                setups += secret
                server.json(mapOf("secret" to secret), 201)
            }
        }
        server.route("POST", "v1/payment/methods/{id}") { call ->
            server.accounts.withUser(call) { userId ->
                val method = com.stripe.android.Stripe.created[call.params["id"]]?.takeIf { setups[userId].orEmpty().isNotEmpty() }
                    ?: return@withUser server.error(404, "PAYMENT-METHOD-NOT-FOUND", "No payment method ${call.params["id"]}")
                addCard(userId, method.id, method.card.brand, method.card.last4, method.card.expiryMonth, method.card.expiryYear)
                Reply(204)
            }
        }
        server.route("GET", "v1/payment/methods/me") { call ->
            server.accounts.withUser(call) { userId ->
                server.json(cards[userId].orEmpty().toList().map {
                    mapOf("id" to it.id, "brand" to it.brand, "number" to it.last4, "expiration" to mapOf("month" to it.month, "year" to it.year))
                })
            }
        }
        server.route("DELETE", "v1/payment/methods/{id}") { call ->
            server.accounts.withUser(call) { userId ->
                if (cards[userId]?.removeIf { it.id == call.params["id"] } == true) Reply(204)
                else server.error(404, "PAYMENT-METHOD-NOT-FOUND", "No payment method ${call.params["id"]}")
            }
        }
    }

    /** Saves a card for the user [userId]. */
    fun addCard(userId: String, id: String, brand: String, last4: String, month: Int, year: Int) {
        cards.getOrPut(userId) { java.util.Collections.synchronizedList(mutableListOf()) } += Card(id, brand, last4, month, year)
    }
}
