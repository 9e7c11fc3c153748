package com.dalnotec.goupiloto

import android.content.Context
import android.location.Location
import android.location.LocationManager
import android.os.Looper
import android.view.View
import android.widget.Button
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
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowSettings

/**
 * What the trip jobs' tests (J13–J17) share: Home with the GPS tracker running, fixes of the
 * phone's GPS, the screens Home shows, its alerts, and trip 101 offered and accepted.
 */
abstract class TripTest {

    /**
     * JUnit makes a new instance for each test, so each test gets its own host.
     */
    protected val host = AppHost()

    @After
    fun tearDown() = host.stop()

    /** Waits with the phone's clock running on, as the app's countdowns and delays need. */
    protected fun idleUntil(what: String, seconds: Int = 10, done: () -> Boolean) =
        host.waitUntil(what, seconds, Duration.ofMillis(10), done)

    /** Home with the GPS service MainActivity starts once overlays are allowed, and a new meter. */
    protected fun openHomeWithGps() {
        // The meter is reset before Home opens, so no earlier trip's totals carry over.
        TaximeterDataProvider.initTaximeter(false)
        // This must come before openHome, because MainActivity starts the GPS service only once
        // overlays are allowed.
        ShadowSettings.setCanDrawOverlays(true)
        host.openHome()
        host.run(GpsTrackerService::class.java)
        // This waits until UserDataProvider reports the network as up.
        idleUntil("network check") { GlobalContext.get().get<UserDataProvider>().internetStatus() }
    }

    /** A fix of the phone's GPS at this place, 5 s after the last (the tracker asks for one each 5 s). */
    protected fun gpsFix(lat: Double, lng: Double) {
        // The clock moves 5 s first, so the tracker's interval has passed when the fix arrives.
        // The fix is stamped with both clocks after the move.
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
        // Home is the primary fragment of the nav host's child manager. If another screen is
        // primary, the as? gives null rather than throwing.
        val home = host.activity.supportFragmentManager.findFragmentById(R.id.main_nav_host)!!
            .childFragmentManager.primaryNavigationFragment as? HomeFragment
        return home?.childFragmentManager?.findFragmentByTag(tag)
    }

    protected fun alertText(): String = host.alertText(Duration.ofMillis(10))

    /**
     * The alert's text is taken before it is answered. The looper is then drained, so whatever the
     * answer starts has run.
     */
    protected fun confirmAlert(): String = alertText().also {
        host.answerAlert()
        shadowOf(Looper.getMainLooper()).idle()
    }

    protected fun trip() = homeChild("StatusFlowFragment")?.view

    /** Taps a view of the trip screen. */
    protected fun tap(id: Int) {
        trip()!!.findViewById<View>(id).performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }

    protected fun statusButton() = trip()?.findViewById<Button>(R.id.btnStatus)?.text?.toString()

    /** Near trip 101's pickup the backend offers it; the driver accepts it on Home. */
    protected fun acceptTrip101() {
        openHomeWithGps()
        // This places the phone near trip 101's pickup, where the backend offers that trip.
        gpsFix(14.5996, -90.5141)
        idleUntil("the request's countdown") {
            val request = homeChild("NewIncomingRequestFragment") as? IncomingRequestFragment
            // The private countDownTimer field is read by reflection, so Accept is tapped only
            // after the view model has started its countdown. Renaming that field makes this throw
            // NoSuchFieldException.
            request?.view != null && IncomingRequestViewModel::class.java.getDeclaredField("countDownTimer")
                .apply { isAccessible = true }.get(request.viewModel) != null
        }
        homeChild("NewIncomingRequestFragment")!!.view!!.findViewById<Button>(R.id.btnAccept).performClick()
        // The status button showing the "arrived" string marks the trip screen as reached.
        idleUntil("the trip screen") { statusButton() == host.activity.getString(R.string.arrived) }
    }
}
