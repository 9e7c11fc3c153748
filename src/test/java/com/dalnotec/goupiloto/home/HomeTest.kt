/*
 * Covers the Home screen: the map camera, the running trip and its address box, the child screen
 * that each trip status places in Home's container, the Waze link, and going offline. Location is
 * set through the shadow LocationManager before Home opens. The trip is prepared at the backend
 * through the Repository. Status changes are then pushed with repository.updateStatus, and the
 * tests wait on child() or on views. Each test builds a fresh AppHost and stops it afterwards.
 */
package com.dalnotec.goupiloto.home

import android.Manifest
import android.content.Context
import android.content.Intent
import android.location.Location
import android.location.LocationManager
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.dalnotec.api.request.AcceptTrip
import com.dalnotec.api.request.Login
import com.dalnotec.api.request.OfflineRequest
import com.dalnotec.api.request.UpdateLocation
import com.dalnotec.core.generic.Pref
import com.dalnotec.goupiloto.AppHost
import com.dalnotec.goupiloto.R
import com.dalnotec.goupiloto.base.Constants
import com.dalnotec.goupiloto.base.FlowProvider
import com.dalnotec.goupiloto.base.data.Repository
import com.dalnotec.goupiloto.invoice_dialog.InvoiceDialogFragment
import com.dalnotec.goupiloto.rating.RatingFragment
import com.dalnotec.goupiloto.status_flow.StatusFlowFragment
import com.dalnotec.goupiloto.taximeter.GpsTrackerService
import com.mapbox.geojson.Point
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** J10 go offline, J11 Home (map, current trip, child screen per status), J12 Waze, from the launcher. */
@RunWith(RobolectricTestRunner::class)
class HomeTest {

    private val host = AppHost()
    /**
     * The Robolectric application, used for system services and for inspecting the activities,
     * services and permissions it records.
     */
    private val app get() = RuntimeEnvironment.getApplication()
    private val repository get() = GlobalContext.get().get<Repository>()

    @After
    fun tearDown() = host.stop()

    /**
     * Only sets the GPS provider's last known location, timed now, so anything that asks for it
     * gets these coordinates. No update is sent to listeners.
     */
    private fun phoneAt(lat: Double, lng: Double) {
        val manager = app.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        shadowOf(manager).setLastKnownLocation(LocationManager.GPS_PROVIDER, Location(LocationManager.GPS_PROVIDER).apply {
            latitude = lat
            longitude = lng
            time = System.currentTimeMillis()
        })
    }

    /** Carlos, near trip 101, is offered it by the stand-in and takes it before the app starts. */
    private fun carlosOnTrip101() = runBlocking {
        host.logIn("carlos.mendez@correo.gt", "clave123")
        repository.updateLocation(UpdateLocation(14.601, -90.515, 0f))
        // The test fails here if the backend refuses the accept, before any screen is checked.
        assertTrue(repository.acceptTrip(101, AcceptTrip(101, "ACCEPTED", 14.601, -90.515)).status)
    }

    /**
     * The fragment in Home's container. It is null when Home is idle with no trip.
     */
    private fun child(): Fragment? = host.home().childFragmentManager.findFragmentById(R.id.container)

    private fun view(id: Int): View = host.activity.findViewById(id)

    @Test
    fun homeShowsTheDriverOnTheMapAndTheRunningTripFromTheBackend() {
        carlosOnTrip101()
        phoneAt(14.601, -90.515)
        host.openHome()
        host.waitUntil("status flow of trip 101") { child() is StatusFlowFragment }
        assertEquals(Constants.Started.value, FlowProvider.currentStatus.value)
        assertEquals(View.VISIBLE, view(R.id.address_box).visibility)
        assertEquals("12 calle 3-45, Zona 10", (view(R.id.lblLocationName) as TextView).text.toString())
        assertEquals(View.GONE, view(R.id.disconnect_button).visibility)
        // the map stand-in holds where the camera went: the phone's location
        val camera = host.activity.binding!!.map.mapboxMap.cameraState
        // fromLngLat takes longitude first, so this is the position set by phoneAt.
        assertEquals(Point.fromLngLat(-90.515, 14.601), camera.center)
        // Zoom must be exactly 15 (delta 0).
        assertEquals(15.0, camera.zoom, 0.0)
        // the driver moved: the GPS button brings the camera to where the phone is now
        phoneAt(14.5995, -90.514)
        view(R.id.gps).performClick()
        // Waits rather than asserting at once, because the camera only moves after the click has
        // been handled.
        host.waitUntil("camera recentred") {
            host.activity.binding!!.map.mapboxMap.cameraState.center == Point.fromLngLat(-90.514, 14.5995)
        }
        // re-created (a rotation, a dark-mode change), Home shows the trip and the phone on its map again
        host.recreate()
        assertEquals(R.id.home_fragment, host.currentScreen())
        host.waitUntil("status flow and camera again") {
            child() is StatusFlowFragment && host.activity.binding!!.map.mapboxMap.cameraState.center == Point.fromLngLat(-90.514, 14.5995)
        }
    }

