package com.dalnotec.goupiloto.corporate_receipt

import android.view.View
import com.dalnotec.goupiloto.AppHost
import com.dalnotec.goupiloto.R
import java.time.Duration
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** J23: the receipt of an instant ride an institution pays, confirmed by the driver. */
@RunWith(RobolectricTestRunner::class)
class CorporateReceiptTest {

    private val host = AppHost()

    @After
    fun tearDown() = host.stop()

    @Test
    fun theReceiptShowsTheTripAndItsConfirmationClosesIt() {
        // what J34 leaves: an instant ride for María charged to Corporación Maya, run to its drop-off
        host.logIn("carlos.mendez@correo.gt", "clave123")
        val ride = host.http("POST", "api/v3/provider/requests/instant-ride",
            """{"mobile":"44401234","payment_mode":"VINSTITUTION_INVOICE","corporate_code":"MAYA01","voucher_number":"V-1002"}""")
        // The id is read from after "data", so an "id" earlier in the response cannot match first.
        // For example, "data":{"id":57 gives 57.
        val id = Regex("\"id\":(\\d+)").find(ride.substringAfter("\"data\""))!!.groupValues[1].toInt()
        // Drops the trip with a total of 48.35, which the receipt must show as "Q. 48.35".
        host.http("POST", "api/v6/provider/trip/$id", """{"status":"DROPPED","_method":"PATCH","distance":5200,"wait_time":900,"totalTrip":48.35}""")
        host.openHome()
        host.waitUntil { host.text(R.id.submit) != null }
        // the receipt fills in a second after it reads the trip: the phone's clock runs on meanwhile
        host.waitUntil(clockStep = Duration.ofMillis(10)) { host.text(R.id.total_amount) == "Q. 48.35" }
        // The id is zero-padded to three digits after "VJ-000": 57 gives "VJ-000057".
        assertEquals("VJ-000%03d".format(id), host.text(R.id.booking_id))
        assertEquals("María García - Corporación Maya", host.text(R.id.client_name))
        host.click(R.id.submit)
        host.waitUntil { host.backend.tripStatus(id) == "COMPLETED" }
        // The rating view appears only after the confirmed trip closes.
        host.waitUntil { host.activity.findViewById<View>(R.id.rate_with_txt) != null }
    }
}
