package app.payment.network

import org.json.JSONArray
import org.json.JSONObject

/** The Google Pay API's requests (version 2.0): card payments on the usual networks, the price known only at the end. */
object GooglePayJson {
    /**
     * PAN_ONLY admits cards stored on the Google account, CRYPTOGRAM_3DS device tokens; only the
     * five listed networks are offered.
     */
    fun getTokenization(): JSONObject = JSONObject().put("type", "CARD").put("parameters", JSONObject()
        .put("allowedAuthMethods", JSONArray(listOf("PAN_ONLY", "CRYPTOGRAM_3DS")))
        .put("allowedCardNetworks", JSONArray(listOf("AMEX", "DISCOVER", "JCB", "MASTERCARD", "VISA"))))

    fun getIsReadyToPay(): JSONObject =
        JSONObject().put("apiVersion", 2).put("apiVersionMinor", 0).put("allowedPaymentMethods", JSONArray().put(getTokenization()))

    /**
     * NOT_CURRENTLY_KNOWN lets the request leave out totalPrice, since no amount is sent.
     */
    fun getPaymentDataRequest(): JSONObject = JSONObject().put("apiVersion", 2).put("apiVersionMinor", 0)
        .put("transactionInfo", JSONObject().put("totalPriceStatus", "NOT_CURRENTLY_KNOWN"))
}
