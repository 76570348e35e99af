package com.belronex.passengerapp

import android.view.View
import android.widget.Button
import com.belronex.login.presentation.LoginActivity
import com.belronex.passengerapp.presentation.launcher.LauncherActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLog
import org.robolectric.shadows.ShadowLooper
import testutil.awaitValue

@RunWith(RobolectricTestRunner::class)
class LauncherRoutingTest {

    init {
        ShadowLog.stream = System.out
    }

    @Test
    fun coldStartWithoutAccountShowsLogin() {
        val launcher = Robolectric.buildActivity(LauncherActivity::class.java).setup().get()
        val next = awaitValue { shadowOf(launcher.application).nextStartedActivity }
        assertEquals(LoginActivity::class.java.name, next.component?.className)
        val login = Robolectric.buildActivity(LoginActivity::class.java, next).setup().get()
        ShadowLooper.idleMainLooper()
        val root = login.findViewById<View>(android.R.id.content)
        val buttons = root.touchables.filterIsInstance<Button>().filter { it.isShown }.map { it.text.toString() }
        assertEquals(listOf("Get started", "Business account"), buttons)
    }
}
