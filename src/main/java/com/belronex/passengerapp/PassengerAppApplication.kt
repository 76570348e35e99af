/*
 * Application class that owns the lazily built Dagger AppComponent and a main-thread coroutine
 * scope. onCreate initialises ThreeTen, creates the scope, registers the component's activity
 * provider for lifecycle callbacks, ensures the installation id and starts Crashlytics. It then
 * launches tracking start followed by the location store. Other code reaches the dependency graph
 * through componentFrom.
 */
package com.belronex.passengerapp

import android.content.Context
import androidx.multidex.MultiDexApplication
import app.component.AppComponent
import app.component.DaggerAppComponent
import com.crashlytics.android.Crashlytics
import com.jakewharton.threetenabp.AndroidThreeTen
import io.fabric.sdk.android.Fabric
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class PassengerAppApplication : MultiDexApplication() {

    /**
     * Built on first access, whether from onCreate or from componentFrom, with the api key and
     * this application as context.
     */
    private val component by lazy {
        DaggerAppComponent.builder()
                .setApiKey("com.belronex.starminicabsApp")
                .setAppContext(this)
                .build()
    }

    companion object {
        fun componentFrom(context: Context): AppComponent {
            // The cast requires the running application to be this class.
            return (context.applicationContext as PassengerAppApplication).component
        }
    }

    val appComponent: AppComponent
        get() = component

    lateinit var coroutineScope: CoroutineScope

    override fun onCreate() {
        super.onCreate()

        AndroidThreeTen.init(this)
        // The scope is created before anything is launched into it and lives for the whole
        // process.
        coroutineScope = CoroutineScope(Job() + Dispatchers.Main)

        registerActivityLifecycleCallbacks(component.activityProvider)
        // The push installation id and the notification channels, before the launcher registers the device.
        component.installationIdUseCase.ensureInstallationId()

        Fabric.with(this, Crashlytics())

        // Both calls share one coroutine, so the location store starts only after the tracking
        // starter's execute returns.
        coroutineScope.launch {
            component.trackingStarter.execute()
            component.locationStore().start()
        }
    }
}
