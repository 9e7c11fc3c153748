/*
 * Covers the invoice Home shows once a trip is dropped: the amounts and invoice data, editing
 * them, changing the payment mode, and closing the trip by cash, card or no payment. Each test
 * moves a trip at the backend with host.runTrip or host.http, opens Home, and waits for the
 * invoice. It then works the dialogs the invoice opens through ShadowDialog. Results are checked
 * against the backend's trip status and the JSON text of its current trip, matched as substrings.
 */
package com.dalnotec.goupiloto.invoice_dialog

import android.app.Dialog
import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import com.dalnotec.goupiloto.AppHost
import com.dalnotec.goupiloto.R
import com.dalnotec.goupiloto.base.Constants
import com.dalnotec.goupiloto.firebase.GouFirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import java.time.Duration
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** J18: the invoice Home shows once the trip is dropped; the driver closes and charges the trip. */
@RunWith(RobolectricTestRunner::class)
class InvoiceDialogTest {

    private val host = AppHost()

    @After
    fun tearDown() = host.stop()

    /**
     * Waits until the payable amount shows Q. 48.35, which means the invoice has loaded the
     * dropped trip.
     */
    private fun openInvoiceOf(id: Int) {
        host.runTrip(id, "ARRIVED", "PICKEDUP", "DROPPED")
        host.openHome()
        host.waitUntil { host.text(R.id.payable_amount) == "Q. 48.35" }
    }

    private fun dialog(): Dialog {
        // Waits until the newest dialog is actually showing before returning it, so a dialog that
        // is being dismissed is not used.
        host.waitUntil { ShadowDialog.getLatestDialog()?.isShowing == true }
        return ShadowDialog.getLatestDialog()
    }

    /** Taps [field], types [value] into the dialog it opens and confirms. */
    private fun edit(field: Int, value: String) {
        host.click(field)
        val d = dialog()
        d.findViewById<EditText>(R.id.txtValue).setText(value)
        d.findViewById<View>(R.id.positive_button).performClick()
    }

    /** Opens the payment-mode picker and picks [label]. */
    private fun pickPaymentMode(label: String) {
        host.click(R.id.lblPaymentType)
        val d = dialog() as AlertDialog
        // Reads the labels in adapter order, so the picked position is where the label sits in the
        // list.
        val items = (0 until d.listView.adapter.count).map { d.listView.adapter.getItem(it).toString() }
        d.listView.performItemClick(null, items.indexOf(label), 0)
        // Picking an item is not enough on its own: the positive button has to be pressed to apply
        // it.
        d.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
    }

    private fun alertMessage() = dialog().findViewById<TextView>(android.R.id.message).text.toString()

    @Test
    fun theInvoiceShowsTheBackendsAmountsAndCashClosesTheTripWithTheEditedInvoiceData() {
        openInvoiceOf(101)
        assertEquals("Q. 48.35", host.text(R.id.total_amount))
        // Checks the discount, booking id, payment label, name and NIT shown for trip 101 besides
        // the total.
        assertEquals("Q. 0.0", host.text(R.id.discount_amount))
        assertEquals("VJ-000101", host.text(R.id.booking_id))
        assertEquals("Efectivo", host.text(R.id.lblPaymentType))
        assertEquals("María García", host.text(R.id.clientName))
        assertEquals("1234567-8", host.text(R.id.nit))

        // Each field opens its own edit dialog. The typed values must reach the backend when the
        // trip is confirmed.
        edit(R.id.clientName, "Comercial Maya")
        edit(R.id.email_container, "facturas@maya.gt")
        edit(R.id.nitLy, "555444-3")
        host.click(R.id.btnConfirmPayment)
        host.waitUntil { host.backend.tripStatus(101) == "COMPLETED" }
        // the closed trip, still to be rated, carries the invoice data the driver typed
        val trip = host.http("GET", "api/v4/provider/trip")
        assertTrue(trip, trip.contains("\"nombre_completo\":\"Comercial Maya\""))
        assertTrue(trip, trip.contains("\"email\":\"facturas@maya.gt\""))
        assertTrue(trip, trip.contains("\"nit\":\"555444-3\""))
        // The rating screen's view appears once the trip is completed.
        host.waitUntil { host.activity.findViewById<View>(R.id.rate_with_txt) != null }
    }

    @Test
    fun changingToCardWithASavedCardChargesItOnlyOnceTheBackendApprovesAndOpensThePaymentPage() {
        openInvoiceOf(101)
        pickPaymentMode("Tarjeta")
        host.waitUntil { host.text(R.id.lblPaymentType) == "Tarjeta" }
        assertEquals("Realizar Pago", host.text(R.id.btnConfirmPayment))
        // Choosing Tarjeta updates the backend's payment mode to CARD straight away and changes
        // the button text.
        assertTrue(host.http("GET", "api/v4/provider/trip").contains("\"payment_mode\":\"CARD\""))

        host.click(R.id.btnConfirmPayment)
        // The first payment attempt fails because the backend has not approved it, and the trip
        // stays DROPPED.
        assertEquals("Pago no realizado: la pasarela de pagos no aprobó el cobro", alertMessage())
        assertEquals("DROPPED", host.backend.tripStatus(101))

        // Once the backend marks the trip paid, the same button opens the payment web page.
        host.backend.markTripPaid(101)
        host.click(R.id.btnConfirmPayment)
        host.waitFor(R.id.webview)
    }

