package com.belronex.passengerapp.presentation.profile

import android.app.Activity
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import app.domain.result.Resource
import com.belronex.login.presentation.LoginActivity
import com.belronex.passengerapp.presentation.profile.presentation.ProfileActivity
import com.belronex.starminicabsApp.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLog
import stubs.server.StandIn
import testutil.appGraph
import testutil.awaitValue
import testutil.signIn
import testutil.descendants
import testutil.texts

/** The profile screen of a signed-in user (J46, and its logout button, J9), against the stand-in server. */
@RunWith(RobolectricTestRunner::class)
class ProfileTest {

    private val server = StandIn.start()

    init {
        ShadowLog.stream = System.out
    }

    @Test
    fun viewTheProfileChangeTheEmailAndTheLanguage() {
        val person = server.accounts.createUser("Ada", "Lovelace", "ada@example.com", "+441234567890")
        signIn(person)
        val profile = Robolectric.buildActivity(ProfileActivity::class.java).setup().get()
        awaitValue { profile.window.decorView.texts().takeIf { it.containsAll(listOf("Ada", "Lovelace", "ada@example.com", "English")) } }

        tap(profile, "Email")
        val email = awaitValue { profile.window.decorView.descendants().filterIsInstance<EditText>().firstOrNull { it.text.toString() == "ada@example.com" } }
        email.setText("ada@lovelace.example")
        shadowOf(profile).clickMenuItem(R.id.menu_email_fragment_ok)
        awaitValue { profile.window.decorView.texts().takeIf { "ada@lovelace.example" in it && "Lovelace" in it } }
        assertEquals("ada@lovelace.example", server.accounts.users.getValue(person)["email"].asString)

        tap(profile, "Email")
        tap(profile, "Send again")
        assertEquals(listOf("en"), awaitValue { server.accounts.verificationMails[person] })

        tap(profile, "Language")
        tap(profile, "Français")
        shadowOf(profile).clickMenuItem(R.id.menu_user_communication_language_fragment_ok)
        awaitValue { profile.window.decorView.texts().takeIf { "Français" in it && "Lovelace" in it } }
        assertEquals("fr", server.accounts.users.getValue(person)["communicationLanguage"].asString)
    }

    @Test
    fun logoutAsksAndReturnsToLogin() {
        signIn(server.accounts.createUser("Ada", "Lovelace", "ada@example.com"))
        val profile = Robolectric.buildActivity(ProfileActivity::class.java).setup().get()
        tap(profile, "Log out")
        val dialog = awaitValue { ShadowDialog.getLatestDialog() as? AlertDialog }
        assertEquals("Do you want to log out of this account?", dialog.findViewById<TextView>(android.R.id.message)!!.text)
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick()

        val next = awaitValue { shadowOf(profile.application).nextStartedActivity }
        assertEquals(LoginActivity::class.java.name, next.component?.className)
        assertTrue(appGraph().tokenStoreProvider.get().getTokens() is Resource.Error)
    }

    /** The user taps the text [label] once it shows: the view around it that reacts to a tap. */
    private fun tap(activity: Activity, label: String) {
        val text = awaitValue { activity.window.decorView.descendants().firstOrNull { it is TextView && it.text.toString() == label && it.isShown } }
        generateSequence(text) { it.parent as? View }.first { it.hasOnClickListeners() }.performClick()
    }
}
