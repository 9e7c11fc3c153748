/*
 * Walks trip 101 through the StatusFlow screen with helpers from TripTest. acceptTrip101 sets the
 * trip up, tap presses a view, idleUntil runs the main looper until a condition holds, gpsFix
 * feeds a location and statusButton reads the status button's label. Each stage is checked on both
 * sides: the button's next label on screen and the trip status on the fake backend. The tests
 * cover the full arrive, pick-up and drop sequence that ends in the invoice dialog, an arrival too
 * far from the pickup, pausing the taximeter through the shared FlowProvider state, and a call
 * placed through the backend.
 */
package com.dalnotec.goupiloto.status_flow

import android.os.Looper
import android.view.View
import android.widget.TextView
import com.dalnotec.goupiloto.R
import com.dalnotec.goupiloto.TripTest
import com.dalnotec.goupiloto.base.FlowProvider
import com.dalnotec.goupiloto.base.TaximeterState
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/** J14: running a trip in StatusFlow: arrived (back office, distance check), picked up, dropped, call, pause/resume. */
@RunWith(RobolectricTestRunner::class)
class StatusFlowTest : TripTest() {

    @Test
    fun theDriverArrivesPicksUpAndDropsThePassenger() {
        acceptTrip101()
        assertEquals("María García", trip()!!.findViewById<TextView>(R.id.user_name).text.toString())
        assertEquals("Normal", trip()!!.findViewById<TextView>(R.id.priorityType).text.toString())
        tap(R.id.btnStatus)
        // The label changes to the pick-up text only after the backend accepts the arrival.
        idleUntil("arrived") { statusButton() == host.activity.getString(R.string.pick_up_invoice) }
        assertEquals("ARRIVED", host.backend.tripStatus(101))
        tap(R.id.btnStatus)
        idleUntil("picked up") { statusButton() == host.activity.getString(R.string.tap_when_dropped) }
        assertEquals("PICKEDUP", host.backend.tripStatus(101))
        // Once the passenger is aboard, the pause toggle appears and cancelling is no longer
        // offered.
        assertEquals(View.VISIBLE, trip()!!.findViewById<View>(R.id.toggleT).visibility)
        assertEquals(View.GONE, trip()!!.findViewById<View>(R.id.btnCancel).visibility)
        gpsFix(14.6060, -90.5140)
        tap(R.id.btnStatus)
        // The drop opens the invoice as a child of Home, which is how the end of the trip is
        // detected here.
        idleUntil("the invoice") { homeChild("InvoiceDialogFragment") != null }
        assertEquals("DROPPED", host.backend.tripStatus(101))
    }

    @Test
    fun arrivingFarFromThePickupOffersNoPickupUntilTheDriverArrivesAgainNearer() {
        acceptTrip101()
        gpsFix(14.6040, -90.5141)   // about 490 m from the pickup
        // The fix is processed before the tap, so the distance check uses it.
        shadowOf(Looper.getMainLooper()).idle()
        tap(R.id.btnStatus)
        // The app refuses to move on, because 490 m is beyond the 200 m the message requires.
        assertEquals("Debe estar a al menos 200 mts de distancia para avisar que llego", confirmAlert())
        // The backend still records the arrival, while the button keeps offering to arrive.
        assertEquals("ARRIVED", host.backend.tripStatus(101))
        assertEquals(host.activity.getString(R.string.arrived), statusButton())
        // at the pickup the driver taps again; the backend takes the repeated arrival
        gpsFix(14.5996, -90.5141)
        tap(R.id.btnStatus)
        idleUntil("arrived") { statusButton() == host.activity.getString(R.string.pick_up_invoice) }
        assertEquals("ARRIVED", host.backend.tripStatus(101))
    }

    @Test
    fun theTaximeterPausesAndResumes() {
        acceptTrip101()
        tap(R.id.btnStatus)
        idleUntil("arrived") { statusButton() == host.activity.getString(R.string.pick_up_invoice) }
        tap(R.id.btnStatus)
        idleUntil("picked up") { statusButton() == host.activity.getString(R.string.tap_when_dropped) }
        val toggle = { trip()!!.findViewById<TextView>(R.id.toggleT).text.toString() }
        assertEquals("Pausar", toggle())
        tap(R.id.toggleT)
        // The shared state is read right after the tap without idling, so the pause takes effect
        // synchronously.
        assertEquals(TaximeterState.OnPause, FlowProvider.taximeterState.value)
        assertEquals("Seguir", toggle())
        tap(R.id.toggleT)
        assertEquals(TaximeterState.OnResume, FlowProvider.taximeterState.value)
        assertEquals("Pausar", toggle())
    }

    @Test
    fun theDriverCallsThePassengerThroughTheBackend() {
        acceptTrip101()
        ShadowToast.reset()
        tap(R.id.imgCall)
        assertEquals("Se estará enlazando la llamada", confirmAlert())
        // The toast record was cleared above, so any toast now comes from the call.
        idleUntil("the call") { ShadowToast.getTextOfLatestToast() != null }
        assertEquals("Llamada enlazada correctamente", ShadowToast.getTextOfLatestToast())
    }
}
