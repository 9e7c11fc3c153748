package com.dalnotec.goupiloto.status_flow

import android.content.Context
import android.location.Location
import android.location.LocationManager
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
import com.dalnotec.goupiloto.home.HomeFragment
import com.dalnotec.goupiloto.incoming_request.IncomingRequestFragment
import com.dalnotec.goupiloto.incoming_request.IncomingRequestViewModel
import com.dalnotec.goupiloto.taximeter.GpsTrackerService
import com.dalnotec.goupiloto.taximeter.TaximeterDataProvider
import java.time.Duration
import org.junit.After
import org.junit.Assert.assertEquals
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

/** J14: running a trip in StatusFlow: arrived (back office, distance check), picked up, dropped, call, pause/resume. */
@RunWith(RobolectricTestRunner::class)
class StatusFlowTest {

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

    private fun trip() = homeChild("StatusFlowFragment")?.view

    private fun statusButton() = trip()?.findViewById<Button>(R.id.btnStatus)?.text?.toString()

    /** Near trip 101's pickup the backend offers it; the driver accepts it on Home. */
    private fun acceptTrip101() {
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

    private fun tap(id: Int) {
        trip()!!.findViewById<View>(id).performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun theDriverArrivesPicksUpAndDropsThePassenger() {
        acceptTrip101()
        assertEquals("María García", trip()!!.findViewById<TextView>(R.id.user_name).text.toString())
        assertEquals("Normal", trip()!!.findViewById<TextView>(R.id.priorityType).text.toString())
        tap(R.id.btnStatus)
        idleUntil("arrived") { statusButton() == host.activity.getString(R.string.pick_up_invoice) }
        assertEquals("ARRIVED", host.backend.tripStatus(101))
        tap(R.id.btnStatus)
        idleUntil("picked up") { statusButton() == host.activity.getString(R.string.tap_when_dropped) }
        assertEquals("PICKEDUP", host.backend.tripStatus(101))
        assertEquals(View.VISIBLE, trip()!!.findViewById<View>(R.id.toggleT).visibility)
        assertEquals(View.GONE, trip()!!.findViewById<View>(R.id.btnCancel).visibility)
        gpsFix(14.6060, -90.5140)
        tap(R.id.btnStatus)
        idleUntil("the invoice") { homeChild("InvoiceDialogFragment") != null }
        assertEquals("DROPPED", host.backend.tripStatus(101))
    }

    @Test
    fun arrivingFarFromThePickupOffersNoPickupAndARepeatedArrivalIsRefused() {
        acceptTrip101()
        gpsFix(14.6040, -90.5141)   // about 490 m from the pickup
        shadowOf(Looper.getMainLooper()).idle()
        tap(R.id.btnStatus)
        assertEquals("Debe estar a al menos 200 mts de distancia para avisar que llego", confirmAlert())
        assertEquals("ARRIVED", host.backend.tripStatus(101))
        assertEquals(host.activity.getString(R.string.arrived), statusButton())
        // the backend has the arrival already and refuses it a second time; the screen says why
        tap(R.id.btnStatus)
        assertEquals("No se puede pasar el viaje de ARRIVED a ARRIVED", confirmAlert())
    }

    @Test
    fun theTaximeterPausesAndResumes() {
        acceptTrip101()
        tap(R.id.btnStatus)
        idleUntil("arrived") { statusButton() == host.activity.getString(R.string.pick_up_invoice) }
        tap(R.id.btnStatus)
        idleUntil("picked up") { statusButton() == host.activity.getString(R.string.tap_when_dropped) }
        val toggle = { trip()!!.findViewById<TextView>(R.id.toggleT).text.toString() }
        assertEquals("Pausar", toggle())
        tap(R.id.toggleT)
        assertEquals(TaximeterState.OnPause, FlowProvider.taximeterState.value)
        assertEquals("Seguir", toggle())
        tap(R.id.toggleT)
        assertEquals(TaximeterState.OnResume, FlowProvider.taximeterState.value)
        assertEquals("Pausar", toggle())
    }

    @Test
    fun theDriverCallsThePassengerThroughTheBackend() {
        acceptTrip101()
        ShadowToast.reset()
        tap(R.id.imgCall)
        assertEquals("Se estará enlazando la llamada", confirmAlert())
        idleUntil("the call") { ShadowToast.getTextOfLatestToast() != null }
        assertEquals("Llamada enlazada correctamente", ShadowToast.getTextOfLatestToast())
    }
}
