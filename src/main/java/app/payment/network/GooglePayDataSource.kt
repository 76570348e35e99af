/*
 * Wraps the Google Pay Wallet client around whatever activity ActivityProvider currently holds.
 * isGooglePayReady asks the client whether payment is possible, getPaymentMethod turns that answer
 * into a Resource carrying a NativePay method, and createPaymentDataRequest sets up Stripe, builds
 * the payment data JSON and launches the Wallet payment sheet. Each call builds a fresh
 * PaymentsClient, choosing the test or production environment from useTestEnvironment. Without a
 * current activity, createPaymentDataRequest does nothing and the readiness check reports false.
 */
package app.payment.network

import app.activity.ActivityProvider
import app.domain.result.Resource
import app.error.AppError
import app.resources.StringResources
import com.google.android.gms.common.api.ApiException
import com.google.android.gms.tasks.Task
import com.google.android.gms.wallet.AutoResolveHelper
import com.google.android.gms.wallet.IsReadyToPayRequest
import com.google.android.gms.wallet.PaymentDataRequest
import com.google.android.gms.wallet.PaymentsClient
import com.google.android.gms.wallet.Wallet
import com.google.android.gms.wallet.WalletConstants
import app.domain.payment.NativePay
import com.belronex.core.data.model.payment.DomainPaymentMethod as PaymentMethod
import com.stripe.android.GooglePayConfig
import com.stripe.android.PaymentConfiguration
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.json.JSONArray

class GooglePayDataSource(
    private val activityProvider: ActivityProvider,
    private val useTestEnvironment: Boolean
) {

    /**
     * Returns without doing anything when there is no current activity. The Stripe publishable key
     * is read from string resources and passed to PaymentConfiguration first, because
     * GooglePayConfig(it) below reads that configuration to produce its tokenization
     * specification.
     */
    suspend fun createPaymentDataRequest() {
        activityProvider.currentActivity?.let {
            val publishableKey = it.getString(StringResources.stripe_publishable_key)

            PaymentConfiguration.init(it, publishableKey)

            // The base payment method JSON from GooglePayJson gets Stripe's tokenization
            // specification and becomes the single entry of allowedPaymentMethods.
            val tokenizationSpecification = GooglePayJson.getTokenization().apply {
                put(
                    "tokenizationSpecification",
                    GooglePayConfig(it).tokenizationSpecification
                )
            }
            val paymentDataRequest = GooglePayJson.getPaymentDataRequest().apply {
                put("allowedPaymentMethods", JSONArray().put(tokenizationSpecification))
                // The template must already hold a transactionInfo object, or getJSONObject throws
                // JSONException; only its currency code is filled in here, from resources.
                getJSONObject("transactionInfo")
                    .put(
                        "currencyCode",
                        it.getString(StringResources.currency_iso_code)
                    )
            }

            // Client creation and resolveTask run on the main thread; resolveTask shows the
            // payment sheet and delivers the outcome to the activity's onActivityResult under
            // request code 555.
            withContext(Dispatchers.Main) {
                val task = createPaymentsClient()?.loadPaymentData(PaymentDataRequest.fromJson(paymentDataRequest.toString()))
                if (task != null) {
                    AutoResolveHelper.resolveTask(task, it, 555)
                }
            }
        }
    }

    /**
     * An Error here covers both an unready Wallet and a missing activity, since isGooglePayReady
     * returns false in both cases.
     */
    suspend fun getPaymentMethod(): Resource<out PaymentMethod> {
        return if (isGooglePayReady()) Resource.Success(NativePay()) else Resource.Error(AppError("Google pay not enabled"))
    }

    fun createPaymentsClient(): PaymentsClient? {
        val networkFlag = if (useTestEnvironment) {
            WalletConstants.ENVIRONMENT_TEST
        } else {
            WalletConstants.ENVIRONMENT_PRODUCTION
        }
        return activityProvider.currentActivity?.let {
            Wallet.getPaymentsClient(
                it,
                Wallet.WalletOptions.Builder()
                    .setEnvironment(networkFlag)
                    .build()
            )
        }
    }

    /**
     * Returns false when there is no client or the readiness task fails. A successful task yields
     * its result value, with a null result read as false.
     */
    suspend fun isGooglePayReady(): Boolean {
        createPaymentsClient()?.let {
            // suspendCoroutine bridges the Task listener, and each listener branch resumes the
            // coroutine once; the request JSON comes from GooglePayJson.getIsReadyToPay.
            return suspendCoroutine { cont ->
                it.isReadyToPay(IsReadyToPayRequest.fromJson(GooglePayJson.getIsReadyToPay().toString()))
                    .addOnCompleteListener { task: Task<Boolean> ->
                        try {
                            if (task.isSuccessful) {
                                cont.resume(task.result == true)
                            } else {
                                cont.resume(false)
                            }
                        } catch (exception: ApiException) {
                            cont.resume(false)
                        }
                    }
            }
        } ?: run { return false }
    }
}