    @Test
    fun aPassengerWhoDoesNotPayIsRecordedAsSuchAndTheTripCloses() {
        openInvoiceOf(101)
        pickPaymentMode("Cliente no pago")
        // The NO_PAYMENT mode must be stored at the backend before the trip is confirmed.
        host.waitUntil { host.http("GET", "api/v4/provider/trip").contains("\"payment_mode\":\"NO_PAYMENT\"") }
        host.click(R.id.btnConfirmPayment)
        host.waitUntil { host.backend.tripStatus(101) == "COMPLETED" }
    }

    @Test
    fun anInstantRidesPlaceholderEmailAndNitAreLeftBlankAndTheInvoiceGoesToCf() {
        // what J34 leaves: an instant ride for a phone the backend does not know, run to its drop-off
        host.logIn("carlos.mendez@correo.gt", "clave123")
        // Creates the instant ride straight at the backend. The id is taken from the first "id"
        // number after "data" in the reply.
        val ride = host.http("POST", "api/v3/provider/requests/instant-ride", """{"mobile":"55512345","payment_mode":"CASH"}""")
        val id = Regex("\"id\":(\\d+)").find(ride.substringAfter("\"data\""))!!.groupValues[1].toInt()
        // The PATCH is sent as a POST with _method and sets DROPPED and a total of 48.35, so the
        // invoice shows the same amount as the other tests.
        host.http("POST", "api/v6/provider/trip/$id", """{"status":"DROPPED","_method":"PATCH","distance":5200,"wait_time":900,"totalTrip":48.35}""")
        host.openHome()
        host.waitUntil { host.text(R.id.payable_amount) == "Q. 48.35" }
        val email = host.activity.findViewById<TextView>(R.id.email)
        val nit = host.activity.findViewById<TextView>(R.id.nit)
        // Compares text and hint in one pair: the field must be empty with its hint shown.
        assertEquals("" to "Email", email.text.toString() to email.hint.toString())
        assertEquals("" to "Nit", nit.text.toString() to nit.hint.toString())
        host.click(R.id.btnConfirmPayment)
        host.waitUntil { host.backend.tripStatus(id) == "COMPLETED" }
        val trip = host.http("GET", "api/v4/provider/trip")
        // Although the fields were blank, the backend stores NIT CF and an email built from the
        // phone number.
        assertTrue(trip, trip.contains("\"nit\":\"CF\"") && trip.contains("\"email\":\"55512345@instant.com\""))
    }

    /** After the screen is re-created, the paid push of a card trip sends its payment once: no refused second one shows. */
    @Test
    fun aPaidPushAfterTheScreenWasRecreatedSendsThePaymentOnce() {
        host.runTrip(101, "ARRIVED", "PICKEDUP", "DROPPED")
        // The payment mode is set to CARD at the backend before Home opens, so the invoice starts
        // in card mode.
        host.http("POST", "api/v3/provider/update_trip_payment", """{"request_id":"101","payment_mode":"CARD"}""")
        host.openHome()
        host.waitUntil { host.text(R.id.btnConfirmPayment) == "Realizar Pago" }
        // The activity is re-created, and the test waits for the card button again so the payment
        // runs from the new screen.
        host.recreate()
        host.waitUntil { host.text(R.id.btnConfirmPayment) == "Realizar Pago" }
        host.backend.markTripPaid(101)
        host.click(R.id.btnConfirmPayment)
        host.waitFor(R.id.webview)
        // The PaidTrip push goes straight to the service after the payment page has opened.
        Robolectric.setupService(GouFirebaseMessagingService::class.java)
            .onMessageReceived(RemoteMessage.Builder("goupiloto@fcm.googleapis.com").addData("state", Constants.PaidTrip.value).build())
        host.waitFor(R.id.home_fragment)
        host.waitUntil { host.backend.tripStatus(101) == "COMPLETED" }
        host.waitUntil { host.activity.findViewById<View>(R.id.rate_with_txt) != null }
        // a second payment of the closed trip is refused, and the refusal shows as an alert
        assertEquals(null, ShadowDialog.getLatestDialog()?.findViewById<TextView>(android.R.id.message)?.text?.toString())
    }

    /** Aceptar on the payment-mode picker with nothing chosen leaves the payment mode as it was. */
    @Test
    fun acceptingThePaymentModePickerWithNothingChosenKeepsTheMode() {
        host.runTrip(102, "ARRIVED", "PICKEDUP", "DROPPED")
        host.openHome()
        // Trip 102 starts in card mode, so keeping the mode means keeping Tarjeta.
        host.waitUntil { host.text(R.id.lblPaymentType) == "Tarjeta" }
        host.click(R.id.lblPaymentType)
        (dialog() as AlertDialog).getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        // Gives any request started by the click both real time and a second of main-looper time
        // before the backend is read.
        Thread.sleep(300)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        val trip = host.http("GET", "api/v4/provider/trip")
        assertTrue(trip, trip.contains("\"payment_mode\":\"CARD\""))
        assertEquals("Tarjeta", host.text(R.id.lblPaymentType))
    }
}
