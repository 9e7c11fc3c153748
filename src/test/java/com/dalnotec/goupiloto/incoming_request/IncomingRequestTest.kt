package com.dalnotec.goupiloto.incoming_request

import android.content.Context
import android.location.Location
import android.location.LocationManager
import android.media.MediaPlayer
import android.os.Looper
import android.view.View
import android.widget.Button
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.dalnotec.goupiloto.AppHost
import com.dalnotec.goupiloto.R
import com.dalnotec.goupiloto.base.Constants
import com.dalnotec.goupiloto.base.FlowProvider
import com.dalnotec.goupiloto.base.TaximeterState
import com.dalnotec.goupiloto.base.UserDataProvider
import com.dalnotec.goupiloto.base.data.Repository
import com.dalnotec.goupiloto.home.HomeFragment
import com.dalnotec.goupiloto.taximeter.GpsTrackerService
import com.dalnotec.goupiloto.taximeter.TaximeterDataProvider
import java.time.Duration
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ServiceController
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.ShadowSettings
import org.robolectric.shadows.ShadowToast
import org.robolectric.shadows.util.DataSource

/** J13: a trip request offered to the driver, shown by Home; accepted, rejected or left to time out. */
@RunWith(RobolectricTestRunner::class)
class IncomingRequestTest {

    private val host = AppHost()
    private var gps: ServiceController<GpsTrackerService>? = null

    @After
    fun tearDown() {
        gps?.destroy()
        host.stop()
    }

    private fun idleUntil(what: String, seconds: Int = 10, done: () -> Boolean) {
        val end = System.currentTimeMillis() + seconds * 1000L
        while (!done()) {
            check(System.currentTimeMillis() < end) {
                "$what did not happen" + (ShadowDialog.getLatestDialog()?.findViewById<TextView>(android.R.id.message)?.text?.let { "; alert: $it" } ?: "")
            }
            // the phone's clock runs on as the test waits
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10))
            Thread.sleep(10)
        }
    }

    /**
     * Home with the GPS service MainActivity starts once overlays are allowed, the app's shared
     * streams as a new process has them and the alert tone the app bundles.
     */
    private fun openHomeWithGps() {
        FlowProvider.currentStatus.value = Constants.Empty.value
        FlowProvider.setTaximeterState(TaximeterState.OnWait)
        TaximeterDataProvider.initTaximeter(false)
        val app = RuntimeEnvironment.getApplication()
        ShadowMediaPlayer.addMediaInfo(
            DataSource.toDataSource("android.resource://${app.packageName}/${R.raw.alert_tone}"), ShadowMediaPlayer.MediaInfo(60_000, 0)
        )
        ShadowSettings.setCanDrawOverlays(true)
        host.openHome()
        val intent = generateSequence { shadowOf(app).nextStartedService }
            .first { it.component?.className == GpsTrackerService::class.java.name }
        gps = Robolectric.buildService(GpsTrackerService::class.java, intent).create().startCommand(0, 1)
        idleUntil("network check") { GlobalContext.get().get<UserDataProvider>().internetStatus() }
    }

    /** A fix of the phone's GPS at this place, 5 s after the last (the tracker asks for one each 5 s). */
    private fun gpsFix(lat: Double, lng: Double) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5))
        val manager = RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE) as LocationManager
        shadowOf(manager).simulateLocation(Location(LocationManager.GPS_PROVIDER).apply {
            latitude = lat
            longitude = lng
            time = System.currentTimeMillis()
            elapsedRealtimeNanos = android.os.SystemClock.elapsedRealtimeNanos()
        })
    }

    private fun homeChild(tag: String): Fragment? {
        val home = host.activity.supportFragmentManager.findFragmentById(R.id.main_nav_host)!!
            .childFragmentManager.primaryNavigationFragment as? HomeFragment
        return home?.childFragmentManager?.findFragmentByTag(tag)
    }

    private fun alertText(): String {
        idleUntil("an alert") { ShadowDialog.getLatestDialog()?.isShowing == true }
        return ShadowDialog.getLatestDialog().findViewById<TextView>(android.R.id.message).text.toString()
    }

    private fun confirmAlert(): String = alertText().also {
        ShadowDialog.getLatestDialog().findViewById<Button>(android.R.id.button1).performClick()
        ShadowDialog.reset()
        shadowOf(Looper.getMainLooper()).idle()
    }

    private fun request() = homeChild(IncomingRequestFragment.TAG)?.view

    private fun viewModelField(name: String): Any? {
        val viewModel = (homeChild(IncomingRequestFragment.TAG) as IncomingRequestFragment).viewModel
        return IncomingRequestViewModel::class.java.getDeclaredField(name).apply { isAccessible = true }.get(viewModel)
    }

    /** Near trip 101's pickup the backend offers it, and Home shows the request. */
    private fun offerTrip101() {
        openHomeWithGps()
        gpsFix(14.5996, -90.5141)
        idleUntil("the request's countdown") { request() != null && viewModelField("countDownTimer") != null }
    }

    @Test
    fun aDriverNearATripIsOfferedItAndAcceptsIt() {
        offerTrip101()
        val view = request()!!
        assertEquals("María García", view.findViewById<TextView>(R.id.lblUserName).text.toString())
        assertEquals("12 calle 3-45, Zona 10", view.findViewById<TextView>(R.id.lblLocationName).text.toString())
        assertEquals(Constants.ClientAppSet.value, view.findViewById<TextView>(R.id.origin).text.toString())
        assertTrue("alert tone", (viewModelField("mPlayer") as MediaPlayer).isPlaying)
        view.findViewById<Button>(R.id.btnAccept).performClick()
        idleUntil("the trip screen") { homeChild("StatusFlowFragment") != null }
        assertEquals("STARTED", host.backend.tripStatus(101))
        assertEquals(101, GlobalContext.get().get<Repository>().getTripId())
    }

    @Test
    fun aRejectedRequestGoesBackAndTheNextFixOffersAnotherTrip() {
        offerTrip101()
        ShadowToast.reset()
        request()!!.findViewById<Button>(R.id.btnReject).performClick()
        assertEquals(GlobalContext.get().get<Repository>().messageReject, confirmAlert())
        idleUntil("the request closed") { request() == null }
        assertEquals(host.activity.getString(R.string.ride_cancelled), ShadowToast.getTextOfLatestToast())
        assertEquals("SEARCHING", host.backend.tripStatus(101))
        // 101 is not offered again to this driver: the next nearest open trip is
        gpsFix(14.5997, -90.5141)
        idleUntil("another request") { request()?.findViewById<TextView>(R.id.lblUserName)?.text?.startsWith("Sofía Ramírez") == true }
    }

    @Test
    fun aRequestLeftUnansweredForSixtySecondsPenalizesTheDriver() {
        offerTrip101()
        val count = { request()!!.findViewById<TextView>(R.id.lblCount).text.toString().toInt() }
        val left = count()
        assertTrue("$left", left in 58..60)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(30))
        assertEquals(left - 30, count())
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(31))
        val message = confirmAlert()
        assertTrue(message, message.contains("5 minutos"))
        idleUntil("the request closed") { request() == null }
        // the backend holds the penalty: the next fix brings no request, and Home shows the penalty
        gpsFix(14.5997, -90.5141)
        idleUntil("the penalty on Home") {
            host.activity.findViewById<TextView>(R.id.penalized_message)?.visibility == View.VISIBLE
        }
        assertNull(request())
        assertEquals("SEARCHING", host.backend.tripStatus(101))
    }
}
