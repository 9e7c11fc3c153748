package com.dalnotec.goupiloto.main

import android.os.Looper
import android.widget.TextView
import com.dalnotec.api.request.UpdateLocation
import com.dalnotec.core.generic.Pref
import com.dalnotec.goupiloto.AppHost
import com.dalnotec.goupiloto.R
import com.dalnotec.goupiloto.base.Constants
import com.dalnotec.goupiloto.base.FlowProvider
import com.dalnotec.goupiloto.base.TaximeterState
import com.dalnotec.goupiloto.no_internet_connection.NoInternetConnectionFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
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
    private val online = ProxySelector.getDefault()

    @Before
    fun freshStreams() {
        FlowProvider.currentStatus.value = Constants.Empty.value
        FlowProvider.sendCurrentLocation.value = null
        FlowProvider.setTaximeterState(TaximeterState.OnWait)
    }

    @After
    fun tearDown() {
        ProxySelector.setDefault(online)
        host.stop()
    }

    private fun idleUntil(what: String, seconds: Int = 15, done: () -> Boolean) {
        val end = System.currentTimeMillis() + seconds * 1000L
        while (!done()) {
            check(System.currentTimeMillis() < end) { "$what not reached" }
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
    }

    /** The phone loses the internet: the connectivity probe reaches nothing (a closed port). */
    private fun loseInternet() {
        val closed = ServerSocket(0).use { it.localPort }
        ProxySelector.setDefault(object : ProxySelector() {
            override fun select(uri: URI): List<Proxy> =
                if (uri.path == "/generate_204") listOf(Proxy(Proxy.Type.HTTP, InetSocketAddress("127.0.0.1", closed)))
                else listOf(Proxy.NO_PROXY)
            override fun connectFailed(uri: URI, address: SocketAddress, e: IOException) {}
        })
    }

    private fun overlay() = host.activity.supportFragmentManager.findFragmentByTag("NoInternetConnectionFragment")

    @Test
    fun losingAndRegainingTheInternetShowsOnHome() {
        host.openHome()
        val label = host.activity.findViewById<TextView>(R.id.internet_status)
        idleUntil("online label") { label.text.toString() == "Conectado" }
        assertEquals(true, Pref.getInternetConnection())
        assertNull(overlay())

        loseInternet()
        idleUntil("offline label and overlay") { label.text.toString() == "No esta conectado" && overlay() != null }
        assertEquals(false, Pref.getInternetConnection())
        val shown = overlay() as NoInternetConnectionFragment
        assertEquals(R.id.internet_container, (shown.requireView().parent as android.view.View).id)
        // meanwhile a location is kept for later instead of sent
        val kept = FlowProvider.failSendCurrentLocations.value.size
        FlowProvider.sendCurrentLocation.value = UpdateLocation(14.602, -90.516, 0f, "2026_01_01")
        idleUntil("location kept") { FlowProvider.failSendCurrentLocations.value.size == kept + 1 }

        ProxySelector.setDefault(online)
        idleUntil("online again") { label.text.toString() == "Conectado" && overlay() == null }
    }
}
