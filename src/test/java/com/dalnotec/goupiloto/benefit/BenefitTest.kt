/*
 * Opens Home and picks the benefits item in the drawer, then waits for the benefits fragment. It
 * checks that the view with id title shows the benefit string. The host is stopped after each
 * test.
 */
package com.dalnotec.goupiloto.benefit

import android.widget.TextView
import com.dalnotec.goupiloto.AppHost
import com.dalnotec.goupiloto.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** J35: the benefits screen from the drawer. */
@RunWith(RobolectricTestRunner::class)
class BenefitTest {

    private val host = AppHost()

    @After
    fun tearDown() = host.stop()

    @Test
    fun theDrawerOpensTheBenefitsScreen() {
        host.openHome()
        host.openFromDrawer(R.id.nav_benefit, R.id.benefit_fragment)
        assertEquals(host.activity.getString(R.string.benefit), host.activity.findViewById<TextView>(R.id.title).text.toString())
    }
}
