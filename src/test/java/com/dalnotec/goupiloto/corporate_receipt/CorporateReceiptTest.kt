package com.dalnotec.goupiloto.corporate_receipt

import android.os.Looper
import android.view.View
import android.widget.TextView
import com.dalnotec.core.generic.Pref
import com.dalnotec.goupiloto.AppHost
import com.dalnotec.goupiloto.R
import com.dalnotec.goupiloto.base.Constants
import com.dalnotec.goupiloto.base.FlowProvider
import com.dalnotec.goupiloto.base.TaximeterState
import java.net.HttpURLConnection
import java.net.URL
import java.time.Duration
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** J23: the receipt of an instant ride an institution pays, confirmed by the driver. */
@RunWith(RobolectricTestRunner::class)
class CorporateReceiptTest {

    private val host = AppHost()

    /** What a new process starts from (the app's streams outlive a test in this JVM): no trip status, the meter waiting. */
    @Before
    fun freshProcess() {
        FlowProvider.currentStatus.value = Constants.Empty.value
        FlowProvider.setTaximeterState(TaximeterState.OnWait)
    }

    @After
    fun tearDown() {
        host.stop()
        freshProcess()
    }

    private fun text(id: Int) = host.activity.findViewById<TextView>(id)?.text?.toString()

    private fun click(id: Int) {
        ShadowDialog.reset()
        host.activity.findViewById<View>(id).performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun theReceiptShowsTheTripAndItsConfirmationClosesIt() {
        // what J34 leaves: an instant ride for María charged to Corporación Maya, run to its drop-off
        host.logIn("carlos.mendez@correo.gt", "clave123")
        val ride = host.http("POST", "api/v3/provider/requests/instant-ride",
            """{"mobile":"44401234","payment_mode":"VINSTITUTION_INVOICE","corporate_code":"MAYA01","voucher_number":"V-1002"}""")
        val id = Regex("\"id\":(\\d+)").find(ride.substringAfter("\"data\""))!!.groupValues[1].toInt()
        host.http("POST", "api/v6/provider/trip/$id", """{"status":"DROPPED","_method":"PATCH","distance":5200,"wait_time":900,"totalTrip":48.35}""")
        host.openHome()
        waitUntil { text(R.id.submit) != null }
        // the receipt fills in a second after it reads the trip
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        waitUntil { text(R.id.total_amount) == "Q. 48.35" }
        assertEquals("VJ-000%03d".format(id), text(R.id.booking_id))
        assertEquals("María García - Corporación Maya", text(R.id.client_name))
        click(R.id.submit)
        waitUntil { host.backend.tripStatus(id) == "COMPLETED" }
        waitUntil { host.activity.findViewById<View>(R.id.rate_with_txt) != null }
    }
}

/** The stand-in's answer to a call made with the driver's token, as the app makes it. */
private fun AppHost.http(method: String, path: String, json: String? = null): String {
    val c = URL(backend.url() + path).openConnection() as HttpURLConnection
    c.requestMethod = method
    c.setRequestProperty("Authorization", "Bearer " + Pref.authToken)
    if (json != null) {
        c.doOutput = true
        c.setRequestProperty("Content-Type", "application/json")
        c.outputStream.use { it.write(json.toByteArray()) }
    }
    return (if (c.responseCode < 400) c.inputStream else c.errorStream).bufferedReader().readText()
}

private fun waitUntil(seconds: Int = 10, what: () -> Boolean) {
    val end = System.currentTimeMillis() + seconds * 1000L
    while (!what()) {
        check(System.currentTimeMillis() < end) { "timed out" }
        shadowOf(Looper.getMainLooper()).idle()
        Thread.sleep(10)
    }
}
