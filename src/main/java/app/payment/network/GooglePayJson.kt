package app.payment.network

import org.json.JSONArray
import org.json.JSONObject

/** The Google Pay API (version 2) requests: readiness, the card method to tokenize, and the payment sheet. */
object GooglePayJson {

    private fun base() = JSONObject().put("apiVersion", 2).put("apiVersionMinor", 0)

    /** Card payments by the networks the app takes; the caller adds the tokenization specification. */
    fun getTokenization(): JSONObject = JSONObject().put("type", "CARD").put("parameters", JSONObject()
        .put("allowedAuthMethods", JSONArray().put("PAN_ONLY").put("CRYPTOGRAM_3DS"))
        .put("allowedCardNetworks", JSONArray().put("AMEX").put("MASTERCARD").put("VISA")))

    fun getIsReadyToPay(): JSONObject = base().put("allowedPaymentMethods", JSONArray().put(getTokenization()))

    /** The sheet's request; the price is not known before the ride, the caller adds the currency. */
    fun getPaymentDataRequest(): JSONObject = base()
        .put("transactionInfo", JSONObject().put("totalPriceStatus", "NOT_CURRENTLY_KNOWN"))
}
