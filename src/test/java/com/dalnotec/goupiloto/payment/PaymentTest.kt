/*
 * Checks the card payment web page that opens after a dropped trip, and how a backend push ends it
 * or leaves it open. openPaymentPage runs trip 101 to DROPPED, switches it to card over HTTP and
 * marks it paid on the fake backend. It then taps the confirm button and waits for the web view.
 * push hands a message straight to the messaging service and drains the main looper, so its
 * effects are in place for the asserts after it. A paid state should send the driver Home, close
 * the trip and ask for a rating; an unpaid state should change neither the page nor the trip.
 */
package com.dalnotec.goupiloto.payment

import android.os.Looper
import android.view.View
import android.webkit.WebView
import com.dalnotec.goupiloto.AppHost
import com.dalnotec.goupiloto.R
import com.dalnotec.goupiloto.base.Constants
import com.dalnotec.goupiloto.firebase.GouFirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/** J20: the card payment page; the trip closes when the backend reports the payment. */
@RunWith(RobolectricTestRunner::class)
class PaymentTest {

    private val host = AppHost()

    @After
    fun tearDown() = host.stop()

    /** Trip 101 dropped and switched to card (the passenger has one saved); the approved charge opens its page. */
    private fun openPaymentPage() {
        host.runTrip(101, "ARRIVED", "PICKEDUP", "DROPPED")
        host.http("POST", "api/v3/provider/update_trip_payment", """{"request_id":"101","payment_mode":"CARD"}""")
        host.openHome()
        // The button shows this label only once the invoice has loaded in card mode, so the wait
        // avoids tapping the cash-mode button.
        host.waitUntil { host.text(R.id.btnConfirmPayment) == "Realizar Pago" }
        // The trip is marked paid before the tap, so the charge that the tap starts is approved.
        host.backend.markTripPaid(101)
        host.click(R.id.btnConfirmPayment)
        host.waitFor(R.id.webview)
    }

    /** A push from the backend, as Firebase Cloud Messaging hands it to the app. */
    private fun push(state: String) {
        // setupService builds the service through Robolectric, so onMessageReceived runs with a
        // live context as it would under a real delivery.
        Robolectric.setupService(GouFirebaseMessagingService::class.java)
            .onMessageReceived(RemoteMessage.Builder("goupiloto@fcm.googleapis.com").addData("state", state).build())
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun thePageShowsTheBanksAnswerAndThePaidPushClosesTheTrip() {
        openPaymentPage()
        // The page is given to the WebView as data, so the shadow's record of the last loadData
        // call holds the HTML to inspect.
        val page = shadowOf(host.activity.findViewById<WebView>(R.id.webView)).lastLoadData.data
        // The page is passed as the failure message, so a failed check prints what was actually
        // shown.
        assertTrue(page, page.contains("Pago aprobado") && page.contains("VJ-000101: Q. 48.35"))
        push(Constants.PaidTrip.value)
        host.waitFor(R.id.home_fragment)
        host.waitUntil { host.backend.tripStatus(101) == "COMPLETED" }
        // The rating prompt's text appearing is the sign that Home has moved on to the closed
        // trip.
        host.waitUntil { host.activity.findViewById<View>(R.id.rate_with_txt) != null }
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
