/*
 * Robolectric test that signs a user in, opens ProfileActivity and checks the profile text against
 * the StandIn server's stored user. It then drives the email, verification mail and language
 * screens with taps on visible text, each time waiting for the profile to show the change before
 * checking what the server stored.
 */
package com.belronex.passengerapp.presentation.profile

import android.widget.EditText
import com.belronex.passengerapp.presentation.profile.presentation.ProfileActivity
import com.belronex.passengerapp.presentation.profile.presentation.userprofile.UserProfileFragment
import com.belronex.starminicabsApp.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLog
import stubs.server.StandIn
import testutil.awaitSettled
import testutil.awaitValue
import testutil.signIn
import testutil.tap
import testutil.descendants
import testutil.texts

/** The profile screen of a signed-in user, against the stand-in server; its logout is in MenuTest, from the drawer. */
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
        // The activity opens the profile again over its first copy; both copies' loads come back before the email changes.
        awaitSettled((profile.supportFragmentManager.fragments[0].childFragmentManager.fragments.last() as UserProfileFragment).viewModel)

        tap(profile, "Email")
        // The email editor is found as the EditText pre-filled with the current address.
        val email = awaitValue { profile.window.decorView.descendants().filterIsInstance<EditText>().firstOrNull { it.text.toString() == "ada@example.com" } }
        email.setText("ada@lovelace.example")
        shadowOf(profile).clickMenuItem(R.id.menu_email_fragment_ok)
        // Waiting for the surname as well as the new address shows the profile screen is back, not
        // only the email editor.
        awaitValue { profile.window.decorView.texts().takeIf { "ada@lovelace.example" in it && "Lovelace" in it } }
        assertEquals("ada@lovelace.example", server.accounts.users.getValue(person)["email"].asString)

        tap(profile, "Email")
        tap(profile, "Send again")
        // Send again records a verification mail for the user, in the language given as en.
        assertEquals(listOf("en"), awaitValue { server.accounts.verificationMails[person] })

        tap(profile, "Language")
        tap(profile, "Français")
        shadowOf(profile).clickMenuItem(R.id.menu_user_communication_language_fragment_ok)
        awaitValue { profile.window.decorView.texts().takeIf { "Français" in it && "Lovelace" in it } }
        // Picking Français stores the language code fr on the server.
        assertEquals("fr", server.accounts.users.getValue(person)["communicationLanguage"].asString)
    }
}
