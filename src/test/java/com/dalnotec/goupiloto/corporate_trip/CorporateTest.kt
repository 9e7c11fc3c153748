package com.dalnotec.goupiloto.corporate_trip

import android.os.Looper
import android.view.View
import android.widget.AutoCompleteTextView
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
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** J22: a corporate trip at its destination: the institution's voucher, or another way to pay. */
@RunWith(RobolectricTestRunner::class)
class CorporateTest {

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

    /** Trip 103 (Corporación Maya) run to the corporate step (VINSTITUTION); Home shows the corporate screen. */
    private fun openCorporate() {
        host.runTrip(103, "ARRIVED", "PICKEDUP", "VINSTITUTION")
        host.openHome()
        waitUntil { text(R.id.total_amount) == "Q. 48.35" && text(R.id.btn_validate_discount2) != null }
    }

    private fun validate(voucher: String) {
        host.activity.findViewById<EditText>(R.id.discount_code_input).setText(voucher)
        click(R.id.btn_validate_discount2)
    }

    @Test
    fun aValidVoucherDropsTheTripToItsInstitutionsInvoice() {
        openCorporate()
        validate("V-1001")
        waitUntil { text(R.id.lblPaymentType) == "Institución" }
        assertEquals("DROPPED", host.backend.tripStatus(103))
        click(R.id.btnConfirmPayment)
        waitUntil { host.backend.tripStatus(103) == "COMPLETED" }
    }

    @Test
    fun payingByCardInsteadDropsTheTripAndItsInvoiceOpensTheCardSheet() {
        openCorporate()
        // the dropdown's second row: card
        val spinner = host.activity.findViewById<AutoCompleteTextView>(R.id.auto_complete_spinner)
        spinner.onItemClickListener.onItemClick(null, null, 1, 1)
        click(R.id.btn_validate_discount2)
        waitUntil { text(R.id.lblPaymentType) == "Tarjeta" }
        assertTrue(host.http("GET", "api/v4/provider/trip").contains("\"payment_mode\":\"CARDE\""))
        assertEquals("Añadir Tarjeta", text(R.id.btnConfirmPayment))
        click(R.id.btnConfirmPayment)
        waitUntil { ShadowDialog.getLatestDialog()?.findViewById<View>(R.id.card_name) != null }
    }

    @Test
    fun anEmptyOrUnknownVoucherIsRefused() {
        openCorporate()
        validate("")
        assertEquals("Debe ingresar el codigo de vale", alertMessage())
        validate("V-9999")
        assertEquals("Mensaje => Vale no válido o ya utilizado", alertMessage())
        assertEquals("VINSTITUTION", host.backend.tripStatus(103))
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
