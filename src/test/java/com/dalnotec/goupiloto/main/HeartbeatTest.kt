/*
 * Covers the location heartbeat from the GPS tracker to the backend, what its answers do on Home,
 * and the upload of a trip's stored route once the trip ends. Most tests open Home for a logged-in
 * driver, wait until the app has seen the internet, run the GPS tracker service and then feed
 * fixes through the shadow LocationManager with gpsFix. Outcomes are read from FlowProvider's
 * flows, the map's annotation managers, Pref, the history DAO and the routes the test backend
 * recorded. Overlays are allowed before every test, so Home finds that permission already granted.
 */
package com.dalnotec.goupiloto.main

import android.content.Context
import android.location.Location
import android.location.LocationManager
import android.os.Looper
import android.view.View
import android.widget.TextView
import com.dalnotec.api.persistence.GouDatabase
import com.dalnotec.api.request.AcceptTrip
import com.dalnotec.api.request.UpdateLocation
import com.dalnotec.core.generic.Pref
import com.dalnotec.goupiloto.AppHost
import com.dalnotec.goupiloto.R
import com.dalnotec.goupiloto.base.Constants
import com.dalnotec.goupiloto.base.FlowProvider
import com.dalnotec.goupiloto.base.data.Repository
import com.dalnotec.goupiloto.incoming_request.IncomingRequestFragment
import com.dalnotec.goupiloto.taximeter.GpsTrackerService
import com.mapbox.geojson.Point
import com.mapbox.maps.plugin.annotation.annotations
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowSettings

/**
 * J37 the location heartbeat (GpsTrackerService -> MainViewModel -> update_location, and what the
 * answer does) and J38 the upload of a trip's stored route, with the GPS tracker MainActivity starts.
 */
@RunWith(RobolectricTestRunner::class)
class HeartbeatTest {

    private val host = AppHost()
    private val app get() = RuntimeEnvironment.getApplication()
    /**
     * Resolved through Koin on each use, after the host has started the app's dependency graph.
     */
    private val repository get() = GlobalContext.get().get<Repository>()
    /**
     * Counts this test's fixes to space their times; a new test instance starts it at zero.
     */
    private var fixes = 0

    @Before
    fun overlaysAllowed() {
        ShadowSettings.setCanDrawOverlays(true)
    }

    @After
    fun tearDown() = host.stop()

    /** Opens Home for this driver and runs the GPS tracker from the intent MainActivity started it with. */
    private fun homeWithGpsTracker(email: String = "carlos.mendez@correo.gt", password: String = "clave123") {
        host.openHome(email, password)
        // Fixes are fed only after the app has seen the internet, so they take the online path
        // rather than being kept for later.
        host.waitUntil("internet seen") { Pref.getInternetConnection() }
        host.run(GpsTrackerService::class.java)
    }

    /** The phone's GPS reports a fix, a few seconds after the previous one. */
    private fun gpsFix(lat: Double, lng: Double) {
        fixes++
        val manager = app.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        shadowOf(manager).simulateLocation(Location(LocationManager.GPS_PROVIDER).apply {
            latitude = lat
            longitude = lng
            // Both clocks move 6 s per fix: the first fix is 6 s ahead of now and at 6,000,000,000
            // ns of elapsed time, the second 12 s and 12,000,000,000 ns, so no two fixes carry the
            // same time.
            time = System.currentTimeMillis() + fixes * 6000L
            elapsedRealtimeNanos = fixes * 6_000_000_000L
        })
        // Idling lets the tracker's listener and what it posts run before the caller waits on
        // results.
        shadowOf(Looper.getMainLooper()).idle()
    }

    /**
     * The fragment currently in Home's container, or null when it is empty.
     */
    private fun child() = host.home().childFragmentManager.findFragmentById(R.id.container)

    @Test
    fun eachFixGoesToTheBackendWhichOffersATripAndListsTheDriversNearby() {
        homeWithGpsTracker()
        gpsFix(14.602, -90.516)
        // A Searching status is the sign that the backend's answer to the fix offered a trip.
        host.waitUntil("trip offered") { FlowProvider.currentStatus.value == Constants.Searching.value }
        host.waitUntil("incoming request on Home") { child() is IncomingRequestFragment }
        // Ana is online 600 m away: her car is the one marker on the map
        val markers = host.activity.binding!!.map.annotations.annotationManagers.last()
        host.waitUntil("nearby driver on the map") { markers.annotations.isNotEmpty() }
        // Point.fromLngLat takes longitude first, so this marker sits at latitude 14.605,
        // longitude -90.51.
        assertEquals(Point.fromLngLat(-90.51, 14.605), markers.annotations.single().point)
    }

