/*
 * Implements PaymentRepository on top of a remote payment API, a local store of payment methods
 * and a Stripe helper, whose current activity and Stripe client drive the confirmation flows.
 * Adding a card runs a fixed sequence: fetch a setup secret from the API, create a Stripe payment
 * method, then confirm a setup with that method and secret. Activity results are routed back
 * through suspendCoroutine, so the Stripe callbacks resume the suspended caller. Every failure is
 * turned into an error with a fixed message, dropping the underlying error, except the remote
 * error in fetchPaymentMethods.
 */
package app.domain.payment2

import android.content.Intent
import app.domain.payment.Card
import app.domain.result.Resource
import app.domain.result.Result
import app.error.AppError
import app.payment.network.ConfirmIntentResultCallback
import app.payment.network.PaymentDataSource
import app.payment.network.PaymentIntentConfirmer
import app.payment.network.PaymentNetworkDataSource
import app.payment.network.SetupIntentCallback
import app.payment.network.SetupIntentConfirmer
import app.payment.network.StripePaymentHelper
import app.util.execute
import common.util.toCard
import com.belronex.core.data.model.payment.CreditCard
import com.belronex.core.data.model.payment.DomainPaymentMethod
import com.belronex.core.data.model.payment.DomainPaymentMethodType
import com.stripe.android.model.Address
import com.stripe.android.model.PaymentMethod
import com.stripe.android.model.PaymentMethodCreateParams
import kotlin.coroutines.suspendCoroutine

/**
 * gateway is read on every confirmation for config.currentActivity, so confirmations fail whenever
 * no activity is set at that moment.
 */
