/*
 * Checks the passenger rating that Home asks for after a closed cash trip, reading the result from
 * the fake backend's record for trip 101. openRating runs the trip through COMPLETED and waits
 * until the prompt names the passenger. rate sets the stars and the comment and taps submit. The
 * backend stores the stars, a colon and the comment as one string, so "4: text" and "5: " are the
 * expected shapes. The tests cover a manual rating, the automatic five-star send after fifteen
 * idle seconds, and a zero-star rating that the backend refuses.
 */
package com.dalnotec.goupiloto.rating

import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.RatingBar
import com.dalnotec.goupiloto.AppHost
import com.dalnotec.goupiloto.R
import java.time.Duration
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** J24: the driver rates the passenger of the closed trip. */
@RunWith(RobolectricTestRunner::class)
class RatingTest {

    private val host = AppHost()

    @After
    fun tearDown() = host.stop()

    /** Trip 101 run, paid in cash and closed; Home asks for the passenger's rating. */
    private fun openRating() {
        host.runTrip(101, "ARRIVED", "PICKEDUP", "DROPPED", "COMPLETED")
        host.openHome()
        // Comparing with true makes missing text count as not ready rather than failing.
        host.waitUntil { host.text(R.id.rate_with_txt)?.endsWith("María García") == true }
    }

    private fun rate(stars: Float, comment: String) {
        // The rating is set in code, as no touch gesture is replayed.
        host.activity.findViewById<RatingBar>(R.id.user_rating).rating = stars
        host.activity.findViewById<EditText>(R.id.comments).setText(comment)
        host.click(R.id.btnSubmit)
    }

    @Test
    fun starsAndCommentReachTheBackendAndHomeIsClearedForTheNextTrip() {
        openRating()
        rate(4f, "Pasajera puntual")
        host.waitUntil { host.backend.passengerRating(101) != null }
        assertEquals("4: Pasajera puntual", host.backend.passengerRating(101))
        // The prompt leaving the activity means Home has been reset for the next trip.
        host.waitUntil { host.activity.findViewById<View>(R.id.rate_with_txt) == null }
    }

    @Test
    fun anUnratedTripIsSentByItselfWithFiveStarsAfterFifteenSeconds() {
        openRating()
        // the bar shows the five stars that are sent when the driver leaves it untouched
        assertEquals(5f, host.activity.findViewById<RatingBar>(R.id.user_rating).rating)
        // Fourteen seconds of Robolectric's main-looper clock leave the timer short of firing, so
        // nothing has been stored yet.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(14))
        assertNull(host.backend.passengerRating(101))
        // The fifteenth second fires the timer; the wait then gives the send time to reach the
        // backend.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        host.waitUntil { host.backend.passengerRating(101) != null }
        // Five stars and an empty comment, because the bar and the comment box were never touched.
        assertEquals("5: ", host.backend.passengerRating(101))
    }

    @Test
    fun aRatingTheBackendRefusesIsShownAndTheTripStaysUnrated() {
        openRating()
        // The bar is moved off its five-star default before rate sets it to zero.
        host.activity.findViewById<RatingBar>(R.id.user_rating).rating = 3f
        rate(0f, "Sin estrellas")
        assertEquals("Mensaje -> La calificación va de 1 a 5", host.alertMessage())
        // Nothing is stored after the refusal.
        assertNull(host.backend.passengerRating(101))
    }
}
