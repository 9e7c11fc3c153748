/*
 * Runs trip 103 through AppHost to the corporate payment step and checks the corporate screen that
 * Home then shows. A valid voucher drops the trip to the institution's invoice. Picking card
 * switches the trip's payment mode and opens the card form. Empty or unknown vouchers are refused
 * and the trip is left unchanged. Each test starts with openCorporate and reads the trip's status
 * from the backend to confirm what the screen did.
 */
package com.dalnotec.goupiloto.corporate_trip

import android.view.View
import android.widget.AutoCompleteTextView
import android.widget.EditText
import com.dalnotec.goupiloto.AppHost
import com.dalnotec.goupiloto.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog

/** J22: a corporate trip at its destination: the institution's voucher, or another way to pay. */
@RunWith(RobolectricTestRunner::class)
class CorporateTest {

    /**
     * A new host for each test instance, stopped after each test.
     */
    private val host = AppHost()

    @After
    fun tearDown() = host.stop()

    /** Trip 103 (Corporación Maya) run to the corporate step (VINSTITUTION); Home shows the corporate screen. */
    private fun openCorporate() {
        host.runTrip(103, "ARRIVED", "PICKEDUP", "VINSTITUTION")
        host.openHome()
        // Waits for both the total and the validate button, so the screen is fully loaded before
        // any tap.
        host.waitUntil { host.text(R.id.total_amount) == "Q. 48.35" && host.text(R.id.btn_validate_discount2) != null }
    }

    private fun validate(voucher: String) {
        host.activity.findViewById<EditText>(R.id.discount_code_input).setText(voucher)
        // The same button validates the voucher; with card picked, it submits the card choice
        // instead.
        host.click(R.id.btn_validate_discount2)
    }

    @Test
    fun aValidVoucherDropsTheTripToItsInstitutionsInvoice() {
        openCorporate()
        validate("V-1001")
        host.waitUntil { host.text(R.id.lblPaymentType) == "Institución" }
        // The voucher alone moves the trip to DROPPED. Only confirming the payment completes it.
        assertEquals("DROPPED", host.backend.tripStatus(103))
        host.click(R.id.btnConfirmPayment)
        host.waitUntil { host.backend.tripStatus(103) == "COMPLETED" }
    }

    @Test
    fun payingByCardInsteadDropsTheTripAndItsInvoiceOpensTheCardSheet() {
        openCorporate()
        // the dropdown's second row: card
        val spinner = host.activity.findViewById<AutoCompleteTextView>(R.id.auto_complete_spinner)
        // Calls the dropdown's listener directly with position 1, as a tap on the second row
        // would.
        spinner.onItemClickListener.onItemClick(null, null, 1, 1)
        host.click(R.id.btn_validate_discount2)
        host.waitUntil { host.text(R.id.lblPaymentType) == "Tarjeta" }
        // The backend's trip now carries payment mode CARDE.
        assertTrue(host.http("GET", "api/v4/provider/trip").contains("\"payment_mode\":\"CARDE\""))
        assertEquals("Añadir Tarjeta", host.text(R.id.btnConfirmPayment))
        host.click(R.id.btnConfirmPayment)
        // Confirming opens a dialog that holds the card form.
        host.waitUntil { ShadowDialog.getLatestDialog()?.findViewById<View>(R.id.card_name) != null }
    }

    @Test
    fun anEmptyOrUnknownVoucherIsRefused() {
        openCorporate()
        validate("")
        // The empty code is refused first. The unknown code's alert carries a "Mensaje => " prefix
        // before its text. Neither moves the trip off VINSTITUTION.
        assertEquals("Debe ingresar el codigo de vale", host.alertMessage())
        validate("V-9999")
        assertEquals("Mensaje => Vale no válido o ya utilizado", host.alertMessage())
        assertEquals("VINSTITUTION", host.backend.tripStatus(103))
    }
}
