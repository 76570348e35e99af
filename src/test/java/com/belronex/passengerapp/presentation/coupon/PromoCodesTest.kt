package com.belronex.passengerapp.presentation.coupon

import android.widget.Button
import android.widget.EditText
import android.widget.ProgressBar
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.belronex.passengerapp.presentation.coupon.presentation.ManageCouponsFlowActivity
import com.belronex.passengerapp.presentation.coupon.presentation.list.UserCouponListFragment
import com.belronex.starminicabsApp.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLog
import org.robolectric.shadows.ShadowToast
import stubs.server.StandIn
import testutil.awaitSettled
import testutil.awaitValue
import testutil.shown
import testutil.shownDialogTexts
import testutil.signIn
import testutil.texts
import java.time.Instant
import java.time.temporal.ChronoUnit

/** The promo-code wallet: the user's active coupons, redeeming a code (with its confirmation toast), and codes the server refuses (with the dialog that says why). */
@RunWith(RobolectricTestRunner::class)
class PromoCodesTest {

    /**
     * Each test instance starts its own server, so no coupons, accounts or request counts carry
     * over between tests.
     */
    private val server = StandIn.start()

    init {
        // Sends Robolectric's log to standard output, so the app's log lines appear beside a
        // failing test.
        ShadowLog.stream = System.out
    }

    @Test
    fun aRedeemedCodeJoinsTheActiveCouponsAndARefusedOneDoesNot() {
        val person = server.accounts.createUser("Ada", "Lovelace", "ada@example.com")
        signIn(person)
        server.coupons.offer("SPRING10", "Spring ten", 10f, "percentage", Instant.now().plus(30, ChronoUnit.DAYS))
        // WINTER5 expired a minute before the test runs, so the server refuses it as expired.
        server.coupons.offer("WINTER5", "Winter five", 5f, "currency", Instant.now().minusSeconds(60))
        val activity = Robolectric.buildActivity(ManageCouponsFlowActivity::class.java).setup().get()
        val list = awaitValue { activity.shown<RecyclerView>().firstOrNull() }
        // The list's own load comes back before a code is redeemed, so it cannot replace the redeemed row.
        awaitSettled((activity.supportFragmentManager.fragments[0].childFragmentManager.fragments.single() as UserCouponListFragment).viewModel)

        // The code is typed in lower case, yet the server records it as SPRING10, so the case of
        // the typed code does not matter.
        redeem(activity, "spring10")
        awaitValue { list.texts().takeIf { it.isNotEmpty() } }
        // The "Expires on" row depends on today's date, so it is filtered out before the
        // comparison.
        assertEquals(listOf("Active promo codes", "Spring ten", "10%"), list.texts().filterNot { it.startsWith("Expires on") })
        val toast = awaitValue { ShadowToast.getLatestToast() }
        assertEquals("Promo code added", toast.view!!.findViewById<TextView>(R.id.dialog_feedback_text).text.toString())

        // Each code the server refuses shows the dialog that says why
        redeem(activity, "WINTER5")
        awaitValue { shownDialogTexts().takeIf { "Promo code expired" in it } }
        redeem(activity, "NOSUCHCODE")
        awaitValue { shownDialogTexts().takeIf { "Invalid promo code" in it } }
        redeem(activity, "SPRING10")
        awaitValue { shownDialogTexts().takeIf { "Promo code already added" in it } }
        // Only the first redemption is recorded. The expired, unknown and repeated codes leave the
        // server's record unchanged.
        assertEquals(listOf("SPRING10"), server.coupons.redeemed[person])
        assertEquals(listOf("Active promo codes", "Spring ten", "10%"), list.texts().filterNot { it.startsWith("Expires on") })
    }

    /** Types [code] and taps redeem; returns once the server has answered and the screen is no longer busy. */
    private fun redeem(activity: ManageCouponsFlowActivity, code: String) {
        // Counting the POSTs made so far lets the wait tell this answer apart from earlier ones.
        val asked = server.requests.count { it == "POST v1/coupons" }
        activity.shown<EditText>().single().setText(code)
        activity.shown<Button>().single().performClick()
        // takeIf turns false into null, so the wait lasts until a new POST has been sent and the
        // progress bar has gone.
        awaitValue { (server.requests.count { it == "POST v1/coupons" } > asked && activity.shown<ProgressBar>().isEmpty()).takeIf { it } }
    }
}
