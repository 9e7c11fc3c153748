package com.dalnotec.goupiloto.payment

import android.os.Looper
import android.view.View
import android.webkit.WebView
import android.widget.TextView
import com.dalnotec.core.generic.Pref
import com.dalnotec.goupiloto.AppHost
import com.dalnotec.goupiloto.R
import com.dalnotec.goupiloto.base.Constants
import com.dalnotec.goupiloto.base.FlowProvider
import com.dalnotec.goupiloto.base.TaximeterState
import com.dalnotec.goupiloto.firebase.GouFirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import java.net.HttpURLConnection
import java.net.URL
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/** J20: the card payment page; the trip closes when the backend reports the payment. */
@RunWith(RobolectricTestRunner::class)
class PaymentTest {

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

    /** Trip 101 dropped and switched to card (the passenger has one saved); the approved charge opens its page. */
    private fun openPaymentPage() {
        host.runTrip(101, "ARRIVED", "PICKEDUP", "DROPPED")
        host.http("POST", "api/v3/provider/update_trip_payment", """{"request_id":"101","payment_mode":"CARD"}""")
        host.openHome()
        waitUntil { text(R.id.btnConfirmPayment) == "Realizar Pago" }
        host.backend.markTripPaid(101)
        click(R.id.btnConfirmPayment)
        host.waitFor(R.id.webview)
    }

    /** A push from the backend, as Firebase Cloud Messaging hands it to the app. */
    private fun push(state: String) {
        Robolectric.setupService(GouFirebaseMessagingService::class.java)
            .onMessageReceived(RemoteMessage.Builder("goupiloto@fcm.googleapis.com").addData("state", state).build())
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun thePageShowsTheBanksAnswerAndThePaidPushClosesTheTrip() {
        openPaymentPage()
        val page = shadowOf(host.activity.findViewById<WebView>(R.id.webView)).lastLoadData.data
        assertTrue(page, page.contains("Pago aprobado") && page.contains("VJ-000101: Q. 48.35"))
        push(Constants.PaidTrip.value)
        host.waitFor(R.id.home_fragment)
        waitUntil { host.backend.tripStatus(101) == "COMPLETED" }
        waitUntil { host.activity.findViewById<View>(R.id.rate_with_txt) != null }
    }

    @Test
    fun anUnpaidPushLeavesThePageAndTheTripOpen() {
        openPaymentPage()
        push(Constants.UnpaidTrip.value)
        assertEquals("No se pudo realizar el pago", ShadowToast.getTextOfLatestToast())
        assertEquals(R.id.webview, host.currentScreen())
        assertEquals("DROPPED", host.backend.tripStatus(101))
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

/**
 * What J13 and J14 leave behind, through the stand-in's endpoints: trip [id] offered to Carlos
 * (the nearer offers turned down), accepted and moved through [steps] (5.2 km, 15 min, Q. 48.35).
 */
private fun AppHost.runTrip(id: Int, vararg steps: String) {
    logIn("carlos.mendez@correo.gt", "clave123")
    while (true) {
        val offer = http("POST", "api/v6/provider/update_location", """{"lat":14.601,"lng":-90.515}""")
        val offered = Regex("\"current_request\":\"(\\d+)\"").find(offer)!!.groupValues[1].toInt()
        if (offered == id) break
        http("DELETE", "api/v3/provider/trip/$offered")
    }
    http("POST", "api/v3/provider/trip/$id", "{}")
    for (s in steps) http("POST", "api/v6/provider/trip/$id",
        """{"status":"$s","_method":"PATCH","distance":5200,"wait_time":900,"totalTrip":48.35}""")
}

private fun waitUntil(seconds: Int = 10, what: () -> Boolean) {
    val end = System.currentTimeMillis() + seconds * 1000L
    while (!what()) {
        check(System.currentTimeMillis() < end) { "timed out" }
        shadowOf(Looper.getMainLooper()).idle()
        Thread.sleep(10)
    }
}
