/*
 * Covers a trip request offered to the driver while Home is open: accepting it, rejecting it, and
 * letting it time out. The test uses helpers it inherits from TripTest (host, homeChild,
 * openHomeWithGps, gpsFix, idleUntil, confirmAlert). offerTrip101 sends a GPS reading near the
 * pickup and waits until the request fragment and its countdown exist. viewModelField reads
 * private fields of IncomingRequestViewModel by reflection, so renaming a field breaks these tests
 * with NoSuchFieldException.
 */
package com.dalnotec.goupiloto.incoming_request

import android.media.MediaPlayer
import android.os.Looper
import android.view.View
import android.widget.Button
import android.widget.TextView
import com.dalnotec.goupiloto.R
import com.dalnotec.goupiloto.TripTest
import com.dalnotec.goupiloto.base.Constants
import com.dalnotec.goupiloto.base.data.Repository
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/** J13: a trip request offered to the driver, shown by Home; accepted, rejected or left to time out. */
@RunWith(RobolectricTestRunner::class)
class IncomingRequestTest : TripTest() {

    /**
     * The request fragment's view, or null while no fragment under that tag is in Home.
     */
    private fun request() = homeChild(IncomingRequestFragment.TAG)?.view

    private fun viewModelField(name: String): Any? {
        val viewModel = (homeChild(IncomingRequestFragment.TAG) as IncomingRequestFragment).viewModel
        return IncomingRequestViewModel::class.java.getDeclaredField(name).apply { isAccessible = true }.get(viewModel)
    }

    /** Near trip 101's pickup the backend offers it, and Home shows the request. */
    private fun offerTrip101() {
        openHomeWithGps()
        gpsFix(14.5996, -90.5141)
        // Waits for the countdown timer as well as the view, so the timing checks start from a
        // running countdown.
        idleUntil("the request's countdown") { request() != null && viewModelField("countDownTimer") != null }
    }

    @Test
    fun aDriverNearATripIsOfferedItAndAcceptsIt() {
        offerTrip101()
        val view = request()!!
        assertEquals("María García", view.findViewById<TextView>(R.id.lblUserName).text.toString())
        assertEquals("12 calle 3-45, Zona 10", view.findViewById<TextView>(R.id.lblLocationName).text.toString())
        assertEquals(Constants.ClientAppSet.value, view.findViewById<TextView>(R.id.origin).text.toString())
        // mPlayer must be playing while the request is shown.
        assertTrue("alert tone", (viewModelField("mPlayer") as MediaPlayer).isPlaying)
        view.findViewById<Button>(R.id.btnAccept).performClick()
        idleUntil("the trip screen") { homeChild("StatusFlowFragment") != null }
        // Accepting changes the backend's status to STARTED and the trip id held by the Repository
        // to 101.
        assertEquals("STARTED", host.backend.tripStatus(101))
        assertEquals(101, GlobalContext.get().get<Repository>().getTripId())
    }

    @Test
    fun aRejectedRequestGoesBackAndTheNextFixOffersAnotherTrip() {
        offerTrip101()
        ShadowToast.reset()
        request()!!.findViewById<Button>(R.id.btnReject).performClick()
        // The confirmation alert's text must equal the Repository's messageReject.
        assertEquals(GlobalContext.get().get<Repository>().messageReject, confirmAlert())
        idleUntil("the request closed") { request() == null }
        assertEquals(host.activity.getString(R.string.ride_cancelled), ShadowToast.getTextOfLatestToast())
        // After the rejection the trip is open again at the backend.
        assertEquals("SEARCHING", host.backend.tripStatus(101))
        // 101 is not offered again to this driver: the next nearest open trip is
        gpsFix(14.5997, -90.5141)
        idleUntil("another request") { request()?.findViewById<TextView>(R.id.lblUserName)?.text?.startsWith("Sofía Ramírez") == true }
    }

    @Test
    fun aRequestLeftUnansweredForSixtySecondsPenalizesTheDriver() {
        offerTrip101()
        val count = { request()!!.findViewById<TextView>(R.id.lblCount).text.toString().toInt() }
        val left = count()
        // The range allows for a second or two passing between the offer and this read.
        assertTrue("$left", left in 58..60)
        // Moves the main looper clock: 30 seconds takes exactly 30 off the count, and 31 more
        // passes the 60-second limit.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(30))
        assertEquals(left - 30, count())
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(31))
        val message = confirmAlert()
        // The timeout alert must mention the 5-minute penalty.
        assertTrue(message, message.contains("5 minutos"))
        idleUntil("the request closed") { request() == null }
        // the expired request is no longer held, so the next offer is read from the backend
        val repository = GlobalContext.get().get<Repository>()
        // A trip id of 0 and null requests are the Repository's state once no request is held.
        assertEquals(0, repository.getTripId())
        assertNull(repository.getTrip().requests)
        // the backend holds the penalty: the next fix brings no request, and Home shows the penalty
        gpsFix(14.5997, -90.5141)
        idleUntil("the penalty on Home") {
            host.activity.findViewById<TextView>(R.id.penalized_message)?.visibility == View.VISIBLE
        }
        assertNull(request())
        // The penalty leaves trip 101 open at the backend, not assigned.
        assertEquals("SEARCHING", host.backend.tripStatus(101))
    }
}
