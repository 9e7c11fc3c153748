/*
 * Covers the scheduled-trips page of the trips pager against a fake backend seeded with trips 201
 * and 202: the list, the detail screen and reserving a trip. openScheduled reaches the page
 * through the drawer and its tab, then waits in 20 ms clock steps until rows appear. rows reads
 * the children of the resumed page's RecyclerView that are laid out, which is why the class asks
 * for a tall screen. shown and row build on rows to read rows or pick one by booking id. A helper
 * logs a second driver in over HTTP and reserves a trip with that token, so the app meets a trip
 * that is already taken.
 */
package com.dalnotec.goupiloto.scheduled_trips

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.dalnotec.goupiloto.AppHost
import com.dalnotec.goupiloto.R
import java.time.Duration
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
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
        // Clears Robolectric's record of the dialogs shown while Home opened.
        ShadowDialog.reset()
        host.openFromDrawer(R.id.nav_schedule_pick, R.id.trips_fragment)
        host.activity.findViewById<View>(R.id.companies_tab).performClick()
        // Small clock steps let the list's load and layout run between polls.
        host.waitUntil("scheduled trips listed", clockStep = Duration.ofMillis(20)) { rows().isNotEmpty() }
    }

    private fun rows(): List<View> {
        val trips = host.activity.supportFragmentManager.findFragmentById(R.id.main_nav_host)!!
            .childFragmentManager.primaryNavigationFragment!!
        // The pager can hold several child fragments, so only a resumed ScheduledTripsFragment
        // counts. Until one exists, the method returns an empty list and the wait keeps polling.
        val page = trips.childFragmentManager.fragments.firstOrNull { it is ScheduledTripsFragment && it.isResumed }
        val rv = page?.view?.findViewById<RecyclerView>(R.id.upcoming_trip_rv) ?: return emptyList()
        // Only attached children are read, so rows outside the screen would be missing.
        return (0 until rv.childCount).map { rv.getChildAt(it) }
    }

    private fun shown() = rows().map { it.findViewById<TextView>(R.id.booking_id_value).text.toString() }

    /**
     * first() throws if no row shows the booking, which fails the test.
     */
    private fun row(booking: String) = rows().first { it.findViewById<TextView>(R.id.booking_id_value).text == booking }



    /** Ana reserves [trip] first. */
    private fun reservedByAna(trip: Int) {
        val login = host.http("POST", "api/provider/oauth/token", """{"email":"ana.lopez@correo.gt","password":"clave456"}""", token = null)
        // Pulls the token out of the raw login JSON; the !! fails the test if the login returned
        // none.
        val token = Regex("\"access_token\":\"([^\"]+)\"").find(login)!!.groupValues[1]
        // The backend answers status true only when the reservation is made.
        assertTrue(host.http("GET", "api/v3/provider/requests/programmer/confirm?request_id=$trip", token = token).contains("\"status\":true"))
    }

    @Test
    fun aDriverReservesAScheduledTripFromItsDetail() {
        openScheduled()
        assertEquals(listOf("VJ-000201", "VJ-000202"), shown())
        host.reportLocation(14.8347, "active")
        row("VJ-000201").performClick()
        host.waitFor(R.id.scheduled_trips_detail_fragment)
        assertEquals("VJ-000201", host.text(R.id.booking_id))
        assertEquals("Terminal de buses, Zona 4", host.text(R.id.lblDestination))
        host.activity.findViewById<View>(R.id.getTrip).performClick()
        assertEquals("Seguro que quieres apartar este viaje?", host.alertText())
        host.answerAlert()
        host.waitFor(R.id.trips_fragment)
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("Viaje VJ-000201 reservado para el "))
        // the driver's upcoming trips now hold it
        assertTrue(host.http("GET", "api/provider/v2/requests/upcoming").contains("VJ-000201"))
    }

    @Test
    fun aTripReservedByAnotherIsRefusedAndAPenalizedDriverReservesNone() {
        openScheduled()
        reservedByAna(202)
        // This uses the list row's own confirm button, a second way to reserve besides the detail
        // screen.
        row("VJ-000202").findViewById<View>(R.id.confirm_trip).performClick()
        assertEquals("Seguro que quieres apartar este viaje?", host.alertText())
        host.answerAlert()
        assertEquals("El viaje ya no está disponible para reservar", host.alertText())
        host.answerAlert()

        // the detail of a trip reserved meanwhile tells what the server answered
        reservedByAna(201)
        row("VJ-000201").performClick()
        host.waitFor(R.id.scheduled_trips_detail_fragment)
        assertEquals("Viaje programado no disponible", host.alertText())
        host.answerAlert()

        // Penalizes driver 1 at the backend, then reports the penalize status so the app's state
        // agrees.
        host.http("GET", "api/v3/provider/1/penalize")
        host.reportLocation(14.8350, "penalize")
        // The detail's reserve button, pressed again with the driver now penalized.
        host.activity.findViewById<View>(R.id.getTrip).performClick()
        assertEquals("Esta penalizado, por lo que no puede tomar un viaje programado", host.alertText())
        // Trip 202 was taken by the second driver, so it must not be among this driver's upcoming
        // trips.
        assertFalse(host.http("GET", "api/provider/v2/requests/upcoming").contains("VJ-000202"))
    }
}
