package com.dalnotec.goupiloto.payment_sheet

import android.app.Dialog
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
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** J19: a passenger without a saved card pays by a card the driver types into the payment sheet. */
@RunWith(RobolectricTestRunner::class)
class PaymentSheetTest {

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

    /** Trip 102 (card, no saved card) dropped; its invoice's button opens the sheet. */
    private fun openSheet(): Dialog {
        host.runTrip(102, "ARRIVED", "PICKEDUP", "DROPPED")
        host.openHome()
        waitUntil { text(R.id.btnConfirmPayment) == "Añadir Tarjeta" }
        click(R.id.btnConfirmPayment)
        waitUntil { ShadowDialog.getLatestDialog()?.findViewById<View>(R.id.card_name) != null }
        return ShadowDialog.getLatestDialog()
    }

    private fun Dialog.type(field: Int, value: String) = findViewById<EditText>(field).setText(value)

    /** Taps the sheet's pay button and returns the alert it leads to. */
    private fun Dialog.pay(): String {
        ShadowDialog.reset()
        findViewById<View>(R.id.btnConfirmPayment).performClick()
        return alertMessage()
    }

    @Test
    fun aTypedCardIsSoldByTheBackendAndItsPageOpens() {
        val sheet = openSheet()
        assertEquals("Q. 48.35", sheet.findViewById<TextView>(R.id.payment_value).text.toString())
        sheet.type(R.id.card_name, "José Hernández")
        sheet.type(R.id.card_number, "4111 1111 1111 1111")
        sheet.type(R.id.due_date_value, "12/27")
        sheet.type(R.id.cvc, "123")
        host.backend.markTripPaid(102)
        sheet.findViewById<View>(R.id.btnConfirmPayment).performClick()
        host.waitFor(R.id.webview)
        assertFalse(sheet.isShowing)
    }

    @Test
    fun eachFieldIsAskedForInOrderAndTheBackendsRefusalsAreShown() {
        val sheet = openSheet()
        val res = host.activity.resources
        assertEquals(res.getString(R.string.please_enter_card_name), sheet.pay())
        sheet.type(R.id.card_name, "José Hernández")
        assertEquals(res.getString(R.string.please_enter_card_number), sheet.pay())
        sheet.type(R.id.card_number, "4111111111111111")
        assertEquals("Ingrese la fecha de vencimiento (MM/AA)", sheet.pay())
        sheet.type(R.id.due_date_value, "13/27")
        assertEquals("Ingrese el CVC", sheet.pay())
        sheet.type(R.id.cvc, "123")
        assertEquals("Datos de la tarjeta incompletos o no válidos", sheet.pay())
        sheet.type(R.id.due_date_value, "12/27")
        // billing has not approved the charge
        assertEquals("Pago no realizado: la pasarela de pagos no aprobó el cobro", sheet.pay())
        assertEquals("DROPPED", host.backend.tripStatus(102))
        assertTrue(sheet.isShowing)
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
