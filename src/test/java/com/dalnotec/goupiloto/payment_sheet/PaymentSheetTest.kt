/*
 * Exercises the payment sheet dialog shown when the passenger of a card trip has no saved card.
 * openSheet drops trip 102, opens Home and, once the invoice offers to add a card, taps that
 * button. It returns the dialog after its card-name field exists. The type and pay extensions act
 * on that dialog, and pay clears Robolectric's dialog record first, so the alert it returns comes
 * from that tap. One test fills every field and expects the sheet to give way to the payment page;
 * the other checks each field in turn and ends with the backend's refusal.
 */
package com.dalnotec.goupiloto.payment_sheet

import android.app.Dialog
import android.view.View
import android.widget.EditText
import android.widget.TextView
import com.dalnotec.goupiloto.AppHost
import com.dalnotec.goupiloto.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog

/** J19: a passenger without a saved card pays by a card the driver types into the payment sheet. */
@RunWith(RobolectricTestRunner::class)
class PaymentSheetTest {

    private val host = AppHost()

    @After
    fun tearDown() = host.stop()

    /** Trip 102 (card, no saved card) dropped; its invoice's button opens the sheet. */
    private fun openSheet(): Dialog {
        host.runTrip(102, "ARRIVED", "PICKEDUP", "DROPPED")
        host.openHome()
        host.waitUntil { host.text(R.id.btnConfirmPayment) == "Añadir Tarjeta" }
        host.click(R.id.btnConfirmPayment)
        // While the sheet loads, the latest dialog may be missing or another dialog, so the wait
        // holds out for one that contains the card-name field.
        host.waitUntil { ShadowDialog.getLatestDialog()?.findViewById<View>(R.id.card_name) != null }
        return ShadowDialog.getLatestDialog()
    }

    private fun Dialog.type(field: Int, value: String) = findViewById<EditText>(field).setText(value)

    /** Taps the sheet's pay button and returns the alert it leads to. */
    private fun Dialog.pay(): String {
        // With the record cleared, the latest dialog can only be one opened by this tap.
        ShadowDialog.reset()
        findViewById<View>(R.id.btnConfirmPayment).performClick()
        return host.alertMessage()
    }

    @Test
    fun aTypedCardIsSoldByTheBackendAndItsPageOpens() {
        val sheet = openSheet()
        // The sheet shows the same amount the invoice charges for trip 102.
        assertEquals("Q. 48.35", sheet.findViewById<TextView>(R.id.payment_value).text.toString())
        sheet.type(R.id.card_name, "José Hernández")
        sheet.type(R.id.card_number, "4111 1111 1111 1111")
        sheet.type(R.id.due_date_value, "12/27")
        sheet.type(R.id.cvc, "123")
        // Marked paid before the tap, so the sale the sheet starts is approved.
        host.backend.markTripPaid(102)
        // A direct click rather than pay(), because a successful sale opens the page and no alert
        // follows.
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
        // Month 13 leaves every field filled but the date invalid, which the next two taps show:
        // the CVC is still asked for first, and then the card as a whole is refused.
        sheet.type(R.id.due_date_value, "13/27")
        assertEquals("Ingrese el CVC", sheet.pay())
        sheet.type(R.id.cvc, "123")
        assertEquals("Datos de la tarjeta incompletos o no válidos", sheet.pay())
        sheet.type(R.id.due_date_value, "12/27")
        // billing has not approved the charge
        assertEquals("Pago no realizado: la pasarela de pagos no aprobó el cobro", sheet.pay())
        // After the refusal the trip stays DROPPED and the sheet stays open for another try.
        assertEquals("DROPPED", host.backend.tripStatus(102))
        assertTrue(sheet.isShowing)
    }
}
