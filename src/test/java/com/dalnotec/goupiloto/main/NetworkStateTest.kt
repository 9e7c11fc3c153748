/*
 * Checks how the app reacts when its connectivity probe fails and then succeeds again: Home's
 * status label, the internet flag in Pref, a no-internet overlay fragment found by tag, and
 * locations queued instead of sent. The internet is cut by replacing the JVM's default
 * ProxySelector so that only requests for the /generate_204 path go to a closed local port, while
 * every other request goes direct, which keeps the test backend reachable. Putting the saved
 * selector back brings the internet back; tearDown also puts it back before stopping the host.
 */
package com.dalnotec.goupiloto.main

import android.widget.TextView
import com.dalnotec.api.request.UpdateLocation
import com.dalnotec.core.generic.Pref
import com.dalnotec.goupiloto.AppHost
import com.dalnotec.goupiloto.R
import com.dalnotec.goupiloto.base.FlowProvider
import com.dalnotec.goupiloto.no_internet_connection.NoInternetConnectionFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.io.IOException
import java.net.InetSocketAddress
import java.net.Proxy
import java.net.ProxySelector
import java.net.ServerSocket
import java.net.SocketAddress
import java.net.URI

/** J40: the network status the app probes, on Home's label, in Pref and as the no-internet overlay. */
@RunWith(RobolectricTestRunner::class)
class NetworkStateTest {

    private val host = AppHost()
    /**
     * Captured when the instance is created, before any test replaces the selector.
     */
    private val online = ProxySelector.getDefault()

    @After
    fun tearDown() {
        ProxySelector.setDefault(online)
        host.stop()
    }

    /** The phone loses the internet: the connectivity probe reaches nothing (a closed port). */
    private fun loseInternet() {
        // Port 0 gets a free port that is closed again at once, so connections to it are refused
        // while nothing else binds it.
        val closed = ServerSocket(0).use { it.localPort }
        ProxySelector.setDefault(object : ProxySelector() {
            override fun select(uri: URI): List<Proxy> =
                if (uri.path == "/generate_204") listOf(Proxy(Proxy.Type.HTTP, InetSocketAddress("127.0.0.1", closed)))
                else listOf(Proxy.NO_PROXY)
            // Failed connections are not reported anywhere, so a refused probe simply fails.
            override fun connectFailed(uri: URI, address: SocketAddress, e: IOException) {}
        })
    }

    /**
     * Found by tag, so this is null while the overlay is not shown.
     */
    private fun overlay() = host.activity.supportFragmentManager.findFragmentByTag("NoInternetConnectionFragment")

    @Test
    fun losingAndRegainingTheInternetShowsOnHome() {
        host.openHome()
        val label = host.activity.findViewById<TextView>(R.id.internet_status)
        host.waitUntil("online label", 15) { label.text.toString() == "Conectado" }
        assertEquals(true, Pref.getInternetConnection())
        assertNull(overlay())

        loseInternet()
        host.waitUntil("offline label and overlay", 15) { label.text.toString() == "No esta conectado" && overlay() != null }
        assertEquals(false, Pref.getInternetConnection())
        val shown = overlay() as NoInternetConnectionFragment
        // The overlay is placed inside Home's internet_container rather than over the whole
        // activity.
        assertEquals(R.id.internet_container, (shown.requireView().parent as android.view.View).id)
        // meanwhile a location is kept for later instead of sent
        val kept = FlowProvider.failSendCurrentLocations.value.size
        FlowProvider.sendCurrentLocation.value = UpdateLocation(14.602, -90.516, 0f, "2026_01_01")
        host.waitUntil("location kept", 15) { FlowProvider.failSendCurrentLocations.value.size == kept + 1 }

        ProxySelector.setDefault(online)
        host.waitUntil("online again", 15) { label.text.toString() == "Conectado" && overlay() == null }
    }

    @Test
    fun restoredOfflineTheAppShowsOneOverlayWhichGoesWhenTheInternetIsBack() {
        host.openHome()
        loseInternet()
        host.waitUntil("overlay", 15) { overlay() != null }
        // the system restores the app: the overlay comes back with the screen, a new view model probes anew
        host.restore()
        host.waitUntil("the new probe", 15) { host.text(R.id.internet_status) == "No esta conectado" }
        // After the restore exactly one overlay carries the tag, so the restored overlay and the
        // new probe's do not stack.
        assertEquals(1, host.activity.supportFragmentManager.fragments.count { it.tag == "NoInternetConnectionFragment" })
        ProxySelector.setDefault(online)
        host.waitUntil("online again", 15) { host.text(R.id.internet_status) == "Conectado" && overlay() == null }
    }
}