    @Test
    fun afterARotationEachFixIsSentOnceAndTheMapKeepsItsMarkers() {
        // trip 101 picked up: the stand-in adds each location sent to the trip's route
        host.runTrip(101, "ARRIVED", "PICKEDUP")
        homeWithGpsTracker()
        gpsFix(14.6005, -90.5145)
        host.waitUntil("fix sent") { host.backend.tripRoute(101).isNotEmpty() }
        // Recreating the activity stands for a rotation; the fixes after it test that only one
        // sender remains.
        host.recreate()
        gpsFix(14.5998, -90.5141)
        gpsFix(14.5990, -90.5138)
        // Waiting for the third fix (14.5990 equals 14.599 as a Double) makes sure the second has
        // been handled too.
        host.waitUntil("fixes sent") { host.backend.tripRoute(101).any { it["lat"] == 14.599 } }
        // The second fix must appear in the route once, not once per activity instance.
        assertEquals(1, host.backend.tripRoute(101).count { it["lat"] == 14.5998 })
        val markers = host.activity.binding!!.map.annotations.annotationManagers.last()
        // After the rotation the map still holds one marker, not a copy per instance.
        assertEquals(Point.fromLngLat(-90.51, 14.605), markers.annotations.single().point)
    }

    @Test
    fun backAtHomeFromAnotherScreenTheMapShowsEachNearbyDriverOnce() {
        homeWithGpsTracker()
        gpsFix(14.602, -90.516)
        val map = host.activity.binding!!.map
        host.waitUntil("nearby driver on the map") { map.annotations.annotationManagers.last().annotations.isNotEmpty() }
        host.openFromDrawer(R.id.nav_settings, R.id.settings_fragment)
        host.activity.onBackPressedDispatcher.onBackPressed()
        host.waitFor(R.id.home_fragment)
        host.waitUntil("nearby driver on Home's map") { map.annotations.annotationManagers.last().annotations.isNotEmpty() }
        // Points from every annotation manager are gathered, so a second manager holding the same
        // driver would fail the check.
        val markers = map.annotations.annotationManagers.flatMap { it.annotations }
        assertEquals(listOf(Point.fromLngLat(-90.51, 14.605)), markers.map { it.point })
    }

    @Test
    fun aPenalizedDriverIsToldSoAndOfferedNothing() {
        host.logIn("carlos.mendez@correo.gt", "clave123")
        // The penalty is recorded through the repository before Home opens.
        runBlocking { repository.sendPenalize(1) }
        homeWithGpsTracker()
        gpsFix(14.602, -90.516)
        val message = host.activity.findViewById<TextView>(R.id.penalized_message)
        host.waitUntil("penalty shown") { message.visibility == View.VISIBLE }
        assertTrue(message.text.startsWith("Penalización activa: faltan"))
        // The status stays Empty, so no trip is offered.
        assertEquals(Constants.Empty.value, FlowProvider.currentStatus.value)
    }

    @Test
    fun aDriverTheBackendRefuses403IsSentOffline() {
        // This account is one the backend answers with 403, as the test name states.
        homeWithGpsTracker("jorge.castillo@correo.gt", "clave000")
        gpsFix(14.61, -90.52)
        host.waitFor(R.id.offline_fragment)
        assertTrue(Pref.getOffline())
    }

    @Test
    fun aSessionEndedByALogInOnAnotherPhoneLogsThisPhoneOut() {
        homeWithGpsTracker()
        val other = host.http("POST", "api/provider/oauth/token", """{"email":"carlos.mendez@correo.gt","password":"clave123"}""", null)
        // The token is pulled from the raw JSON answer with a regex, and !! fails the test if the
        // answer has none.
        val otherToken = Regex("\"access_token\":\"([^\"]+)\"").find(other)!!.groupValues[1]
        gpsFix(14.602, -90.516)
        // This phone's next heartbeat runs with its ended session and sends the app back to
        // Welcome.
        host.waitFor(R.id.welcomeFragment)
        assertFalse(Pref.logIn)
        // the other phone's session goes on
        assertTrue(host.http("GET", "api/provider/profile", token = otherToken).contains("carlos.mendez@correo.gt"))
    }

    @Test
    fun theRouteStoredDuringATripIsUploadedWhenTheTripLeavesTheRoad() {
        host.logIn("carlos.mendez@correo.gt", "clave123")
        runBlocking {
            // A location and an accepted trip 101 are stored through the repository before Home
            // opens, so Home finds the trip already under way.
            repository.updateLocation(UpdateLocation(14.601, -90.515, 0f))
            repository.acceptTrip(101, AcceptTrip(101, "ACCEPTED", 14.601, -90.515))
        }
        homeWithGpsTracker()
        host.waitUntil("trip 101 started") { FlowProvider.currentStatus.value == Constants.Started.value }
        gpsFix(14.6005, -90.5145)
        gpsFix(14.5998, -90.5141)
        val dao = GlobalContext.get().get<GouDatabase>().historyLocationTrackingDao()
        host.waitUntil("two points stored") { runBlocking { dao.getHistory(101) }.size == 2 }
        // Points stored while the trip is started carry the mode TAKE.
        assertEquals(listOf("TAKE", "TAKE"), runBlocking { dao.getHistory(101) }.map { it.mode })

        // Moving the status to Dropped ends the trip's time on the road and starts the upload.
        repository.updateStatus(Constants.Dropped.value)
        host.waitUntil("route uploaded") { host.backend.tripRoute(101).size == 2 }
        // The backend receives the points in the order the fixes came.
        assertEquals(listOf(14.6005, 14.5998), host.backend.tripRoute(101).map { it["lat"] })
        // Points are deleted locally once uploaded, so they are not sent twice.
        host.waitUntil("uploaded points deleted") { runBlocking { dao.getHistory(101) }.isEmpty() }
    }
}
