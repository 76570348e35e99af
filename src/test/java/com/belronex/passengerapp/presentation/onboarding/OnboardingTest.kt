/*
 * Robolectric tests of onboarding reached the way a signed-in user reaches it: start signs the
 * user in, builds the launcher and builds OnboardingActivity from the intent the launcher started.
 * Each test fills the step the user lacks, first with input the app rejects, then with valid
 * input, and checks the fields stored on the StandIn server and the result of the app's own
 * onboarding check.
 */
package com.belronex.passengerapp.presentation.onboarding

import android.app.Activity
import android.view.MenuItem
import android.widget.EditText
import androidx.appcompat.widget.Toolbar
import app.domain.result.Result
import com.belronex.passengerapp.presentation.launcher.LauncherActivity
import com.belronex.passengerapp.presentation.onboarding.presentation.OnboardingActivity
import com.belronex.starminicabsApp.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLog
import stubs.server.StandIn
import testutil.appGraph
import testutil.awaitCall
import testutil.awaitValue
import testutil.shownDialogTexts
import testutil.signIn
import testutil.descendants

/**
 * Onboarding from a signed-in start that the launcher routes to it: names and email, saved on the
 * stand-in server; then the app's own check finds onboarding complete (the booking screen it opens next is not in
 * the build yet).
 */
@RunWith(RobolectricTestRunner::class)
class OnboardingTest {

    private val server = StandIn.start()

    init {
        ShadowLog.stream = System.out
    }

    @Test
    fun aUserWithoutNamesEntersThem() {
        val person = server.accounts.createUser(null, null, "grace@example.com")
        val onboarding = start(person)
        val (first, last) = fields(onboarding)

        last.setText("Hopper")
        // Saving with only the last name filled shows the error dialog, and the given name stays
        // unset on the server.
        shadowOf(onboarding).clickMenuItem(R.id.menu_names_fragment_ok)
        awaitValue { shownDialogTexts().takeIf { "Something went wrong" in it } }
        assertEquals(null, stored(person, "givenName"))

        first.setText("Grace")
        shadowOf(onboarding).clickMenuItem(R.id.menu_names_fragment_ok)
        assertEquals("Grace", awaitValue { stored(person, "givenName") })
        assertEquals("Hopper", stored(person, "familyName"))
        // awaitCall runs the check from the app's object graph; Result.Idle is the value the test
        // expects once no step is left.
        assertEquals(Result.Idle, awaitCall { appGraph().onboardingStepsProvider.get().isOnboardingComplete() })
    }

    @Test
    fun aUserWithoutEmailEntersOne() {
        val person = server.accounts.createUser("Ada", "Lovelace", null)
        val onboarding = start(person)
        val email = fields(onboarding).single()

        email.setText("ada at example")
        // An address without @ disables the OK item; the wait returns the item once it is
        // disabled, and clicking it anyway still ends in the error dialog.
        assertEquals(false, awaitValue { okItem(onboarding)?.takeIf { !it.isEnabled } }.isEnabled)
        shadowOf(onboarding).clickMenuItem(R.id.menu_email_onboarding_fragment_ok)
        awaitValue { shownDialogTexts().takeIf { "Something went wrong" in it } }

        email.setText("ada@example.com")
        awaitValue { okItem(onboarding)?.takeIf { it.isEnabled } }
        shadowOf(onboarding).clickMenuItem(R.id.menu_email_onboarding_fragment_ok)
        assertEquals("ada@example.com", awaitValue { stored(person, "email") })
        assertEquals(Result.Idle, awaitCall { appGraph().onboardingStepsProvider.get().isOnboardingComplete() })
    }

    /** A signed-in start of [person]: the launcher routes to onboarding, which opens on its first missing step. */
    private fun start(person: String): Activity {
        signIn(person)
        val launcher = Robolectric.buildActivity(LauncherActivity::class.java).setup().get()
        val intent = awaitValue { shadowOf(launcher.application).nextStartedActivity }
        // The launcher must route to OnboardingActivity; the same intent then builds it, so the
        // activity gets whatever the launcher put in the intent.
        assertEquals(OnboardingActivity::class.java.name, intent.component?.className)
        return Robolectric.buildActivity(OnboardingActivity::class.java, intent).setup().get()
    }

    /**
     * Null both when the field is absent from the user's JSON and when it holds JSON null;
     * otherwise its string value.
     */
    private fun stored(person: String, field: String): String? =
        server.accounts.users.getValue(person)[field]?.takeIf { !it.isJsonNull }?.asString

    /**
     * Touchable EditTexts in the window, waited for until there is at least one; the names step
     * gives two and the email step one, as the destructuring and single() require.
     */
    private fun fields(activity: Activity): List<EditText> =
        awaitValue { activity.window.decorView.touchables.filterIsInstance<EditText>().takeIf { it.isNotEmpty() } }

    /**
     * Returns the first email OK item found in any Toolbar of the window, or null while none has
     * it.
     */
    private fun okItem(activity: Activity): MenuItem? =
        activity.window.decorView.descendants().filterIsInstance<Toolbar>().firstNotNullOfOrNull {
            it.menu.findItem(R.id.menu_email_onboarding_fragment_ok)
        }
}
