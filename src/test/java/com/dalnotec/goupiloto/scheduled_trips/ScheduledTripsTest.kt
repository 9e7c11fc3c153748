package com.dalnotec.goupiloto.scheduled_trips

import android.content.DialogInterface
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
import com.dalnotec.api.request.UpdateLocation
import com.dalnotec.core.generic.Pref
import com.dalnotec.goupiloto.AppHost
import com.dalnotec.goupiloto.R
import com.dalnotec.goupiloto.base.FlowProvider
import com.dalnotec.goupiloto.base.data.Repository
import com.google.android.material.navigation.NavigationView
import java.net.HttpURLConnection
import java.net.URL
import java.time.Duration
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/**
 * J26: scheduled trips from the drawer (Trips pager, second page): the list, the detail, reserving
 * one. A tall screen, so every row is laid out.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h1600dp")
class ScheduledTripsTest {

    private val host = AppHost()

    @After
    fun tearDown() = host.stop()

    /** Home, the drawer's "schedule pick" item, then the pager's scheduled tab. */
    private fun openScheduled() {
        host.openHome()
        ShadowDialog.reset()
        host.activity.findViewById<View>(R.id.menu).performClick()
        val menu = host.activity.findViewById<NavigationView>(R.id.nav_view).menu
        host.waitUntil("drawer item shown", clockStep = Duration.ofMillis(20)) { menu.findItem(R.id.nav_schedule_pick).isVisible }
        menu.performIdentifierAction(R.id.nav_schedule_pick, 0)
        host.waitFor(R.id.trips_fragment)
        host.activity.findViewById<View>(R.id.companies_tab).performClick()
        host.waitUntil("scheduled trips listed", clockStep = Duration.ofMillis(20)) { rows().isNotEmpty() }
    }

    private fun rows(): List<View> {
        val trips = host.activity.supportFragmentManager.findFragmentById(R.id.main_nav_host)!!
            .childFragmentManager.primaryNavigationFragment!!
        val page = trips.childFragmentManager.fragments.firstOrNull { it is ScheduledTripsFragment && it.isResumed }
        val rv = page?.view?.findViewById<RecyclerView>(R.id.upcoming_trip_rv) ?: return emptyList()
        return (0 until rv.childCount).map { rv.getChildAt(it) }
    }

    private fun shown() = rows().map { it.findViewById<TextView>(R.id.booking_id_value).text.toString() }

    private fun row(booking: String) = rows().first { it.findViewById<TextView>(R.id.booking_id_value).text == booking }

    private fun text(id: Int) = host.activity.findViewById<TextView>(id).text.toString()

    private fun dialogText(): String {
        host.waitUntil("an alert", clockStep = Duration.ofMillis(20)) { ShadowDialog.getLatestDialog()?.isShowing == true }
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        return dialog.findViewById<TextView>(android.R.id.message)!!.text.toString()
    }

    private fun answer() {
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        ShadowDialog.reset()
    }

    /** A GPS fix as the tracker reports it (update_location), far from open trips; waits for the service status. */
    private fun reportLocation(lat: Double, expected: String) {
        FlowProvider.sendCurrentLocation.value = UpdateLocation(lat, -91.5180, 0f)
        val repository = GlobalContext.get().get<Repository>()
        host.waitUntil("service status $expected", clockStep = Duration.ofMillis(20)) { repository.getPenalizeState().replayCache.lastOrNull()?.serviceStatus == expected }
    }

    private fun call(path: String, token: String?, method: String = "GET", json: String? = null): String {
        val c = URL(host.backend.url() + path).openConnection() as HttpURLConnection
        c.requestMethod = method
        token?.let { c.setRequestProperty("Authorization", "Bearer $it") }
        if (json != null) {
            c.doOutput = true
            c.setRequestProperty("Content-Type", "application/json")
            c.outputStream.use { it.write(json.toByteArray()) }
        }
        return c.inputStream.bufferedReader().readText()
    }

    /** Ana reserves [trip] first. */
    private fun reservedByAna(trip: Int) {
        val login = call("api/provider/oauth/token", null, "POST", """{"email":"ana.lopez@correo.gt","password":"clave456"}""")
        val token = Regex("\"access_token\":\"([^\"]+)\"").find(login)!!.groupValues[1]
        assertTrue(call("api/v3/provider/requests/programmer/confirm?request_id=$trip", token).contains("\"status\":true"))
    }

    @Test
    fun aDriverReservesAScheduledTripFromItsDetail() {
        openScheduled()
        assertEquals(listOf("VJ-000201", "VJ-000202"), shown())
        reportLocation(14.8347, "active")
        row("VJ-000201").performClick()
        host.waitFor(R.id.scheduled_trips_detail_fragment)
        assertEquals("VJ-000201", text(R.id.booking_id))
        assertEquals("Terminal de buses, Zona 4", text(R.id.lblDestination))
        host.activity.findViewById<View>(R.id.getTrip).performClick()
        assertEquals("Seguro que quieres apartar este viaje?", dialogText())
        answer()
        host.waitFor(R.id.trips_fragment)
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("Viaje VJ-000201 reservado para el "))
        // the driver's upcoming trips now hold it
        assertTrue(call("api/provider/v2/requests/upcoming", Pref.authToken).contains("VJ-000201"))
    }

    @Test
    fun aTripReservedByAnotherIsRefusedAndAPenalizedDriverReservesNone() {
        openScheduled()
        reservedByAna(202)
        row("VJ-000202").findViewById<View>(R.id.confirm_trip).performClick()
        assertEquals("Seguro que quieres apartar este viaje?", dialogText())
        answer()
        assertEquals("El viaje ya no está disponible para reservar", dialogText())
        answer()

        // the detail of a trip reserved meanwhile tells what the server answered
        reservedByAna(201)
        row("VJ-000201").performClick()
        host.waitFor(R.id.scheduled_trips_detail_fragment)
        assertEquals("Viaje programado no disponible", dialogText())
        answer()

        call("api/v3/provider/1/penalize", Pref.authToken)
        reportLocation(14.8350, "penalize")
        host.activity.findViewById<View>(R.id.getTrip).performClick()
        assertEquals("Esta penalizado, por lo que no puede tomar un viaje programado", dialogText())
        assertFalse(call("api/provider/v2/requests/upcoming", Pref.authToken).contains("VJ-000202"))
    }
}
