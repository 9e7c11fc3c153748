package com.dalnotec.goupiloto.summary

import android.os.Looper
import android.view.View
import android.widget.TextView
import com.dalnotec.goupiloto.AppHost
import com.dalnotec.goupiloto.R
import com.google.android.material.navigation.NavigationView
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** J28: the summary of activity from the drawer. */
@RunWith(RobolectricTestRunner::class)
class SummaryTest {

    private val host = AppHost()

    @After
    fun tearDown() = host.stop()

    private fun text(id: Int) = host.activity.findViewById<TextView>(id).text.toString()

    @Test
    fun theSummaryShowsTheDriversTripsAsTheBackendCountsThem() {
        host.openHome()
        host.activity.findViewById<View>(R.id.menu).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        host.activity.findViewById<NavigationView>(R.id.nav_view).menu.performIdentifierAction(R.id.nav_summary, 0)
        host.waitFor(R.id.summary_fragment)
        val end = System.currentTimeMillis() + 10_000
        while (text(R.id.rides_value).isEmpty() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        // Carlos: trips 301 (45.50) and 302 (62.00) completed, 303 cancelled, 203 reserved for later
        assertEquals(listOf("2", "107.50", "1", "1"),
            listOf(R.id.rides_value, R.id.revenue_value, R.id.scheduled_value, R.id.canceled_value).map(::text))
    }
}
