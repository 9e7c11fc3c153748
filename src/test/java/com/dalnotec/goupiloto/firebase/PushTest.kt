/*
 * Delivers push messages to GouFirebaseMessagingService the way Firebase Cloud Messaging would and
 * checks what the app does with them. Each test starts from an AppHost, brings the driver to Home,
 * and then calls push. That helper starts the service through Robolectric and hands it a
 * RemoteMessage whose data map holds the given pairs. The test then checks the screen, the Pref
 * flags, the FlowProvider status values and the backend's view through the Repository taken from
 * Koin. The tearDown step stops the host after every test.
 */
package com.dalnotec.goupiloto.firebase

import android.content.DialogInterface
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import com.dalnotec.api.request.AcceptTrip
import com.dalnotec.api.request.UpdateLocation
import com.dalnotec.core.generic.Pref
import com.dalnotec.goupiloto.AppHost
import com.dalnotec.goupiloto.R
import com.dalnotec.goupiloto.base.Constants
import com.dalnotec.goupiloto.base.FlowProvider
import com.dalnotec.goupiloto.base.TaximeterState
import com.dalnotec.goupiloto.base.data.Repository
import com.google.firebase.messaging.RemoteMessage
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog

/** J39: pushes handed to the app's FCM service, as Firebase Cloud Messaging delivers them. */
@RunWith(RobolectricTestRunner::class)
class PushTest {

    private val host = AppHost()
    /**
     * A getter, so the Repository is looked up in Koin's global context on every use rather than
     * once when the test object is built.
     */
    private val repository get() = GlobalContext.get().get<Repository>()

    @After
    fun tearDown() = host.stop()

    /**
     * Robolectric.setupService creates the service and runs its creation lifecycle before the
     * message is handed in. Only the data pairs vary between calls, and the sender string stays
     * fixed.
     */
    private fun push(vararg data: Pair<String, String>) =
        Robolectric.setupService(GouFirebaseMessagingService::class.java)
            .onMessageReceived(RemoteMessage.Builder("gou@fcm.googleapis.com").setData(mapOf(*data)).build())

    @Test
    fun aGoOfflinePushTakesTheDriverOffline() {
        host.openHome()
        // The go-offline state is sent together with a notification_id, as a real push would carry
        // one.
        push("state" to Constants.GoOffline.value, "notification_id" to "7")
        host.waitFor(R.id.offline_fragment)
        // The local offline flag and the profile status at the backend are both checked, so this
        // test needs both of them to change.
        assertTrue(Pref.getOffline())
        assertEquals(Constants.Offline.value, runBlocking { repository.getProfile() }.service.status)
    }

    @Test
    fun aCancelPushTellsTheReasonAndEndsTheTrip() {
        host.logIn("carlos.mendez@correo.gt", "clave123")
        runBlocking {
            repository.updateLocation(UpdateLocation(14.601, -90.515, 0f))
            // The trip is accepted at the backend before Home opens, so Home finds trip 101
            // already started.
            repository.acceptTrip(101, AcceptTrip(101, "ACCEPTED", 14.601, -90.515))
        }
        host.openHome()
        host.waitUntil("trip 101 started") { FlowProvider.currentStatus.value == Constants.Started.value }
        // Clearing the recorded dialogs means getLatestDialog can only return the alert that the
        // cancel push raises.
        ShadowDialog.reset()
        // the reason is one of the cancel reasons Splash stored
        push("state" to Constants.Cancel.value, "reason_id" to "4")
        host.waitUntil("cancel alert") { ShadowDialog.getLatestDialog() != null }
        val alert = ShadowDialog.getLatestDialog() as AlertDialog
        assertEquals("El pasajero pidió cancelar", alert.findViewById<TextView>(android.R.id.message)!!.text.toString())
        // The taximeter has already moved to OnComplete while the alert is still open, before the
        // driver confirms it.
        assertEquals(TaximeterState.OnComplete, FlowProvider.taximeterState.value)
        // Confirming the alert is what clears the trip: the status only returns to Empty after
        // this click.
        alert.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        host.waitUntil("no trip") { FlowProvider.currentStatus.value == Constants.Empty.value }
    }
}