    @Test
    fun eachTripStatusShowsItsChildScreen() {
        carlosOnTrip101()
        host.openHome()
        host.waitUntil("status flow") { child() is StatusFlowFragment }
        // the backend's trip moves as well, since the invoice reads the trip from it
        host.moveTrip(101, "ARRIVED", "PICKEDUP", "DROPPED")
        repository.updateStatus(Constants.Dropped.value)
        // Waits for the invoice to finish loading rather than just appear, since it reads the trip
        // from the backend.
        host.waitUntil("invoice") { (child() as? InvoiceDialogFragment)?.viewModel?.isLoading()?.get() == false }
        host.moveTrip(101, "COMPLETED")
        repository.updateStatus(Constants.Completed.value)
        host.waitUntil("rating") { child() is RatingFragment }
        repository.updateStatus(Constants.Empty.value)
        // Idle means no child in the container and the disconnect button visible again.
        host.waitUntil("idle home") { child() == null && view(R.id.disconnect_button).visibility == View.VISIBLE }
        assertEquals(View.GONE, view(R.id.address_box).visibility)
    }

    @Test
    fun theNavigationButtonOpensWazeAtThePickupThenAtTheDropOff() {
        carlosOnTrip101()
        host.openHome()
        host.waitUntil("status flow") { child() is StatusFlowFragment }
        // Clears older started activities so nextStartedActivity returns the intent from this
        // click.
        shadowOf(app).clearNextStartedActivities()
        view(R.id.navigation_img).performClick()
        // Runs the work the click posted to the main looper before the started activity is read.
        shadowOf(Looper.getMainLooper()).idle()
        var waze = shadowOf(app).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, waze.action)
        // The first link points to 14.5995,-90.514, which differs from where the phone is.
        assertEquals("https://waze.com/ul?ll=14.5995,-90.514&navigate=yes", waze.dataString)
        repository.updateStatus(Constants.PickedUp.value)
        view(R.id.navigation_img).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        waze = shadowOf(app).nextStartedActivity
        // Once the status is PickedUp, the same button targets a different point.
        assertEquals("https://waze.com/ul?ll=14.6425,-90.5133&navigate=yes", waze.dataString)
    }

    @Test
    fun theDisconnectButtonTakesTheDriverOfflineAtTheBackend() {
        host.openHome()
        view(R.id.disconnect_button).performClick()
        host.waitFor(R.id.offline_fragment)
        assertTrue(Pref.getOffline())
        // Going offline also stops GpsTrackerService, which shows up as the next stopped service.
        assertEquals(GpsTrackerService::class.java.name, shadowOf(app).nextStoppedService.component?.className)
        assertEquals(Constants.Offline.value, runBlocking { repository.getProfile() }.service.status)
    }

    @Test
    fun aDisconnectTheBackendRefusesIsShownAndHomeStays() {
        host.openHome()
        // a log-in on another phone ends this phone's session at the backend
        runBlocking { repository.login(Login(email = "carlos.mendez@correo.gt", password = "clave123")) }
        ShadowDialog.reset()
        view(R.id.disconnect_button).performClick()
        host.waitUntil("error alert") { ShadowDialog.getLatestDialog() != null }
        val message = ShadowDialog.getLatestDialog().findViewById<TextView>(android.R.id.message).text.toString()
        assertEquals("Sesión no válida o vencida: inicie sesión de nuevo", message)
        assertEquals(R.id.home_fragment, host.currentScreen())
        // A refused disconnect must leave the local offline flag unset.
        assertFalse(Pref.getOffline())
    }

    @Test
    fun aDriverTheBackendHoldsOfflineIsSentToTheOfflineScreen() {
        // offline at the backend (as from another phone), online on this one
        host.logIn("carlos.mendez@correo.gt", "clave123")
        // The backend marks the driver offline while the phone's own state is left as it is.
        runBlocking { repository.providerAvailable(OfflineRequest(Constants.Offline.value)) }
        phoneAt(14.601, -90.515)
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        Pref.setLocationPermission(true)
        // Location, the granted permission, the permission flag and the push token are all set up
        // before launch, so startup can reach the point where it reads the backend's offline
        // status.
        host.deliverPushToken()
        host.launch()
        host.waitFor(R.id.offline_fragment)
        assertTrue(Pref.getOffline())
    }
}