class PaymentRepositoryImpl(
    private val paymentApi: PaymentNetworkDataSource,
    private val localStore: PaymentDataSource,
    private val gateway: StripePaymentHelper
) : PaymentRepository {

    override suspend fun deletePaymentMethod(
        intentId: String,
        paymentId: String
    ): Result {
        // Confirmation needs a live activity; when currentActivity is null the confirmer is never
        // built and execute is never called.
        val confirmState = gateway.config.currentActivity?.let { act ->
            val confirmer = PaymentIntentConfirmer(
                act,
                gateway
            )
            // intentId and paymentId are forwarded to execute together with the
            // PaymentIntentConfirmer, and its Result decides the outcome below.
            execute(intentId, paymentId, confirmer)
        } ?: Result.Error(
            error = AppError("Failed to confirm payment with missing activity context or payment method id")
        )

        // Idle passes through unchanged; any Error is replaced by one generic message, so callers
        // cannot tell a missing activity from a failed confirmation.
        return when (confirmState) {
            is Result.Idle -> confirmState
            is Result.Error -> Result.Error(error = AppError("Failed to confirm payment"))
        }
    }

    override suspend fun startPayment(
        card: Card
    ): Resource<Card> {
        // The secret is fetched first, so when that call fails no card data is sent to the gateway
        // at all.
        val currentSecret = getPaymentMethodSecret() ?: return Resource.Error(
            error = AppError(
                "Unable to create payment method without secret"
            )
        )

        // The raw number, expiry and CVC go only into these Stripe params; the returned Card is
        // built from the gateway's response instead.
        val domainCard = PaymentMethodCreateParams.Card.Builder()
            .setNumber(card.number)
            .setExpiryMonth(card.expMonth)
            .setExpiryYear(card.expYear)
            .setCvc(card.cvc)
            .build()

        // When card.address is null, the builder receives null for all six fields.
        val address = Address.Builder()
            .setCountry(card.address?.country)
            .setLine1(card.address?.street1)
            .setLine2(card.address?.street2)
            .setCity(card.address?.city)
            .setState(card.address?.state)
            .setPostalCode(card.address?.postalCode)
            .build()

        val paymentParams = PaymentMethodCreateParams.create(
            domainCard, PaymentMethod.BillingDetails.Builder()
                .setName(card.name)
                .setAddress(address)
                .build()
        )

        // Example: creation succeeds with brand "visa", an activity is present and setup returns
        // Idle, giving Success with a Card typed VISA. A creation error returns before any setup
        // confirmation is attempted.
        return when (val paymentState = gateway.createPaymentMethod(paymentParams)) {
            is Resource.Error -> Resource.Error(
                error = AppError(
                    "Failed to create payment method"
                )
            )

            is Resource.Success -> {
                val paymentId = paymentState.data.id
                val setupState = gateway.config.currentActivity?.let { act ->
                    val confirmer = SetupIntentConfirmer(
                        act,
                        gateway
                    )
                    // The new payment method id and the setup secret are confirmed together
                    // through execute with a SetupIntentConfirmer.
                    execute(
                        paymentId,
                        currentSecret,
                        callback = confirmer
                    )
                } ?: Result.Error(
                    error = AppError("Failed to confirm setup with missing activity context or payment method id")
                )
                // Only Idle counts as success; a missing activity and a failed setup give the same
                // error.
                if (setupState !is Result.Idle) {
                    Resource.Error(
                        error = AppError(
                            "Failed to create payment method"
                        )
                    )
                } else {
                    // Brand strings must match exactly: "visa" maps to VISA, an unlisted string
                    // such as "maestro" maps to UNKNOWN, and a missing card or brand also gives
                    // UNKNOWN.
                    val brand = paymentState.data.card?.brand?.let { b ->
                        when (b) {
                            "visa" -> DomainPaymentMethodType.VISA
                            "amex" -> DomainPaymentMethodType.AMEX
                            "discover" -> DomainPaymentMethodType.DISCOVER
                            "diners" -> DomainPaymentMethodType.DINERS
                            "jcb" -> DomainPaymentMethodType.JCB
                            "mastercard" -> DomainPaymentMethodType.MASTERCARD
                            "unionpay" -> DomainPaymentMethodType.UNION_PAY
                            else -> DomainPaymentMethodType.UNKNOWN
                        }
                    } ?: DomainPaymentMethodType.UNKNOWN
                    // last4 and the expiry fields come from the created payment method and stay
                    // null when it has no card details.
                    val createdMethod = Card(
                        id = paymentState.data.id,
                        last4 = paymentState.data.card?.last4,
                        expMonth = paymentState.data.card?.expiryMonth,
                        expYear = paymentState.data.card?.expiryYear,
                        type = brand
                    )

                    Resource.Success(
                        data = createdMethod
                    )
                }
            }
        }

    }

    override suspend fun confirmPayment(
        card: Card
    ): Result {
        // The card's id is sent to the API's deletePaymentMethod; a Card with a null id gets an
        // error without any network call.
        return card.id?.let { id ->
            when (val deleteState = paymentApi.deletePaymentMethod(paymentMethodId = id)) {
                is Result.Idle -> deleteState
                is Result.Error -> Result.Error(
                    error = AppError(
                        "Failed to delete payment method"
                    )
                )
            }
        } ?: Result.Error(error = AppError("Unable to delete payment method"))
    }

    /**
     * A successful setup result is not enough on its own: on Idle the server is then asked to
     * confirm currentPaymentId, and that call's outcome becomes the result.
     */
    override suspend fun handlePaymentResult(
        currentPaymentId: String?,
        requestCode: Int,
        data: Intent?
    ): Result {
        // Without a payment id there is nothing to confirm afterwards, so this fails before the
        // Stripe result is read.
        if (currentPaymentId == null) return Result.Error(error = AppError("Unable to confirm payment method setup"))

        // suspendCoroutine keeps this coroutine suspended until SetupIntentCallback resumes the
        // continuation with a Result; if it is never resumed, the caller waits indefinitely.
        return when (val setupState = suspendCoroutine { continuation ->
            val setupCallback = SetupIntentCallback(
                continuation,
                gateway,
                requestCode,
                data
            )
            // requestCode and data are the activity result values and are handed both to
            // onSetupResult and to the callback.
            gateway.stripe.onSetupResult(
                requestCode,
                data,
                setupCallback
            )
        }) {
            is Result.Idle -> confirmPaymentMethod(currentPaymentId)
            is Result.Error -> Result.Error(error = AppError("Failed to confirm setup result"))
        }
    }

    override suspend fun handleActivityResult(requestCode: Int, data: Intent?): Result {

        // Uses the same suspension pattern as handlePaymentResult, but for payment results through
        // ConfirmIntentResultCallback, and no server call follows.
        val paymentState = suspendCoroutine { continuation ->
            val callback = ConfirmIntentResultCallback(
                continuation,
                gateway,
                requestCode,
                data
            )

            gateway.stripe.onPaymentResult(requestCode, data, callback)
        }
        return when (paymentState) {
            is Result.Idle -> paymentState
            is Result.Error -> Result.Error(error = AppError("Failed to confirm payment result"))
        }
    }

    private suspend fun confirmPaymentMethod(
        paymentId: String
    ): Result {
        // Keeps Idle as it is and hides the API's error detail behind a fixed message.
        return when (val state = paymentApi.confirmPaymentMethod(paymentId)) {
            is Result.Idle -> state
            is Result.Error -> Result.Error(
                error = AppError(
                    "Failed to confirm payment method"
                )
            )
        }
    }

    // Remote methods are combined with locally stored ones; when the remote call fails,
    // the local ones are returned if there are any.
    override suspend fun fetchPaymentMethods(): Resource<List<DomainPaymentMethod>> {
        // The safe cast drops any remote entry that is not a CreditCard before conversion, and a
        // local store error counts as an empty list. Example: two remote cards and one local card
        // give three items, remote first.
        return when (val state = paymentApi.getPaymentMethods()) {
            is Resource.Error -> Resource.Error(state.error)
            is Resource.Success -> Resource.Success(state.data.mapNotNull { (it as? CreditCard)?.toCard() })
        }.let { networkState ->
            when (val localState = localStore.getPaymentMethods()) {
                is Resource.Error -> listOf()
                is Resource.Success -> localState.data
            }.let { localPaymentMethods ->
                when (networkState) {
                    is Resource.Success -> Resource.Success(
                        networkState.data + localPaymentMethods
                    )

                    else -> if (localPaymentMethods.isNotEmpty()) {
                        // The remote call failed but local methods exist, so the remote error is
                        // not reported.
                        Resource.Success(localPaymentMethods)
                    } else {
                        // Reached only when the remote call failed and nothing is stored locally;
                        // an empty remote success takes the Success branch above instead.
                        networkState
                    }
                }
            }
        }
    }

    private suspend fun getPaymentMethodSecret(): String? {
        // Gives null both when the setup call fails and when it succeeds with a null secret;
        // startPayment treats both cases the same.
        return when (val state = paymentApi.setupPaymentMethod()) {
            is Resource.Success -> state.data
            is Resource.Error -> null
        }.let { stateSecret ->
            stateSecret?.secret
        }
    }
}
