package com.dalnotec.goupiloto.sms_credit_card

import android.os.Looper
import android.view.View
import android.widget.EditText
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
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** J21: from the invoice of a card trip, the driver texts the passenger a card-payment link. */
@RunWith(RobolectricTestRunner::class)
class SMSCreditCardTest {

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

    private fun alertMessage(): String {
        waitUntil { ShadowDialog.getLatestDialog()?.isShowing == true }
        val d = ShadowDialog.getLatestDialog()
        return d.findViewById<TextView>(android.R.id.message).text.toString().also { d.dismiss() }
    }

    /** Trip 102 (card) dropped; the invoice's SMS button opens the form with the passenger's phone. */
    private fun openSmsForm() {
        host.runTrip(102, "ARRIVED", "PICKEDUP", "DROPPED")
        host.openHome()
        waitUntil { text(R.id.btnConfirmPayment) == "Añadir Tarjeta" }
        click(R.id.btnSendSMSCreditPayment)
        waitUntil { text(R.id.phoneNumber) == "44405678" }
    }

    @Test
    fun theLinkGoesToThePassengersPhoneAndCanBeResentOnlyAfterAMinute() {
        openSmsForm()
        assertEquals("+502", text(R.id.countryCode_picker))
        click(R.id.btnSubmit)
        waitUntil { host.backend.paymentLinksSent(102).isNotEmpty() }
        assertEquals(View.GONE, host.activity.findViewById<View>(R.id.btnSubmit).visibility)
        click(R.id.btnSubmit)
        Thread.sleep(300)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(30))
        assertTrue(text(R.id.timerMessage)!!.startsWith("Podra re enviar el SMS en 0:"))
        assertEquals(listOf("+502 44405678"), host.backend.paymentLinksSent(102))

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(31))
        assertEquals("Ya puede volver a re enviar el SMS", text(R.id.timerMessage))
        click(R.id.btnSubmit)
        waitUntil { host.backend.paymentLinksSent(102).size == 2 }
    }

    @Test
    fun codeAndPhoneAreRequiredAndCancelGoesBackToTheInvoice() {
        openSmsForm()
        host.activity.findViewById<EditText>(R.id.phoneNumber).setText("")
        click(R.id.btnSubmit)
        assertEquals("Complete el número de teléfono", alertMessage())
        host.activity.findViewById<EditText>(R.id.countryCode_picker).setText("+")
        click(R.id.btnSubmit)
        assertEquals("Complete el código de país", alertMessage())
        assertTrue(host.backend.paymentLinksSent(102).isEmpty())

        click(R.id.btnCancel)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        waitUntil { text(R.id.payable_amount) == "Q. 48.35" }
    }

    @Test
    fun aSendThatCannotReachTheBackendIsReportedAndLiftsTheLock() {
        openSmsForm()
        host.backend.stop()
        click(R.id.btnSubmit)
        assertEquals("Error al enviar el SMS. Por favor vuelva a intentarlo en unos instantes.", alertMessage())
        assertEquals(View.VISIBLE, host.activity.findViewById<View>(R.id.btnSubmit).visibility)
        assertEquals("Enviar SMS al cliente", text(R.id.timerMessage))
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
