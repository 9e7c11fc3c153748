package com.dalnotec.goupiloto

import android.Manifest
import android.app.Service
import android.content.Intent
import android.os.Bundle
import android.os.Looper
import android.view.Menu
import android.view.View
import android.widget.Button
import android.widget.TextView
import androidx.navigation.findNavController
import com.dalnotec.api.model.NetworkState
import com.dalnotec.api.request.Login
import com.dalnotec.api.request.UpdateLocation
import com.dalnotec.core.generic.Pref
import com.dalnotec.goupiloto.base.Constants
import com.dalnotec.goupiloto.base.FlowProvider
import com.dalnotec.goupiloto.base.TaximeterState
import com.dalnotec.goupiloto.base.UserDataProvider
import com.dalnotec.goupiloto.base.data.Repository
import com.dalnotec.goupiloto.firebase.GouFirebaseMessagingService
import com.dalnotec.goupiloto.home.HomeFragment
import com.dalnotec.goupiloto.main.MainActivity
import com.google.android.material.navigation.NavigationView
import kotlinx.coroutines.runBlocking
import org.koin.core.context.GlobalContext
import android.provider.Settings
import java.io.IOException
import java.net.HttpURLConnection
import java.net.URL
import java.time.Duration
import java.net.InetSocketAddress
import java.net.Proxy
import java.net.ProxySelector
import java.net.SocketAddress
import java.net.URI
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.ShadowToast
import org.robolectric.shadows.util.DataSource
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.android.controller.ServiceController
import standin.backend.BackendStandIn

/**
 * Runs the app as a driver meets it: the backend stand-in on this machine, the setting that points
 * the app at it, and MainActivity started from the launcher, with the main looper turned until a
 * screen is reached.
 */
class AppHost {

    /**
     * Port 0 lets the system pick a free port, so parallel runs do not clash.
     */
    val backend: BackendStandIn = BackendStandIn.start(0)
    private lateinit var controller: ActivityController<MainActivity>
    private val services = mutableListOf<ServiceController<*>>()
    val activity: MainActivity get() = controller.get()

    init {
        System.setProperty("goupiloto.backend", backend.url())
        // Tests share one JVM; streams left by an earlier test would reach this app.
        freshStreams()
        // the phone is online: the network library's connectivity probe reaches the stand-in
        ProxySelector.setDefault(object : ProxySelector() {
            override fun select(uri: URI): List<Proxy> =
                if (uri.path == "/generate_204") listOf(Proxy(Proxy.Type.HTTP, InetSocketAddress("127.0.0.1", backend.port())))
                else listOf(Proxy.NO_PROXY)
            // A failed proxy connection is ignored, letting the call fail on its own.
            override fun connectFailed(uri: URI, address: SocketAddress, e: IOException) {}
        })
        // what every phone has: an ANDROID_ID and a notification sound, which the app's alerts play
        Settings.Secure.putString(RuntimeEnvironment.getApplication().contentResolver, Settings.Secure.ANDROID_ID, "a1b2c3d4e5f60718")
        ShadowMediaPlayer.addMediaInfo(
            DataSource.toDataSource(RuntimeEnvironment.getApplication(), Settings.System.DEFAULT_NOTIFICATION_URI),
            ShadowMediaPlayer.MediaInfo()
        )
        // and the alert tone the app bundles for a new request (a minute long)
        val app = RuntimeEnvironment.getApplication()
        // MediaInfo(60_000, 0) gives the tone its one-minute length with no preparation delay.
        ShadowMediaPlayer.addMediaInfo(
            DataSource.toDataSource("android.resource://${app.packageName}/${R.raw.alert_tone}"), ShadowMediaPlayer.MediaInfo(60_000, 0)
        )
    }

    /** What an earlier log-in left on the phone: the login flag, the token and the stored driver. */
    fun logIn(email: String, password: String) = runBlocking {
        val user = GlobalContext.get().get<Repository>().login(Login(email = email, password = password))
        Pref.logIn = true
        GlobalContext.get().get<UserDataProvider>().insertUser(user)
    }

    /** Hands the app's push service a registration token, as Firebase Cloud Messaging does. */
    fun deliverPushToken(token: String = "fcm-token-of-this-phone") =
        Robolectric.setupService(GouFirebaseMessagingService::class.java).onNewToken(token)

