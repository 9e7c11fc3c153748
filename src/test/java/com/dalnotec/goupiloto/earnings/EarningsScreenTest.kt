package com.dalnotec.goupiloto.earnings

import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import com.dalnotec.goupiloto.AppHost
import com.dalnotec.goupiloto.R
import java.time.Duration
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** J29: earnings from the drawer, on the Compose screen. A tall screen, so every row is laid out. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h1600dp")
class EarningsScreenTest {

    private val host = AppHost()

    @After
    fun tearDown() = host.stop()

    /** The texts the Compose screen shows, read from its semantics tree, in order. */
    private fun screenTexts(): List<String> {
        val compose = host.activity.findViewById<ComposeView>(R.id.composeView)
        val root = (compose.getChildAt(0) as ViewRootForTest).semanticsOwner.unmergedRootSemanticsNode
        val out = mutableListOf<String>()
        fun walk(node: SemanticsNode) {
            node.config.getOrNull(SemanticsProperties.Text)?.forEach { out += it.text }
            node.children.forEach(::walk)
        }
        walk(root)
        return out
    }

    @Test
    fun theScreenShowsTheTripsTheEarningsServiceReturnsForTheLastThirtyDays() {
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
        assertEquals(listOf("Q62", "Q49.60", "80%", "Q12.40", "CARD", "Q49.60"), rows.subList(3, 9))
        assertEquals("VJ-000301", rows[10])
        assertEquals(listOf("Q45.50", "Q36.40", "80%", "Q9.10", "CASH", "-Q9.10"), rows.subList(13, 19))
    }
}
