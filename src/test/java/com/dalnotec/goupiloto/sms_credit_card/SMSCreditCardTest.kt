/*
 * Tests the form that texts the passenger of card trip 102 a payment link, checking what the fake
 * backend recorded as sent. openSmsForm drops the trip and waits for the invoice to offer adding a
 * card. It then taps the SMS button and waits until the passenger's phone is filled in. The main
 * looper's clock is moved forward by hand to drive the resend lock. The first test sends, sees the
 * button hidden and a tap ignored for the first half minute, and can send again after 31 more
 * seconds. The other tests cover the required fields with cancel back to the invoice, and a send
 * with the backend stopped.
 */
package com.dalnotec.goupiloto.sms_credit_card

import android.os.Looper
import android.view.View
import android.widget.EditText
import com.dalnotec.goupiloto.AppHost
import com.dalnotec.goupiloto.R
import java.time.Duration
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** J21: from the invoice of a card trip, the driver texts the passenger a card-payment link. */
@RunWith(RobolectricTestRunner::class)
class SMSCreditCardTest {

    private val host = AppHost()

    @After
    fun tearDown() = host.stop()

    /** Trip 102 (card) dropped; the invoice's SMS button opens the form with the passenger's phone. */
    private fun openSmsForm() {
        host.runTrip(102, "ARRIVED", "PICKEDUP", "DROPPED")
        host.openHome()
        host.waitUntil { host.text(R.id.btnConfirmPayment) == "Añadir Tarjeta" }
        host.click(R.id.btnSendSMSCreditPayment)
        host.waitUntil { host.text(R.id.phoneNumber) == "44405678" }
    }

    @Test
    fun theLinkGoesToThePassengersPhoneAndCanBeResentOnlyAfterAMinute() {
        openSmsForm()
        assertEquals("+502", host.text(R.id.countryCode_picker))
        host.click(R.id.btnSubmit)
        host.waitUntil { host.backend.paymentLinksSent(102).isNotEmpty() }
        // Once a link is sent, the submit button is hidden while the lock runs.
        assertEquals(View.GONE, host.activity.findViewById<View>(R.id.btnSubmit).visibility)
        // A tap while the button is hidden must not add a second send, as the list checked below
        // shows.
        host.click(R.id.btnSubmit)
        // Real time lets any request started by that tap reach the backend, since idling the
        // looper only moves Robolectric's clock.
        Thread.sleep(300)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(30))
        // After 30 of the 60 locked seconds the countdown still shows less than a minute left.
        assertTrue(host.text(R.id.timerMessage)!!.startsWith("Podra re enviar el SMS en 0:"))
        assertEquals(listOf("+502 44405678"), host.backend.paymentLinksSent(102))

        // 30 plus 31 seconds passes the minute, so the lock has lifted.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(31))
        assertEquals("Ya puede volver a re enviar el SMS", host.text(R.id.timerMessage))
        host.click(R.id.btnSubmit)
        host.waitUntil { host.backend.paymentLinksSent(102).size == 2 }
    }

    @Test
    fun codeAndPhoneAreRequiredAndCancelGoesBackToTheInvoice() {
        openSmsForm()
        host.activity.findViewById<EditText>(R.id.phoneNumber).setText("")
        host.click(R.id.btnSubmit)
        assertEquals("Complete el número de teléfono", host.alertMessage())
        // A bare plus sign counts as an empty country code.
        host.activity.findViewById<EditText>(R.id.countryCode_picker).setText("+")
        host.click(R.id.btnSubmit)
        assertEquals("Complete el código de país", host.alertMessage())
        assertTrue(host.backend.paymentLinksSent(102).isEmpty())

        host.click(R.id.btnCancel)
        // Moves the clock one second so that the return to the invoice runs.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        host.waitUntil { host.text(R.id.payable_amount) == "Q. 48.35" }
    }

    @Test
    fun aSendThatCannotReachTheBackendIsReportedAndLiftsTheLock() {
        openSmsForm()
        // With the backend stopped, the send fails on the connection.
        host.backend.stop()
        host.click(R.id.btnSubmit)
        assertEquals("Error al enviar el SMS. Por favor vuelva a intentarlo en unos instantes.", host.alertMessage())
        // A failed send lifts the lock: the button shows again and the timer text is back to its
        // starting label.
        assertEquals(View.VISIBLE, host.activity.findViewById<View>(R.id.btnSubmit).visibility)
        assertEquals("Enviar SMS al cliente", host.text(R.id.timerMessage))
    }
}
