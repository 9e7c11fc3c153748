package com.dalnotec.goupiloto.taximeter

import android.content.Context
import android.location.Location
import android.location.LocationManager
import android.os.Looper
import android.view.View
import android.widget.Button
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.dalnotec.api.persistence.GouDatabase
import com.dalnotec.goupiloto.AppHost
import com.dalnotec.goupiloto.R
import com.dalnotec.goupiloto.base.Constants
import com.dalnotec.goupiloto.base.FlowProvider
import com.dalnotec.goupiloto.base.TaximeterState
import com.dalnotec.goupiloto.base.UserDataProvider
import com.dalnotec.goupiloto.base.data.RemoteDataSource
import com.dalnotec.goupiloto.home.HomeFragment
import com.dalnotec.goupiloto.incoming_request.IncomingRequestFragment
import com.dalnotec.goupiloto.incoming_request.IncomingRequestViewModel
import java.time.Duration
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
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
import org.robolectric.shadows.util.DataSource

/** J15: the taximeter during a trip: fare = base + km × distance fare + minutes × time fare, never below the stored amount. */
@RunWith(RobolectricTestRunner::class)
class TaximeterTest {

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

    private fun meter() = runBlocking { GlobalContext.get().get<GouDatabase>().amountTrackingDao().getAmountTracking(101) }

    /** A fix while the meter runs, once the meter has taken it. */
    private fun meteredFix(lat: Double, lng: Double) {
        gpsFix(lat, lng)
        idleUntil("the meter") { FlowProvider.sendCurrentLocation.value?.latitude == lat }
    }

    private fun pickUp() {
        acceptTrip101()
        tap(R.id.btnStatus)
        idleUntil("arrived") { statusButton() == host.activity.getString(R.string.pick_up_invoice) }
        tap(R.id.btnStatus)
        idleUntil("picked up") { statusButton() == host.activity.getString(R.string.tap_when_dropped) && meter() != null }
    }

    /**
     * Drops the passenger and reads the trip back from the backend: distance (km) and fare; with
     * the seconds the meter ran, from its start to the drop.
     */
    private fun drop(): Triple<Float, Double, Long> {
        val seconds = (System.currentTimeMillis() - meter()!!.tripStartTime) / 1000
        tap(R.id.btnStatus)
        idleUntil("dropped") { host.backend.tripStatus(101) == "DROPPED" }
        val trip = runBlocking { GlobalContext.get().get<RemoteDataSource>().makeTripRequest() }
        return Triple(trip.requests!!.distance, trip.payment!!.total, seconds)
    }

    private fun metres(a: Pair<Double, Double>, b: Pair<Double, Double>): Float {
        val result = FloatArray(1)
        Location.distanceBetween(a.first, a.second, b.first, b.second, result)
        return result[0]
    }

    @Test
    fun theFareIsBasePlusKilometresPlusMinutesAtTheTripsFares() {
        pickUp()
        val start = 14.5996 to -90.5141
        val end = 14.6100 to -90.5141
        meteredFix(start.first, start.second)
        meteredFix(end.first, end.second)
        // the meter started two minutes before the drop
        runBlocking {
            val dao = GlobalContext.get().get<GouDatabase>().amountTrackingDao()
            dao.insert(dao.getAmountTracking(101)!!.apply { tripStartTime -= 120_000 })
        }
        val (km, total, seconds) = drop()
        val expectedKm = metres(start, end) / 1000
        assertEquals(expectedKm, km, 0.01f)
        assertTrue("$seconds s", seconds >= 120)
        // service type 1 (seed): base 10.00, 5.25 a km, 0.70 a minute
        assertEquals(10.0 + expectedKm * 5.25 + seconds / 60.0 * 0.70, total, 0.03)
    }

    @Test
    fun aPausedMeterCountsNoDistance() {
        pickUp()
        meteredFix(14.5996, -90.5141)
        tap(R.id.toggleT)
        assertEquals(TaximeterState.OnPause, FlowProvider.taximeterState.value)
        meteredFix(14.6100, -90.5141)
        tap(R.id.toggleT)
        meteredFix(14.6101, -90.5141)
        meteredFix(14.6150, -90.5141)
        val (km, _, _) = drop()
        assertEquals(metres(14.6101 to -90.5141, 14.6150 to -90.5141) / 1000, km, 0.01f)
    }

    @Test
    fun theFareNeverDropsBelowTheAmountTheMeterStored() {
        pickUp()
        meteredFix(14.5996, -90.5141)
        runBlocking {
            val dao = GlobalContext.get().get<GouDatabase>().amountTrackingDao()
            dao.insert(dao.getAmountTracking(101)!!.apply { amount = 99.5f })
        }
        val (_, total, _) = drop()
        assertEquals(99.5, total, 0.001)
    }
}