    /** A driver who logged in and granted the location permission earlier, started at Home. */
    fun openHome(email: String = "carlos.mendez@correo.gt", password: String = "clave123"): MainActivity {
        // Granted before launch, so the app finds the permission already held.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
            Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION
        )
        logIn(email, password)
        Pref.setLocationPermission(true)
        deliverPushToken()
        launch()
        waitFor(R.id.home_fragment)
        // Home asks for the driver's trip on resume: its answer comes before what the test does next
        waitUntil("Home's trip request") { !home().viewModel.isLoading().get() }
        return activity
    }

    fun home(): HomeFragment = activity.supportFragmentManager.findFragmentById(R.id.main_nav_host)!!
        .childFragmentManager.fragments.first { it is HomeFragment } as HomeFragment

    /** Opens the drawer from Home's menu button, as a driver does; its menu. */
    fun openDrawer(): Menu {
        activity.findViewById<View>(R.id.menu).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        return activity.findViewById<NavigationView>(R.id.nav_view).menu
    }

    /** The drawer's [item], once the drawer shows it, until its [screen] shows. */
    fun openFromDrawer(item: Int, screen: Int) {
        val menu = openDrawer()
        // The clock step lets the app's timers run, which the drawer item may wait on before it
        // shows.
        waitUntil("drawer item shown", clockStep = Duration.ofMillis(20)) { menu.findItem(item).isVisible }
        menu.performIdentifierAction(item, 0)
        waitFor(screen)
    }

    /**
     * A GPS fix as the tracker reports it, far from any open trip so none is offered; the app
     * sends it (update_location) and keeps the service status it answers.
     */
    fun reportLocation(lat: Double, expected: String) {
        // Only the latitude varies; the fixed longitude keeps the driver far from open trips.
        FlowProvider.sendCurrentLocation.value = UpdateLocation(lat, -91.5180, 0f)
        val repository = GlobalContext.get().get<Repository>()
        waitUntil("service status $expected", clockStep = Duration.ofMillis(20)) {
            // replayCache.lastOrNull() is the last status answered, null before the first answer.
            repository.getPenalizeState().replayCache.lastOrNull()?.serviceStatus == expected
        }
    }

    fun launch(): MainActivity {
        controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        return activity
    }

    /** MainActivity re-created around its view model, as a rotation or a dark-mode change does. */
    fun recreate() {
        controller.recreate()
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** MainActivity restored from its saved state by a new process: a new view model, the streams anew. */
    fun restore() {
        val state = Bundle()
        // The old activity is fully torn down after saving its state. The new one gets fresh
        // streams, as a new process would.
        controller.pause().stop().saveInstanceState(state).destroy()
        freshStreams()
        controller = Robolectric.buildActivity(MainActivity::class.java).setup(state)
    }

    fun currentScreen(): Int? = activity.findNavController(R.id.main_nav_host).currentDestination?.id

    /** Turns the main looper, letting the app's background calls finish, until [screen] shows. */
    fun waitFor(screen: Int, seconds: Int = 10) {
        val end = System.currentTimeMillis() + seconds * 1000L
        // The timeout runs on the real clock, not the looper's. The sleep lets the app's
        // background threads progress.
        while (currentScreen() != screen) {
            check(System.currentTimeMillis() < end) {
                "${activity.resources.getResourceEntryName(screen)} not reached; at " +
                    currentScreen()?.let { activity.resources.getResourceEntryName(it) }
            }
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        // One more turn after arriving, so the screen's start-up work is done before the test
        // acts.
        shadowOf(Looper.getMainLooper()).idle()
    }

    /**
     * Turns the main looper, letting the app's background calls finish, until [done] holds; with
     * [clockStep] the phone's clock also runs on by that much each turn, so the app's timers move.
     */
    fun waitUntil(what: String = "the awaited state", seconds: Int = 10, clockStep: Duration? = null, done: () -> Boolean) {
        val end = System.currentTimeMillis() + seconds * 1000L
        while (!done()) {
            check(System.currentTimeMillis() < end) {
                "$what did not happen" + (ShadowDialog.getLatestDialog()?.findViewById<TextView>(android.R.id.message)?.text?.let { "; alert: $it" } ?: "")
            }
            if (clockStep == null) shadowOf(Looper.getMainLooper()).idle() else shadowOf(Looper.getMainLooper()).idleFor(clockStep)
            Thread.sleep(10)
        }
    }

    fun text(id: Int): String? = activity.findViewById<TextView>(id)?.text?.toString()

    /** Taps a view of the screen, with no earlier dialog left to be taken for the one it opens. */
    fun click(id: Int) {
        // Clearing earlier dialogs makes the latest dialog the one this tap opens.
        ShadowDialog.reset()
        activity.findViewById<View>(id).performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** The message of the alert that shows, left open; the phone's clock runs on by [clockStep] while it waits. */
    fun alertText(clockStep: Duration? = Duration.ofMillis(20)): String {
        waitUntil("an alert", clockStep = clockStep) { ShadowDialog.getLatestDialog()?.isShowing == true }
        return ShadowDialog.getLatestDialog().findViewById<TextView>(android.R.id.message).text.toString()
    }

    /** The message of the alert that shows, which is then dismissed. */
    fun alertMessage(): String = alertText(null).also { ShadowDialog.getLatestDialog().dismiss() }

    /** Taps the shown alert's [button], with no earlier alert left to be taken for the next one. */
    fun answerAlert(button: Int = android.R.id.button1) {
        ShadowDialog.getLatestDialog().findViewById<Button>(button).performClick()
        ShadowDialog.reset()
    }

    fun toast(): String {
        waitUntil("toast") { ShadowToast.getTextOfLatestToast() != null }
        return ShadowToast.getTextOfLatestToast()
    }

    /** The intent the app last started [service] with (starts of other services are passed over). */
    fun started(service: Class<*>): Intent {
        while (true) {
            // Each call takes started services off the queue, so a service can be found only once.
            // An empty queue fails with its name.
            val intent = checkNotNull(shadowOf(RuntimeEnvironment.getApplication()).nextStartedService) { "${service.simpleName} not started" }
            if (intent.component?.className == service.name) return intent
        }
    }

    /** Runs [service] from [intent], as the system does, until stop() destroys it. */
    fun <T : Service> run(service: Class<T>, intent: Intent = started(service)): ServiceController<T> =
        Robolectric.buildService(service, intent).create().startCommand(0, 1).also { services.add(it) }

    /** A call to the backend stand-in signed with [token] (the driver's stored one); the body it answers. */
    fun http(method: String, path: String, json: String? = null, token: String? = Pref.authToken): String {
        val c = URL(backend.url() + path).openConnection() as HttpURLConnection
        c.requestMethod = method
        token?.let { c.setRequestProperty("Authorization", "Bearer $it") }
        if (json != null) {
            c.doOutput = true
            c.setRequestProperty("Content-Type", "application/json")
            c.outputStream.use { it.write(json.toByteArray()) }
        }
        // Error statuses are read from errorStream, so 4xx and 5xx bodies are returned instead of
        // thrown.
        return (if (c.responseCode < 400) c.inputStream else c.errorStream).bufferedReader().readText()
    }

    /**
     * What J13 and J14 leave behind, through the stand-in's endpoints: trip [id] offered to Carlos
     * (the nearer offers turned down), accepted and moved through [steps] (5.2 km, 15 min, Q. 48.35).
     */
    fun runTrip(id: Int, vararg steps: String) {
        logIn("carlos.mendez@correo.gt", "clave123")
        // Each location update offers one open trip; any other offer is declined until [id] comes
        // up.
        while (true) {
            val offer = http("POST", "api/v6/provider/update_location", """{"lat":14.601,"lng":-90.515}""")
            val offered = Regex("\"current_request\":\"(\\d+)\"").find(offer)!!.groupValues[1].toInt()
            if (offered == id) break
            http("DELETE", "api/v3/provider/trip/$offered")
        }
        // An empty body accepts the offered trip.
        http("POST", "api/v3/provider/trip/$id", "{}")
        moveTrip(id, *steps)
    }

    /** Trip [id] moved through [steps] on the backend, as the driver's status button sends them. */
    fun moveTrip(id: Int, vararg steps: String) {
        // Every step sends the same figures: 5200 m, 900 s and 48.35.
        for (s in steps) http("POST", "api/v6/provider/trip/$id",
            """{"status":"$s","_method":"PATCH","distance":5200,"wait_time":900,"totalTrip":48.35}""")
    }

    /** Turns the main looper until the app leaves [screen]. */
    fun waitWhile(screen: Int, seconds: Int = 30) {
        val end = System.currentTimeMillis() + seconds * 1000L
        // Unlike waitFor, this does not fail on timeout; the caller checks where the app ended up.
        while (currentScreen() == screen && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        shadowOf(Looper.getMainLooper()).idle()
    }

    fun stop() {
        // services left running would go on acting on the app's process-wide streams in later tests
        services.forEach { it.destroy() }
        // The activity exists only if launch() or openHome() ran.
        if (::controller.isInitialized) controller.pause().stop().destroy()
        backend.stop()
        freshStreams()
    }

    /** The app's process-wide streams as a new process has them (tests share one JVM). */
    private fun freshStreams() {
        FlowProvider.currentStatus.value = Constants.Empty.value
        FlowProvider.sendCurrentLocation.value = null
        FlowProvider.historyLocations.value = null
        FlowProvider.providerList.value = emptyList()
        FlowProvider.currentNetworkState.value = NetworkState()
        // The taximeter goes back to OnWait, the state a new process has.
        FlowProvider.setTaximeterState(TaximeterState.OnWait)
    }
}
