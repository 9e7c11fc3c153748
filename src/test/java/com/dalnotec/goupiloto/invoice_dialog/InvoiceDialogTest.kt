package com.dalnotec.goupiloto.invoice_dialog

import android.app.Dialog
import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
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
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** J18: the invoice Home shows once the trip is dropped; the driver closes and charges the trip. */
@RunWith(RobolectricTestRunner::class)
class InvoiceDialogTest {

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

    private fun openInvoiceOf(id: Int) {
        host.runTrip(id, "ARRIVED", "PICKEDUP", "DROPPED")
        host.openHome()
        waitUntil { text(R.id.payable_amount) == "Q. 48.35" }
    }

    private fun text(id: Int) = host.activity.findViewById<TextView>(id)?.text?.toString()

    private fun click(id: Int) {
        ShadowDialog.reset()
        host.activity.findViewById<View>(id).performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }

    private fun dialog(): Dialog {
        waitUntil { ShadowDialog.getLatestDialog()?.isShowing == true }
        return ShadowDialog.getLatestDialog()
    }

    /** Taps [field], types [value] into the dialog it opens and confirms. */
    private fun edit(field: Int, value: String) {
        click(field)
        val d = dialog()
        d.findViewById<EditText>(R.id.txtValue).setText(value)
        d.findViewById<View>(R.id.positive_button).performClick()
    }

    /** Opens the payment-mode picker and picks [label]. */
    private fun pickPaymentMode(label: String) {
        click(R.id.lblPaymentType)
        val d = dialog() as AlertDialog
        val items = (0 until d.listView.adapter.count).map { d.listView.adapter.getItem(it).toString() }
        d.listView.performItemClick(null, items.indexOf(label), 0)
        d.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
    }

    private fun alertMessage() = dialog().findViewById<TextView>(android.R.id.message).text.toString()

    @Test
    fun theInvoiceShowsTheBackendsAmountsAndCashClosesTheTripWithTheEditedInvoiceData() {
        openInvoiceOf(101)
        assertEquals("Q. 48.35", text(R.id.total_amount))
        assertEquals("Q. 0.0", text(R.id.discount_amount))
        assertEquals("VJ-000101", text(R.id.booking_id))
        assertEquals("Efectivo", text(R.id.lblPaymentType))
        assertEquals("María García", text(R.id.clientName))
        assertEquals("1234567-8", text(R.id.nit))

        edit(R.id.clientName, "Comercial Maya")
        edit(R.id.email_container, "facturas@maya.gt")
        edit(R.id.nitLy, "555444-3")
        click(R.id.btnConfirmPayment)
        waitUntil { host.backend.tripStatus(101) == "COMPLETED" }
        // the closed trip, still to be rated, carries the invoice data the driver typed
        val trip = host.http("GET", "api/v4/provider/trip")
        assertTrue(trip, trip.contains("\"nombre_completo\":\"Comercial Maya\""))
        assertTrue(trip, trip.contains("\"email\":\"facturas@maya.gt\""))
        assertTrue(trip, trip.contains("\"nit\":\"555444-3\""))
        waitUntil { host.activity.findViewById<View>(R.id.rate_with_txt) != null }
    }

    @Test
    fun changingToCardWithASavedCardChargesItOnlyOnceTheBackendApprovesAndOpensThePaymentPage() {
        openInvoiceOf(101)
        pickPaymentMode("Tarjeta")
        waitUntil { text(R.id.lblPaymentType) == "Tarjeta" }
        assertEquals("Realizar Pago", text(R.id.btnConfirmPayment))
        assertTrue(host.http("GET", "api/v4/provider/trip").contains("\"payment_mode\":\"CARD\""))

        click(R.id.btnConfirmPayment)
        assertEquals("Pago no realizado: la pasarela de pagos no aprobó el cobro", alertMessage())
        assertEquals("DROPPED", host.backend.tripStatus(101))

        host.backend.markTripPaid(101)
        click(R.id.btnConfirmPayment)
        host.waitFor(R.id.webview)
    }

    @Test
    fun aPassengerWhoDoesNotPayIsRecordedAsSuchAndTheTripCloses() {
        openInvoiceOf(101)
        pickPaymentMode("Cliente no pago")
        waitUntil { host.http("GET", "api/v4/provider/trip").contains("\"payment_mode\":\"NO_PAYMENT\"") }
        click(R.id.btnConfirmPayment)
        waitUntil { host.backend.tripStatus(101) == "COMPLETED" }
    }

    @Test
    fun anInstantRidesPlaceholderEmailAndNitAreLeftBlankAndTheInvoiceGoesToCf() {
        // what J34 leaves: an instant ride for a phone the backend does not know, run to its drop-off
        host.logIn("carlos.mendez@correo.gt", "clave123")
        val ride = host.http("POST", "api/v3/provider/requests/instant-ride", """{"mobile":"55512345","payment_mode":"CASH"}""")
        val id = Regex("\"id\":(\\d+)").find(ride.substringAfter("\"data\""))!!.groupValues[1].toInt()
        host.http("POST", "api/v6/provider/trip/$id", """{"status":"DROPPED","_method":"PATCH","distance":5200,"wait_time":900,"totalTrip":48.35}""")
        host.openHome()
        waitUntil { text(R.id.payable_amount) == "Q. 48.35" }
        val email = host.activity.findViewById<TextView>(R.id.email)
        val nit = host.activity.findViewById<TextView>(R.id.nit)
        assertEquals("" to "Email", email.text.toString() to email.hint.toString())
        assertEquals("" to "Nit", nit.text.toString() to nit.hint.toString())
        click(R.id.btnConfirmPayment)
        waitUntil { host.backend.tripStatus(id) == "COMPLETED" }
        val trip = host.http("GET", "api/v4/provider/trip")
        assertTrue(trip, trip.contains("\"nit\":\"CF\"") && trip.contains("\"email\":\"55512345@instant.com\""))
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
