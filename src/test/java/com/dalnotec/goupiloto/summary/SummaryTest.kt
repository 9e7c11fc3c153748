package com.dalnotec.goupiloto.summary

import com.dalnotec.goupiloto.AppHost
import com.dalnotec.goupiloto.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** J28: the summary of activity from the drawer. */
@RunWith(RobolectricTestRunner::class)
class SummaryTest {

    private val host = AppHost()

    @After
    fun tearDown() = host.stop()

    @Test
    fun theSummaryShowsTheDriversTripsAsTheBackendCountsThem() {
        host.openHome()
        host.openFromDrawer(R.id.nav_summary, R.id.summary_fragment)
        host.waitUntil("the summary") { !host.text(R.id.rides_value).isNullOrEmpty() }
        // Carlos: trips 301 (45.50) and 302 (62.00) completed, 303 cancelled, 203 reserved for later
        assertEquals(listOf("2", "107.50", "1", "1"),
            listOf(R.id.rides_value, R.id.revenue_value, R.id.scheduled_value, R.id.canceled_value).map(host::text))
    }
}
