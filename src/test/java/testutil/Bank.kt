package testutil

import android.app.Activity
import android.content.DialogInterface
import androidx.appcompat.app.AlertDialog
import com.stripe.android.Stripe
import org.junit.Assert.assertEquals
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog

/**
 * On a payment authorization screen: closes the redirect notice and answers the payment service's confirmation as the
 * bank's page would, the activity paused meanwhile.
 */
fun answerTheBank(controller: ActivityController<out Activity>) {
    // This waits for the redirect notice, which is closed with its positive button.
    awaitValue { shownDialogTexts().takeIf { "Confirm with your bank" in it } }
    (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
    val bank = awaitValue { shadowOf(controller.get()).nextStartedActivityForResult }
    // The started activity must be the payment service's request for a result.
    assertEquals(Stripe.PAYMENT_REQUEST_CODE, bank.requestCode)
    // The activity is paused while the result arrives, as when returning from the bank's page, and
    // resumed after.
    controller.pause()
    shadowOf(controller.get()).receiveResult(bank.intent, Activity.RESULT_OK, null)
    controller.resume()
}
