package com.dalnotec.goupiloto.summary

import android.view.View
import com.dalnotec.goupiloto.AppHost
import com.dalnotec.goupiloto.R
import com.google.android.material.datepicker.DateSelector
import com.google.android.material.datepicker.MaterialDatePicker
import java.time.LocalDate
import java.time.ZoneOffset
import java.time.temporal.WeekFields
import java.util.Locale
import java.util.TimeZone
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

    private fun summary() = host.activity.supportFragmentManager.findFragmentById(R.id.main_nav_host)!!
        .childFragmentManager.primaryNavigationFragment as SummaryFragment

    /** The four totals, once the load that [tap] starts has ended. */
    private fun totalsAfter(tap: () -> Unit): List<String?> {
        tap()
        // The totals are already filled by the previous load, so the wait is on the load flag, not
        // on the text.
        host.waitUntil("the summary") { !summary().viewModel.isLoading().get() }
        return listOf(R.id.rides_value, R.id.revenue_value, R.id.scheduled_value, R.id.canceled_value).map(host::text)
    }

    @Test
    fun theSummaryShowsTheDriversTripsAsTheBackendCountsThem() {
        host.openHome()
        host.openFromDrawer(R.id.nav_summary, R.id.summary_fragment)
        host.waitUntil("the summary") { !host.text(R.id.rides_value).isNullOrEmpty() }
        // Carlos: trips 301 (45.50) and 302 (62.00) completed, 303 cancelled, 203 reserved for later
        assertEquals(listOf("2", "107.50", "1", "1"),
            listOf(R.id.rides_value, R.id.revenue_value, R.id.scheduled_value, R.id.canceled_value).map(host::text))
    }

    @Test
    fun theWeekTheMonthAndThePickedDaysShowTheirOwnTotals() {
        host.openHome()
        host.openFromDrawer(R.id.nav_summary, R.id.summary_fragment)
        // the all-time load that opens the screen ends first, so its answer cannot follow the week's
        host.waitUntil("the summary") { !host.text(R.id.rides_value).isNullOrEmpty() }
        val today = LocalDate.now()
        // up to today: 301 (2 days ago) and 302 (5 days ago) completed and 303 (yesterday) cancelled, if the period holds them
        fun since(from: LocalDate): List<String> {
            // A trip counts if its day is not before the period's first day; from three days ago,
            // 301 counts and 302 does not.
            fun holds(daysAgo: Long) = !today.minusDays(daysAgo).isBefore(from)
            val revenue = (if (holds(2)) 45.5 else 0.0) + (if (holds(5)) 62.0 else 0.0)
            // Rides, revenue with two decimals, scheduled (expected 0 for every period),
            // cancelled. With 301 and 302 both held: "2", "107.50", "0", and "1" if yesterday is
            // held too.
            return listOf("${listOf(2L, 5L).count(::holds)}", "%.2f".format(revenue), "0", if (holds(1)) "1" else "0")
        }
        // The week starts on the first day of the default locale's week.
        assertEquals(since(today.with(WeekFields.of(Locale.getDefault()).dayOfWeek(), 1)), totalsAfter { host.click(R.id.buttonSemanaActual) })
        assertEquals(since(today.withDayOfMonth(1)), totalsAfter { host.click(R.id.buttonMes) })

        // the driver picks the day of trip 301 (a UTC midnight) on a phone in Guatemala
        val day = today.minusDays(2).atStartOfDay(ZoneOffset.UTC).toInstant().toEpochMilli()
        val zone = TimeZone.getDefault()
        // Guatemala is six hours behind UTC, so that midnight falls on the previous local evening;
        // the totals must still be those of the picked day.
        TimeZone.setDefault(TimeZone.getTimeZone("America/Guatemala"))
        try {
            host.click(R.id.buttonDateRangePicker)
            val picker = summary().childFragmentManager.fragments.single() as MaterialDatePicker<*>
            // The picker's selector is private; it is read by reflection so days can be picked
            // without driving the calendar.
            val selector = MaterialDatePicker::class.java.getDeclaredField("dateSelector").apply { isAccessible = true }.get(picker) as DateSelector<*>
            selector.select(day)
            // The range selector takes the first pick as start and the second as end, giving a
            // one-day range.
            selector.select(day)
            assertEquals(listOf("1", "45.50", "0", "0"),
                totalsAfter { picker.requireView().findViewById<View>(com.google.android.material.R.id.confirm_button).performClick() })
        } finally {
            // Restores the zone so later tests run in the default one.
            TimeZone.setDefault(zone)
        }
    }
}
