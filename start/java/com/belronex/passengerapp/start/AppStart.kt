package com.belronex.passengerapp.start

import android.Manifest
import android.app.Activity
import android.content.ContextWrapper
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import com.belronex.booking.presentation.BookingActivity
import com.belronex.login.presentation.LoginActivity
import com.belronex.passengerapp.presentation.launcher.LauncherActivity
import com.belronex.passengerapp.presentation.onboarding.presentation.OnboardingActivity
import com.belronex.starminicabsApp.R
import com.google.android.gms.location.FusedLocationProviderClient
import net.openid.appauth.AuthorizationManagementActivity
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import stubs.browser.Browser
import stubs.server.StandIn
import stubs.server.StandInServer
import java.io.File
import java.time.Duration

/**
 * The app's start in its host, Robolectric: the manifest's Application, then the launcher activity, with the
 * stand-in server running. It follows each activity that the app starts, prints the texts on screen and saves a
 * screenshot of each under target/start/. On the login screen it taps "Get started" and acts as the browser
 * (stubs.browser): a new person it created on the server signs in, and fills in onboarding's names and email. Run
 * by the README's start command (Maven profile "start").
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class AppStart {

    /**
     * The system property start.output, when set, moves the screenshots elsewhere.
     */
    private val screenshots = File(System.getProperty("start.output", "target/start"))

    @Test
    fun start() {
        val server = StandIn.start()
        println("stand-in server: ${server.url}")
        // The person has only a phone number, no names or email, so the app sends them through
        // onboarding.
        val person = server.accounts.createUser(null, null, null, "+441234567890")
        Browser.install()
        // The device is near Baker Street, with a driver free nearby, and the person allows the app to use its location.
        server.drivers.place("driver-1", 51.5260, -0.1560)
        System.setProperty(FusedLocationProviderClient.LOCATION_SETTING, "51.5239,-0.1585")
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        screenshots.mkdirs()
        val application = RuntimeEnvironment.getApplication()
        var intent: Intent? = Intent(Intent.ACTION_MAIN).setClass(application, LauncherActivity::class.java)
        var step = 1
        // step counts every screenshot, including those taken inside onboard and book. MAX_SCREENS
        // ends the run even if the app keeps starting activities.
        while (intent != null && step <= MAX_SCREENS) {
            val activity = open(intent) ?: break
            show(activity, step++)
            intent = awaitStarted(activity)
            // These fallbacks run only when the activity started nothing by itself.
            if (intent == null && activity is LoginActivity) intent = tap(activity, "Get started")
            if (intent == null && activity is OnboardingActivity) intent = onboard(activity) { show(activity, step++) }
            if (intent == null && activity is BookingActivity) book(activity, server) { show(activity, step++) }
            // The login's sign-in request is answered by the browser stub instead of opening the
            // authorization activity.
            if (intent?.component?.className == AuthorizationManagementActivity::class.java.name) {
                val (page) = Browser.signIn(activity, intent!!, person)
                // The query is cleared, so the printed page leaves out the request's parameters.
                println("    browser: ${page.buildUpon().clearQuery()}, signed in as $person")
                intent = awaitStarted(activity)
                if (intent == null && activity.isFinishing) println("    ${activity.javaClass.simpleName} closes once signed in")
            }
        }
        // What the app's analytics tracker sent to the stand-in collector meanwhile
        server.collector.events.mapNotNull { it.data?.getAsJsonObject("data") }.filter { it.has("action_name") }
            .forEach { println("analytics: ${it["action_name"].asString} on ${it["screen_name"].asString}") }
    }

    /** The user taps the button labelled [label]; returns the activity that this starts, if any. */
    private fun tap(activity: Activity, label: String): Intent? {
        val button = activity.window.decorView.touchables.filterIsInstance<Button>().firstOrNull { it.text == label }
            ?: return null
        println("    taps: $label")
        button.performClick()
        return awaitStarted(activity)
    }

    /** The new person enters the names, then ([shown] the email step) the email; returns what the app starts next. */
    private fun onboard(activity: Activity, shown: () -> Unit): Intent? {
        enter(activity, "Ada", "Lovelace")
        shadowOf(activity).clickMenuItem(R.id.menu_names_fragment_ok)
        // The names step gives way to the email step, which has one field. This loop has no
        // timeout.
        while (fields(activity).size != 1) shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
        shown()
        enter(activity, "ada@example.com")
        shadowOf(activity).clickMenuItem(R.id.menu_email_onboarding_fragment_ok)
        return awaitStarted(activity)
    }

    /**
     * On the map the person searches the destination and picks it; the offer screen opens ([shown]), cash is picked on
     * its payment sheet ([shown] again) and the ride is booked; the stand-in server then moves the ride on, and the ride
     * tracking screens follow it ([shown] each): the search for a driver, then the driver on the way.
     */
    private fun book(activity: Activity, server: StandInServer, shown: () -> Unit) {
        touch(activity, "Enter destination")
        // Two fields mean the search screen is open: the pickup and the destination.
        while (fields(activity).size != 2) shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
        println("    enters: downing")
        // Typed again if no suggestion shows within two seconds, as a person would when the list stays empty
        for (tries in 0..Int.MAX_VALUE) {
            // Every 40 tries × 50 ms = 2 s the text is typed again.
            if (tries % 40 == 0) fields(activity)[1].setText("downing")
            if (find(activity.window.decorView, "10 Downing Street, London SW1A 2AA") != null) break
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
        }
        touch(activity, "10 Downing Street, London SW1A 2AA")
        shown()
        touch(activity, "Select payment method")
        touch(activity, "Cash")
        while (find(activity.window.decorView, "Cash") == null) shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
        shown()
        touch(activity, "Book ride")
        // The booking once the app has requested and confirmed it
        var booking = server.bookings.bookings.firstOrNull { it.status != "REQUIRES_BOOKING_CONFIRMATION" }
        while (booking == null) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            booking = server.bookings.bookings.firstOrNull { it.status != "REQUIRES_BOOKING_CONFIRMATION" }
        }
        println("    booked: ${booking.id}, ${booking.status}")
        for (text in listOf("Finding you a driver in 3 min", "Driver driver-1")) {
            // Each advance moves the ride one step; each step's text must show before the next
            // advance.
            println("    the ride moves on: ${server.rides.advance(booking.id)}")
            while (find(activity.window.decorView, text) == null) shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            shown()
        }
    }

    /** The person taps the view showing [text] on the screen or a sheet over it, once it shows. */
    private fun touch(activity: Activity, text: String) {
        println("    taps: $text")
        var view: View? = null
        while (view == null) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            // Shown dialogs are searched too, since sheets open as dialogs over the screen.
            val windows = listOf(activity.window.decorView) + ShadowDialog.getShownDialogs().filter { it.isShowing }.map { it.window!!.decorView }
            view = windows.firstNotNullOfOrNull { find(it, text) }
        }
        // This climbs from the text to the nearest clickable view, which handles the tap.
        while (!view!!.isClickable) view = view.parent as View
        view.performClick()
    }

    /**
     * Hidden views and everything under them are skipped.
     */
    private fun find(view: View, text: String): View? = when {
        !view.isShown -> null
        view is TextView && view.text.toString() == text -> view
        view is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { find(view.getChildAt(it), text) }
        else -> null
    }

    private fun enter(activity: Activity, vararg texts: String) {
        println("    enters: ${texts.joinToString()}, taps: OK")
        // Fields are filled in layout order; zip ignores any beyond the given texts.
        fields(activity).zip(texts).forEach { (field, text) -> field.setText(text) }
    }

    private fun fields(activity: Activity) = activity.window.decorView.touchables.filterIsInstance<EditText>()

    private fun open(intent: Intent): Activity? {
        // An intent without a component leaves the app, and the run stops there.
        val name = intent.component?.className ?: return null.also { println("leaves the app: $intent") }
        @Suppress("UNCHECKED_CAST")
        val type = Class.forName(name) as Class<out Activity>
        return Robolectric.buildActivity(type, intent).setup().get()
    }

    /** Waits until the activity starts another one, or the app settles on it. */
    private fun awaitStarted(activity: Activity): Intent? {
        val deadline = System.currentTimeMillis() + SETTLE_MILLIS
        while (System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            // nextStartedActivity consumes the intent, so each started activity is reported once.
            shadowOf(activity.application).nextStartedActivity?.let { return it }
            Thread.sleep(20)
        }
        return null
    }

    /**
     * A dialog's context may wrap the activity, so the chain of base contexts is followed.
     */
    private fun ownedBy(context: android.content.Context, activity: Activity): Boolean =
        generateSequence(context) { (it as? ContextWrapper)?.baseContext }.any { it === activity }

    private fun show(activity: Activity, step: Int) {
        // The screen settles: its background work (network, a debounced lookup) posts back to the main thread.
        repeat(30) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50)); Thread.sleep(50) }
        val root = activity.window.decorView
        println("[$step] ${activity.javaClass.simpleName}")
        texts(root).forEach { println("    $it") }
        // Only a showing dialog that belongs to this activity is printed.
        ShadowDialog.getLatestDialog()?.takeIf { it.isShowing && ownedBy(it.context, activity) }?.window?.decorView?.let { dialog ->
            println("    dialog:")
            texts(dialog).forEach { println("        $it") }
        }
        val file = File(screenshots, "$step-${activity.javaClass.simpleName}.png")
        screenshot(root, file)
        println("    screenshot: ${file.path}")
    }

    private fun texts(view: View): List<String> = when {
        !view.isShown -> emptyList()
        // Blank texts are dropped.
        view is TextView -> listOfNotNull(view.text?.toString()?.takeIf { it.isNotBlank() })
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    private fun screenshot(view: View, file: File) {
        // createBitmap rejects a zero width or height, so an unlaid view still gets a 1×1 bitmap.
        val bitmap = Bitmap.createBitmap(view.width.coerceAtLeast(1), view.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
        view.draw(Canvas(bitmap))
        // PNG is lossless, so the quality argument of 100 is ignored.
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
    }

    private companion object {
        const val MAX_SCREENS = 10
        const val SETTLE_MILLIS = 5_000L
    }
}
