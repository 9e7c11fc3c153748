/*
 * Drives the app through AppHost to the trips screen opened from the drawer and checks the past
 * and upcoming lists, their detail screens and the cancel dialog against what host.backend holds.
 * Every test starts with openYourTrips. Lookups all go through rows, which finds the page fragment
 * of one class inside the trips fragment and returns its RecyclerView's child views; shown waits
 * for them and reads each row's booking id, and row waits for the row with one booking id.
 * tearDown stops the host after each test.
 */
package com.dalnotec.goupiloto.your_trips

import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.dalnotec.goupiloto.AppHost
import com.dalnotec.goupiloto.R
import com.dalnotec.goupiloto.your_next_trips.YourNextTripsFragment
import com.dalnotec.goupiloto.your_past_trips.YourPastTripsFragment
import java.time.Duration
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast

/**
 * J27: your trips from the drawer: past (first page) and upcoming (second page), their details,
 * and cancelling an upcoming one. A tall screen, so every row is laid out.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h1600dp")
class YourTripsTest {

    /**
     * JUnit makes a new instance of the class for each test, so each test gets its own AppHost,
     * which tearDown stops.
     */
    private val host = AppHost()

    @After
    fun tearDown() = host.stop()

    private fun openYourTrips() {
        host.openHome()
        host.openFromDrawer(R.id.nav_your_trips, R.id.your_trips_fragment)
    }

    /**
     * An empty list stands for "not there yet": no matching page, or a page without its
     * RecyclerView, gives no rows, so the waits that call this keep polling.
     */
    private fun rows(type: Class<out Fragment>): List<View> {
        // The primary navigation fragment of the main nav host is the trips screen; both `!!` fail
        // at once if the drawer did not open it.
        val trips = host.activity.supportFragmentManager.findFragmentById(R.id.main_nav_host)!!
            .childFragmentManager.primaryNavigationFragment!!
        // the page the pager lays out (coming back, the pager makes new pages beside the old ones)
        val page = trips.childFragmentManager.fragments.lastOrNull { type.isInstance(it) && it.isResumed && (it.view?.width ?: 0) > 0 }
        // The past and upcoming pages use the same RecyclerView id, so only the fragment class
        // passed in tells them apart.
        val rv = page?.view?.findViewById<RecyclerView>(R.id.upcoming_trip_rv) ?: return emptyList()
        // childCount covers only the rows the RecyclerView has laid out, so the list holds what is
        // on screen, in display order.
        return (0 until rv.childCount).map { rv.getChildAt(it) }
    }

    private fun shown(type: Class<out Fragment>): List<String> {
        // The wait returns once at least one row exists; the rows are then read again, because
        // views found during the wait may already have been rebuilt.
        host.waitUntil("trips listed", clockStep = Duration.ofMillis(20)) { rows(type).isNotEmpty() }
        return rows(type).map { it.findViewById<TextView>(R.id.booking_id_value).text.toString() }
    }

    private fun row(type: Class<out Fragment>, booking: String): View {
        // find runs again after the wait for the same reason: the pager can replace the page and
        // its rows while the test waits.
        fun find() = rows(type).firstOrNull { it.findViewById<TextView>(R.id.booking_id_value).text == booking }
        host.waitUntil("$booking listed", clockStep = Duration.ofMillis(20)) { find() != null }
        return find()!!
    }

    @Test
    fun pastTripsAndTheirDetailsShowWhatTheBackendHolds() {
        openYourTrips()
        // The expected order is the order in which the list displays the trips, not the order of
        // their booking ids.
        assertEquals(listOf("VJ-000303", "VJ-000301", "VJ-000302"), shown(YourPastTripsFragment::class.java))

        row(YourPastTripsFragment::class.java, "VJ-000301").performClick()
        host.waitFor(R.id.your_past_trips_detai_fragment)
        // host::text reads each view id in turn, so the two lists line up position by position:
        // booking, passenger, destination, payment mode, amount, comment.
        assertEquals(listOf("VJ-000301", "María García", "Catedral Metropolitana, Zona 1", "Efectivo", "Q. 45.5", "Excelente servicio, muy puntual."),
            listOf(R.id.booking_id, R.id.first_name, R.id.lblDestination, R.id.payment_mode, R.id.payable, R.id.user_comment).map(host::text))

        // a card trip the passenger left no comment on
        host.activity.onBackPressedDispatcher.onBackPressed()
        host.waitFor(R.id.your_trips_fragment)
        row(YourPastTripsFragment::class.java, "VJ-000302").performClick()
        host.waitFor(R.id.your_past_trips_detai_fragment)
        // With no comment from the passenger, the comment field shows the app's no_comments string
        // rather than staying empty.
        assertEquals(listOf("VJ-000302", "Tarjeta", "Q. 62.0", host.activity.getString(R.string.no_comments)),
            listOf(R.id.booking_id, R.id.payment_mode, R.id.payable, R.id.user_comment).map(host::text))

        // back on the list, the upcoming tab still turns the pager
        host.activity.onBackPressedDispatcher.onBackPressed()
        host.waitFor(R.id.your_trips_fragment)
        // companies_tab is the tab that brings up the upcoming page in the pager.
        host.click(R.id.companies_tab)
        assertEquals(listOf("VJ-000203"), shown(YourNextTripsFragment::class.java))
    }

    @Test
    fun anUpcomingTripIsCancelledFromItsDetail() {
        openYourTrips()
        host.activity.findViewById<View>(R.id.companies_tab).performClick()
        assertEquals(listOf("VJ-000203"), shown(YourNextTripsFragment::class.java))
        row(YourNextTripsFragment::class.java, "VJ-000203").performClick()
        host.waitFor(R.id.your_next_trips_detail)
        assertEquals(listOf("VJ-000203", "Sofía Ramírez", "Aeropuerto La Aurora, Zona 13"),
            listOf(R.id.booking_id, R.id.first_name, R.id.lblDestination).map(host::text))
        // back from it, the pager shows the upcoming page its header marks
        host.activity.onBackPressedDispatcher.onBackPressed()
        host.waitFor(R.id.your_trips_fragment)
        // The row is looked up again after going back, because the pager may have made a new
        // upcoming page with new row views.
        row(YourNextTripsFragment::class.java, "VJ-000203").performClick()
        host.waitFor(R.id.your_next_trips_detail)

        host.activity.findViewById<View>(R.id.cancel).performClick()
        host.waitFor(R.id.cancel_dialog_fragment)
        val reasons = host.activity.findViewById<RecyclerView>(R.id.rcvReason)
        fun reason(i: Int) = reasons.getChildAt(i).findViewById<TextView>(R.id.tvReason).text.toString()
        // The dialog fills its list of reasons after it opens, so the rows can only be read once
        // this wait ends.
        host.waitUntil("cancel reasons listed", clockStep = Duration.ofMillis(20)) { reasons.childCount > 0 }
        // the driver's own reason first, then the stored reasons in alphabetical order
        assertEquals(listOf("Otra razón", "Dirección incorrecta", "El pasajero no se presentó", "El pasajero pidió cancelar", "Falla mecánica del vehículo"),
            (0 until reasons.childCount).map(::reason))
        // Position 1 is "Dirección incorrecta" in the list asserted above, and the toast and the
        // backend status below both follow from that choice.
        reasons.getChildAt(1).performClick()
        host.activity.findViewById<View>(R.id.btnSubmit).performClick()
        // waitWhile waits until the cancel dialog is gone, so the toast and the backend status are
        // only checked after the submit has finished.
        host.waitWhile(R.id.cancel_dialog_fragment)
        assertEquals("Viaje cancelado: Dirección incorrecta", ShadowToast.getTextOfLatestToast())
        assertEquals("CANCELLED", host.backend.tripStatus(203))
    }
}
