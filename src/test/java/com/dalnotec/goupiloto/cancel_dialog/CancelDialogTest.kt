/*
 * Each trip test starts from trip 101 accepted through TripTest, then opens the cancel dialog by
 * tapping Cancel and confirming its alert. Reasons are picked from the dialog's RecyclerView and
 * submitted. The checks cover the latest toast, the trip status on the backend and the
 * repository's trip id. The push test skips the trip and feeds a cancellation message straight
 * into the messaging service while Home is open.
 */
package com.dalnotec.goupiloto.cancel_dialog

import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.dalnotec.goupiloto.R
import com.dalnotec.goupiloto.TripTest
import com.dalnotec.goupiloto.base.data.Repository
import com.dalnotec.goupiloto.firebase.GouFirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/** J16: cancelling a trip with a reason from the cached reasons, or another reason with a comment. */
@RunWith(RobolectricTestRunner::class)
class CancelDialogTest : TripTest() {

    /** Cancel on the trip screen, confirmed, opens the reasons. */
    private fun openCancelDialog() {
        acceptTrip101()
        trip()!!.findViewById<View>(R.id.btnCancel).performClick()
        assertEquals(host.activity.getString(R.string.cancel_request_title), confirmAlert())
        host.waitFor(R.id.cancel_dialog_fragment)
    }

    /** The reason row at this position of the list, laid out as the screen shows it. */
    private fun reason(position: Int): View {
        val list = host.activity.findViewById<RecyclerView>(R.id.rcvReason)
        // Five rows are expected: "Otra razón" at position 0 plus four cached reasons.
        idleUntil("the reasons") { (list.adapter?.itemCount ?: 0) == 5 }
        // Without an explicit measure and layout at 1080 by 1920, no view holders are bound, and
        // findViewHolderForAdapterPosition returns null, which fails the !!.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 1920)
        return list.findViewHolderForAdapterPosition(position)!!.itemView
    }

    private fun submit() {
        // Clearing toasts first means getTextOfLatestToast reads only the toast raised by this
        // submit.
        ShadowToast.reset()
        host.activity.findViewById<View>(R.id.btnSubmit).performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun theDriverCancelsTheTripWithACachedReason() {
        openCancelDialog()
        assertEquals("Otra razón", reason(0).findViewById<TextView>(R.id.tvReason).text.toString())
        // The four cached reasons can come in any order, so they are compared as a set. A reason's
        // row is then its index plus 1, after the "Otra razón" row.
        val reasons = (1..4).map { reason(it).findViewById<TextView>(R.id.tvReason).text.toString() }
        assertEquals(setOf("El pasajero no se presentó", "Dirección incorrecta", "Falla mecánica del vehículo", "El pasajero pidió cancelar"), reasons.toSet())
        reason(1 + reasons.indexOf("El pasajero no se presentó")).performClick()
        submit()
        host.waitFor(R.id.home_fragment)
        assertEquals("Viaje cancelado: El pasajero no se presentó", ShadowToast.getTextOfLatestToast())
        assertEquals("CANCELLED", host.backend.tripStatus(101))
        // After the cancel, the repository's trip id is back to 0.
        assertEquals(0, GlobalContext.get().get<Repository>().getTripId())
    }

    @Test
    fun aReasonIsRequiredAndOtherReasonSendsTheTypedComment() {
        openCancelDialog()
        // Submitting with no reason selected only raises an alert, which confirmAlert dismisses.
        submit()
        assertEquals("Debe seleccionar una razon para Cancelar el Viaje", confirmAlert())
        reason(0).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val comment = host.activity.findViewById<EditText>(R.id.txtComments)
        // Choosing "Otra razón" at position 0 reveals the comment field.
        assertEquals(View.VISIBLE, comment.visibility)
        submit()
        assertEquals("Comentario para la razon esta vacío", confirmAlert())
        // An empty comment blocks the cancel, so trip 101 is still running on the backend.
        assertEquals("STARTED", host.backend.tripStatus(101))
        comment.setText("El pasajero cambió de destino")
        submit()
        host.waitFor(R.id.home_fragment)
        // With "Otra razón", the toast names the typed comment instead of a reason.
        assertEquals("Viaje cancelado: El pasajero cambió de destino", ShadowToast.getTextOfLatestToast())
        assertEquals("CANCELLED", host.backend.tripStatus(101))
    }

    @Test
    fun aCancellationPushNamesTheCachedReasonOfItsId() {
        host.openHome()
        // The service is created by Robolectric and its onMessageReceived is called directly.
        // reason_id 2 is looked up among the cached reasons, and the alert shows "Dirección
        // incorrecta".
        Robolectric.setupService(GouFirebaseMessagingService::class.java).onMessageReceived(
            RemoteMessage.Builder("gou@fcm.googleapis.com").setData(mapOf("state" to "CANCELLED", "reason_id" to "2")).build()
        )
        assertEquals("Dirección incorrecta", alertText())
    }
}
