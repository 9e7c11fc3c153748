package com.dalnotec.goupiloto.bid_trips

import android.view.View
import android.view.ViewGroup
import android.widget.ImageButton
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import androidx.viewpager.widget.ViewPager
import com.dalnotec.goupiloto.AppHost
import com.dalnotec.goupiloto.R
import com.dalnotec.goupiloto.trips.adapter.TripsPagerAdapter.Companion.SCHEDULED_TRIPS_PAGE
import java.time.Duration
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog

/**
 * J25: bid trips from the drawer (Trips pager, first page): the paged list, the detail, taking one.
 * A tall screen, so every row of a page is laid out.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h1600dp")
class BidTripsTest {

    private val host = AppHost()

    @After
    fun tearDown() = host.stop()

    /** Home, then the drawer's "schedule pick" item, as a driver with no trip running reaches it. */
    private fun openBids(): View {
        host.openHome()
        // Dialogs recorded while opening Home are cleared, so later dialog checks start from the
        // bids screen.
        ShadowDialog.reset()
        host.openFromDrawer(R.id.nav_schedule_pick, R.id.trips_fragment)
        host.waitUntil("bids listed", clockStep = Duration.ofMillis(20)) { rows().isNotEmpty() }
        return page()
    }

    private fun page(): View {
        val trips = host.activity.supportFragmentManager.findFragmentById(R.id.main_nav_host)!!
            .childFragmentManager.primaryNavigationFragment!!
        // The bid list is a child of the Trips pager fragment. first() throws if the pager has not
        // created it.
        return trips.childFragmentManager.fragments.first { it is BidTripsFragment }.requireView()
    }

    /**
     * Reads the RecyclerView's attached children rather than its adapter, so only rows that are
     * laid out count.
     */
    private fun rows(): List<View> = page().findViewById<RecyclerView>(R.id.upcoming_trip_rv)
        .let { rv -> (0 until rv.childCount).map { rv.getChildAt(it) } }

    private fun shown() = rows().map { it.findViewById<TextView>(R.id.booking_id_value).text.toString() }

    /**
     * Throws NoSuchElementException when no shown row has this booking id.
     */
    private fun row(booking: String) = rows().first { it.findViewById<TextView>(R.id.booking_id_value).text == booking }

    private fun pageText() = page().findViewById<TextView>(R.id.current_page).text.toString()

    private fun showsPage(bookings: List<String>, text: String) =
        host.waitUntil("page $text showing $bookings", clockStep = Duration.ofMillis(20)) { shown() == bookings && (text.isEmpty() || pageText() == text) }



    /** Another driver takes [trip] from their own bid list. */
    private fun takenByAnother(trip: Int, email: String = "ana.lopez@correo.gt", password: String = "clave456") {
        val login = host.http("POST", "api/provider/oauth/token", """{"email":"$email","password":"$password"}""", token = null)
        // Pulls the token out of the login answer. The !! fails the test if the answer carries
        // none.
        val token = Regex("\"access_token\":\"([^\"]+)\"").find(login)!!.groupValues[1]
        // A true status means the other driver now holds the trip on the backend.
        assertTrue(host.http("GET", "api/v3/provider/requests/next/confirm?request_id=$trip", token = token).contains("\"status\":true"))
    }

    @Test
    fun aDriverOpensABidAndTakesIt() {
        openBids()
        assertEquals(listOf("VJ-000101", "VJ-000102", "VJ-000103"), shown())
        host.reportLocation(14.8347, "active")
        row("VJ-000102").performClick()
        host.waitFor(R.id.bidTripDetailFragment)
        assertEquals("VJ-000102", host.activity.findViewById<TextView>(R.id.booking_id).text.toString())
        assertEquals("Aeropuerto La Aurora, Zona 13", host.activity.findViewById<TextView>(R.id.lblDestination).text.toString())
        host.activity.findViewById<View>(R.id.getTrip).performClick()
        assertEquals(host.activity.getString(R.string.getBid_request_title), host.alertText())
        host.answerAlert()
        host.waitFor(R.id.home_fragment)
        // Taking the bid starts trip 102 on the backend and returns the app to Home.
        assertEquals("STARTED", host.backend.tripStatus(102))
        // with a trip running, the drawer no longer offers bids
        val menu = host.openDrawer()
        // The drawer item is hidden only after the app learns of the running trip, so its
        // visibility is polled.
        host.waitUntil("drawer item hidden", clockStep = Duration.ofMillis(20)) { !menu.findItem(R.id.nav_schedule_pick).isVisible }
    }

    @Test
    fun thePagesMoveWithinTheirBoundsAndReloadAndPullShowWhatIsOpenNow() {
        openBids()
        // Four open bids at three rows per page make two pages: page 1 holds 101 to 103, and page
        // 2 holds 104 alone.
        showsPage(listOf("VJ-000101", "VJ-000102", "VJ-000103"), "1 / 2")
        val next = page().findViewById<View>(R.id.next_button)
        val back = page().findViewById<View>(R.id.back_button)
        next.performClick()
        showsPage(listOf("VJ-000104"), "2 / 2")
        // Next on the last page stays on 2 / 2, and back on the first page below stays on 1 / 2.
        next.performClick()
        showsPage(listOf("VJ-000104"), "2 / 2")
        back.performClick()
        showsPage(listOf("VJ-000101", "VJ-000102", "VJ-000103"), "1 / 2")
        back.performClick()
        showsPage(listOf("VJ-000101", "VJ-000102", "VJ-000103"), "1 / 2")

        // Once 101 is taken, the refresh lists the three remaining bids on one page and hides the
        // paging bar.
        takenByAnother(101)
        // the pull gesture ends in the layout's refresh listener
        SwipeRefreshLayout::class.java.getDeclaredField("mListener").apply { isAccessible = true }
            .let { (it.get(page().findViewById(R.id.swipeRefresh)) as SwipeRefreshLayout.OnRefreshListener).onRefresh() }
        showsPage(listOf("VJ-000102", "VJ-000103", "VJ-000104"), "")
        assertEquals(View.GONE, page().findViewById<View>(R.id.paging).visibility)

        takenByAnother(102, "jorge.castillo@correo.gt", "clave000")
        // Returns the first ImageButton in depth-first order, which the test takes to be the
        // reload button.
        fun find(v: View): View? = if (v is ImageButton) v else (v as? ViewGroup)?.let { g ->
            (0 until g.childCount).firstNotNullOfOrNull { find(g.getChildAt(it)) } }
        find(page())!!.performClick() // the reload button
        // With 102 also taken, the reload shows only 103 and 104.
        showsPage(listOf("VJ-000103", "VJ-000104"), "")
    }

    @Test
    fun aBidAnotherDriverTookIsRefusedAndAPenalizedDriverTakesNone() {
        openBids()
        host.reportLocation(14.8347, "active")
        takenByAnother(101)
        // The row's own confirm button takes the bid without opening the detail.
        row("VJ-000101").findViewById<View>(R.id.confirm_trip).performClick()
        assertEquals(host.activity.getString(R.string.getBid_request_title), host.alertText())
        host.answerAlert()
        // The confirmation is followed by a second alert with the refusal, and the app stays on
        // the trips list.
        assertEquals("Este viaje ya ha sido aceptado", host.alertText())
        host.answerAlert()
        assertEquals(R.id.trips_fragment, host.currentScreen())

        // the app's own penalty call (an unanswered request), then the next location report
        host.http("GET", "api/v3/provider/1/penalize")
        host.reportLocation(14.8350, "penalize")
        row("VJ-000102").findViewById<View>(R.id.confirm_trip).performClick()
        assertEquals("Esta penalizado, por lo que no puede tomar un viaje", host.alertText())
        host.answerAlert()
        row("VJ-000102").performClick()
        host.waitFor(R.id.bidTripDetailFragment)
        host.activity.findViewById<View>(R.id.getTrip).performClick()
        // The detail screen's refusal differs from the row's, and trip 102 stays unassigned on the
        // backend.
        assertEquals("Esta penalizado, por lo que no puede tomar un viaje programado", host.alertText())
        assertEquals("SEARCHING", host.backend.tripStatus(102))
        // back on the list, the scheduled tab still turns the pager
        host.activity.onBackPressedDispatcher.onBackPressed()
        host.waitFor(R.id.trips_fragment)
        // The tab click must still move the pager to the scheduled page after returning from the
        // detail.
        host.click(R.id.companies_tab)
        assertEquals(SCHEDULED_TRIPS_PAGE, host.activity.findViewById<ViewPager>(R.id.view_pager).currentItem)
    }

    @Test
    fun aFailedLoadIsShownToTheDriver() {
        openBids()
        // With the backend stopped, the next page load fails. The driver sees an alert that starts
        // with "Mensaje => ".
        host.backend.stop()
        page().findViewById<View>(R.id.next_button).performClick()
        assertTrue(host.alertText().startsWith("Mensaje => "))
    }
}
