package com.dalnotec.goupiloto

import android.content.Context
import android.location.Location
import android.location.LocationManager
import android.os.Looper
import android.widget.Button
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.dalnotec.goupiloto.base.UserDataProvider
import com.dalnotec.goupiloto.home.HomeFragment
import com.dalnotec.goupiloto.incoming_request.IncomingRequestFragment
import com.dalnotec.goupiloto.incoming_request.IncomingRequestViewModel
import com.dalnotec.goupiloto.taximeter.GpsTrackerService
import com.dalnotec.goupiloto.taximeter.TaximeterDataProvider
import java.time.Duration
import org.junit.After
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ServiceController
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowSettings

/**
 * What the trip jobs' tests (J13–J17) share: Home with the GPS tracker running, fixes of the
 * phone's GPS, the screens Home shows, its alerts, and trip 101 offered and accepted.
 */
abstract class TripTest {

    protected val host = AppHost()
    private var gps: ServiceController<GpsTrackerService>? = null

    @After
    fun tearDown() {
        gps?.destroy()
        host.stop()
    }

    /** Waits with the phone's clock running on, as the app's countdowns and delays need. */
    protected fun idleUntil(what: String, seconds: Int = 10, done: () -> Boolean) =
        host.waitUntil(what, seconds, Duration.ofMillis(10), done)

    /** Home with the GPS service MainActivity starts once overlays are allowed, and a new meter. */
    protected fun openHomeWithGps() {
        TaximeterDataProvider.initTaximeter(false)
        val app = RuntimeEnvironment.getApplication()
        ShadowSettings.setCanDrawOverlays(true)
        host.openHome()
        val intent = generateSequence { shadowOf(app).nextStartedService }
            .first { it.component?.className == GpsTrackerService::class.java.name }
        gps = Robolectric.buildService(GpsTrackerService::class.java, intent).create().startCommand(0, 1)
        idleUntil("network check") { GlobalContext.get().get<UserDataProvider>().internetStatus() }
    }

    /** A fix of the phone's GPS at this place, 5 s after the last (the tracker asks for one each 5 s). */
    protected fun gpsFix(lat: Double, lng: Double) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5))
        val manager = RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE) as LocationManager
        shadowOf(manager).simulateLocation(Location(LocationManager.GPS_PROVIDER).apply {
            latitude = lat
            longitude = lng
            time = System.currentTimeMillis()
            elapsedRealtimeNanos = android.os.SystemClock.elapsedRealtimeNanos()
        })
    }

    protected fun homeChild(tag: String): Fragment? {
        val home = host.activity.supportFragmentManager.findFragmentById(R.id.main_nav_host)!!
            .childFragmentManager.primaryNavigationFragment as? HomeFragment
        return home?.childFragmentManager?.findFragmentByTag(tag)
    }

    protected fun alertText(): String {
        idleUntil("an alert") { ShadowDialog.getLatestDialog()?.isShowing == true }
        return ShadowDialog.getLatestDialog().findViewById<TextView>(android.R.id.message).text.toString()
    }

    protected fun confirmAlert(): String = alertText().also {
        ShadowDialog.getLatestDialog().findViewById<Button>(android.R.id.button1).performClick()
        ShadowDialog.reset()
        shadowOf(Looper.getMainLooper()).idle()
    }

    protected fun trip() = homeChild("StatusFlowFragment")?.view

    protected fun statusButton() = trip()?.findViewById<Button>(R.id.btnStatus)?.text?.toString()

    /** Near trip 101's pickup the backend offers it; the driver accepts it on Home. */
    protected fun acceptTrip101() {
        openHomeWithGps()
        gpsFix(14.5996, -90.5141)
        idleUntil("the request's countdown") {
            val request = homeChild("NewIncomingRequestFragment") as? IncomingRequestFragment
            request?.view != null && IncomingRequestViewModel::class.java.getDeclaredField("countDownTimer")
                .apply { isAccessible = true }.get(request.viewModel) != null
        }
        homeChild("NewIncomingRequestFragment")!!.view!!.findViewById<Button>(R.id.btnAccept).performClick()
        idleUntil("the trip screen") { statusButton() == host.activity.getString(R.string.arrived) }
    }
}
