package com.dalnotec.goupiloto.rating

import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.RatingBar
import android.widget.TextView
import com.dalnotec.core.generic.Pref
import com.dalnotec.goupiloto.AppHost
import com.dalnotec.goupiloto.R
import com.dalnotec.goupiloto.base.Constants
import com.dalnotec.goupiloto.base.FlowProvider
import com.dalnotec.goupiloto.base.TaximeterState
import java.net.HttpURLConnection
import java.net.URL
import java.time.Duration
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** J24: the driver rates the passenger of the closed trip. */
@RunWith(RobolectricTestRunner::class)
class RatingTest {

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

    /** Trip 101 run, paid in cash and closed; Home asks for the passenger's rating. */
    private fun openRating() {
        host.runTrip(101, "ARRIVED", "PICKEDUP", "DROPPED", "COMPLETED")
        host.openHome()
        waitUntil { text(R.id.rate_with_txt)?.endsWith("María García") == true }
    }

    private fun rate(stars: Float, comment: String) {
        host.activity.findViewById<RatingBar>(R.id.user_rating).rating = stars
        host.activity.findViewById<EditText>(R.id.comments).setText(comment)
        click(R.id.btnSubmit)
    }

    @Test
    fun starsAndCommentReachTheBackendAndHomeIsClearedForTheNextTrip() {
        openRating()
        rate(4f, "Pasajera puntual")
        waitUntil { host.backend.passengerRating(101) != null }
        assertEquals("4: Pasajera puntual", host.backend.passengerRating(101))
        waitUntil { host.activity.findViewById<View>(R.id.rate_with_txt) == null }
    }

    @Test
    fun anUnratedTripIsSentByItselfWithFiveStarsAfterFifteenSeconds() {
        openRating()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(14))
        assertNull(host.backend.passengerRating(101))
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        waitUntil { host.backend.passengerRating(101) != null }
        assertEquals("5: ", host.backend.passengerRating(101))
    }

    @Test
    fun aRatingTheBackendRefusesIsShownAndTheTripStaysUnrated() {
        openRating()
        host.activity.findViewById<RatingBar>(R.id.user_rating).rating = 3f
        rate(0f, "Sin estrellas")
        assertEquals("Mensaje -> La calificación va de 1 a 5", alertMessage())
        assertNull(host.backend.passengerRating(101))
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
