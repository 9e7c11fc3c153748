package com.dalnotec.goupiloto.benefit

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

/** J35: the benefits screen from the drawer. */
@RunWith(RobolectricTestRunner::class)
class BenefitTest {

    private val host = AppHost()

    @After
    fun tearDown() = host.stop()

    @Test
    fun theDrawerOpensTheBenefitsScreen() {
        host.openHome()
        host.activity.findViewById<View>(R.id.menu).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        host.activity.findViewById<NavigationView>(R.id.nav_view).menu.performIdentifierAction(R.id.nav_benefit, 0)
        host.waitFor(R.id.benefit_fragment)
        assertEquals(host.activity.getString(R.string.benefit), host.activity.findViewById<TextView>(R.id.title).text.toString())
    }
}
