/*
 * Robolectric test of the about activity: it waits for the data-bound toolbar title to be filled
 * in, checks its label and version text, then clicks the privacy policy entry and checks that the
 * next started activity is a view intent for the policy address carrying a Custom Tabs session
 * extra.
 */
package com.belronex.passengerapp.presentation.about

import android.content.Intent
import android.view.View
import android.view.ViewGroup
import androidx.browser.customtabs.CustomTabsIntent
import androidx.databinding.DataBindingUtil
import app.databinding.ActivityAboutBindingBase
import com.belronex.passengerapp.presentation.about.presentation.AboutActivity
import com.belronex.starminicabsApp.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stubs.server.StandIn
import testutil.awaitValue

/** The about screen: the app's label and version, and the privacy policy in a Custom Tab. */
@RunWith(RobolectricTestRunner::class)
class AboutTest {

    init {
        StandIn.start()
    }

    @Test
    fun aboutShowsTheVersionAndOpensThePrivacyPolicy() {
        val about = Robolectric.buildActivity(AboutActivity::class.java).setup().get()
        val content = about.findViewById<ViewGroup>(android.R.id.content).getChildAt(0)
        // The binding is fetched from the first child of android.R.id.content, the root view the
        // activity's data binding inflated.
        val title = DataBindingUtil.getBinding<ActivityAboutBindingBase>(content)!!.activityAboutToolbarTitle
        awaitValue { title.text.toString().takeIf { it.isNotEmpty() } }
        assertEquals("starminicabs - Android (8.1.0)", title.text.toString())

        about.findViewById<View>(R.id.activity_about_privacy_policy).performClick()
        // The started intent is polled for rather than read once, since it need not be recorded
        // the moment the click returns.
        val policy = awaitValue { shadowOf(about).nextStartedActivity }
        assertEquals(Intent.ACTION_VIEW, policy.action)
        assertEquals("https://privacy.example.com/uk", policy.dataString)
        assertTrue(policy.hasExtra(CustomTabsIntent.EXTRA_SESSION))
    }
}
