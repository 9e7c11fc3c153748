package com.dalnotec.goupiloto.earnings

import android.os.Looper
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import com.dalnotec.goupiloto.AppHost
import com.dalnotec.goupiloto.R
import java.time.Duration
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import java.util.Locale
import java.util.TimeZone
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** J29: earnings from the drawer, on the Compose screen. A tall screen, so every row is laid out. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h1600dp")
class EarningsScreenTest {

    private val host = AppHost()

    /** Compose's work left queued by the closed screen runs too, or the next test's screen gets no frames. */
    @After
    fun tearDown() {
        host.stop()
        shadowOf(Looper.getMainLooper()).idle()
    }

    /**
     * The ComposeView's first child is the Compose root, which implements ViewRootForTest.
     */
    private fun viewRoot() = host.activity.findViewById<ComposeView>(R.id.composeView).getChildAt(0) as ViewRootForTest

    /**
     * The unmerged tree keeps each text in its own node instead of merging it into its parent row.
     */
    private fun root() = viewRoot().semanticsOwner.unmergedRootSemanticsNode

    /** The texts the Compose screen shows, read from its semantics tree, in order. */
    private fun screenTexts(): List<String> {
        val out = mutableListOf<String>()
        fun walk(node: SemanticsNode) {
            node.config.getOrNull(SemanticsProperties.Text)?.forEach { out += it.text }
            node.children.forEach(::walk)
        }
        walk(root())
        return out
    }

    /** Half a second of frames, each laid out as a phone's frame is (the test does it, as Compose's test rule does). */
    @OptIn(ExperimentalComposeUiApi::class)
    private fun frames() = repeat(25) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
        viewRoot().measureAndLayoutForTest()
    }

    /** Taps what shows a text that [says] (itself or a child), then lets the frames run. */
    private fun tap(says: (String) -> Boolean) {
        fun SemanticsNode.shows() = config.getOrNull(SemanticsProperties.Text)?.any { says(it.text) } == true
        fun find(node: SemanticsNode): SemanticsNode? =
            if (SemanticsActions.OnClick in node.config && (node.shows() || node.children.any { it.shows() })) node
            else node.children.firstNotNullOfOrNull(::find)
        find(root())!!.config[SemanticsActions.OnClick].action!!()
        frames()
    }

    /** The rows of the last thirty days, then of the day picked, on a phone in Guatemala and in UTC. */
    @Test
    fun theScreenShowsTheTripsTheEarningsServiceReturnsForTheLastThirtyDaysThenForTheDaysPicked() {
        host.openHome()
        host.openFromDrawer(R.id.nav_earnings, R.id.earnings_fragment)
        // Compose draws on frames: the main looper's clock is moved on until the rows show
        host.waitUntil("the earnings rows", 20, Duration.ofMillis(20)) { "VJ-000301" in screenTexts() }
        val texts = screenTexts()
        // the card trip five days ago (62.00, he keeps 80 %), then the cash trip two days ago (45.50)
        val rows = texts.subList(texts.indexOf("VJ-000302"), texts.size)
        // its closing date and time, read from the service's date
        assertTrue(rows[1], rows[1].matches(Regex("\\d{2}-\\d{2}-\\d{4}")))
        assertTrue(rows[2], rows[2].matches(Regex("\\d{2}:\\d{2}")))
        // 62 × 80 % = 49.60 for the driver and 12.40 commission; for card the last column is the
        // 49.60.
        assertEquals(listOf("Q62", "Q49.60", "80%", "Q12.40", "CARD", "Q49.60"), rows.subList(3, 9))
        assertEquals("VJ-000301", rows[10])
        // 45.50 × 80 % = 36.40 and 45.50 − 36.40 = 9.10; for cash the last column is the 9.10
        // negated.
        assertEquals(listOf("Q45.50", "Q36.40", "80%", "Q9.10", "CASH", "-Q9.10"), rows.subList(13, 19))

        // the days picked are those shown and asked for, on a phone in Guatemala and in UTC
        val vm = (host.activity.supportFragmentManager.findFragmentById(R.id.main_nav_host)!!
            .childFragmentManager.primaryNavigationFragment as EarningsFragment).viewModel
        // the day of trip 301 (two days ago), as the picker names it and as the card shows it
        val day = LocalDate.now().minusDays(2)
        // The leading comma makes the match the date after the weekday the picker's label starts
        // with.
        val named = ", " + DateTimeFormatter.ofPattern("MMMM d, yyyy", Locale.getDefault()).format(day)
        val shown = DateTimeFormatter.ofPattern("dd-MM-yyyy").format(day)
        // Restored in finally so later tests do not run in the zone this loop left.
        val zone = TimeZone.getDefault()
        try {
            for (phone in listOf("America/Guatemala", "UTC")) {
                TimeZone.setDefault(TimeZone.getTimeZone(phone))
                tap { it == "Desde" }
                // Tapping the same day twice picks it as both start and end of the range.
                tap { it.endsWith(named) }
                tap { it.endsWith(named) }
                tap { it == "Aplicar" }
                host.waitUntil("the picked day's earnings", clockStep = Duration.ofMillis(20)) { !vm.state.value.loading }
                frames()
                val shownNow = screenTexts()
                // Both Desde and Hasta must show the picked day in dd-MM-yyyy whatever the phone's
                // zone.
                assertEquals("$phone: card", listOf(shown, shown), listOf(shownNow[shownNow.indexOf("Desde") + 1], shownNow[shownNow.indexOf("Hasta") + 1]))
                assertEquals("$phone: rows", listOf("VJ-000301"), shownNow.filter { it.startsWith("VJ-") })
            }
        } finally {
            TimeZone.setDefault(zone)
        }
    }

    /** A load the earnings service cannot answer is told to the driver on the screen. */
    @Test
    fun aLoadThatCannotReachTheEarningsServiceIsToldToTheDriver() {
        host.openHome()
        // Stopped before the screen opens, so the first load already fails.
        host.backend.stop()
        host.openFromDrawer(R.id.nav_earnings, R.id.earnings_fragment)
        host.waitUntil("the error message", 20, Duration.ofMillis(20)) { "Error al obtener ganancias" in screenTexts() }
    }
}
