package com.dalnotec.goupiloto.cancel_dialog

import android.content.Context
import android.location.Location
import android.location.LocationManager
import android.os.Looper
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.dalnotec.goupiloto.AppHost
import com.dalnotec.goupiloto.R
import com.dalnotec.goupiloto.base.Constants
import com.dalnotec.goupiloto.base.FlowProvider
import com.dalnotec.goupiloto.base.TaximeterState
import com.dalnotec.goupiloto.base.UserDataProvider
import com.dalnotec.goupiloto.base.data.Repository
import com.dalnotec.goupiloto.firebase.GouFirebaseMessagingService
import com.dalnotec.goupiloto.home.HomeFragment
import com.dalnotec.goupiloto.incoming_request.IncomingRequestFragment
import com.dalnotec.goupiloto.incoming_request.IncomingRequestViewModel
import com.dalnotec.goupiloto.taximeter.GpsTrackerService
import com.dalnotec.goupiloto.taximeter.TaximeterDataProvider
import com.google.firebase.messaging.RemoteMessage
import java.time.Duration
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ServiceController
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.ShadowSettings
import org.robolectric.shadows.ShadowToast
import org.robolectric.shadows.util.DataSource

/** J16: cancelling a trip with a reason from the cached reasons, or another reason with a comment. */
@RunWith(RobolectricTestRunner::class)
class CancelDialogTest {

    private val host = AppHost()
    private var gps: ServiceController<GpsTrackerService>? = null

    @After
    fun tearDown() {
        gps?.destroy()
        host.stop()
    }

    private fun idleUntil(what: String, seconds: Int = 10, done: () -> Boolean) {
        val end = System.currentTimeMillis() + seconds * 1000L
        while (!done()) {
            check(System.currentTimeMillis() < end) {
                "$what did not happen" + (ShadowDialog.getLatestDialog()?.findViewById<TextView>(android.R.id.message)?.text?.let { "; alert: $it" } ?: "")
            }
            // the phone's clock runs on as the test waits
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10))
            Thread.sleep(10)
        }
    }

    /**
     * Home with the GPS service MainActivity starts once overlays are allowed, the app's shared
     * streams as a new process has them and the alert tone the app bundles.
     */
    private fun openHomeWithGps() {
        FlowProvider.currentStatus.value = Constants.Empty.value
        FlowProvider.setTaximeterState(TaximeterState.OnWait)
        TaximeterDataProvider.initTaximeter(false)
        val app = RuntimeEnvironment.getApplication()
        ShadowMediaPlayer.addMediaInfo(
            DataSource.toDataSource("android.resource://${app.packageName}/${R.raw.alert_tone}"), ShadowMediaPlayer.MediaInfo(60_000, 0)
        )
        ShadowSettings.setCanDrawOverlays(true)
        host.openHome()
        val intent = generateSequence { shadowOf(app).nextStartedService }
            .first { it.component?.className == GpsTrackerService::class.java.name }
        gps = Robolectric.buildService(GpsTrackerService::class.java, intent).create().startCommand(0, 1)
        idleUntil("network check") { GlobalContext.get().get<UserDataProvider>().internetStatus() }
    }

    /** A fix of the phone's GPS at this place, 5 s after the last (the tracker asks for one each 5 s). */
    private fun gpsFix(lat: Double, lng: Double) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5))
        val manager = RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE) as LocationManager
        shadowOf(manager).simulateLocation(Location(LocationManager.GPS_PROVIDER).apply {
            latitude = lat
            longitude = lng
            time = System.currentTimeMillis()
            elapsedRealtimeNanos = android.os.SystemClock.elapsedRealtimeNanos()
        })
    }

    private fun homeChild(tag: String): Fragment? {
        val home = host.activity.supportFragmentManager.findFragmentById(R.id.main_nav_host)!!
            .childFragmentManager.primaryNavigationFragment as? HomeFragment
        return home?.childFragmentManager?.findFragmentByTag(tag)
    }

    private fun alertText(): String {
        idleUntil("an alert") { ShadowDialog.getLatestDialog()?.isShowing == true }
        return ShadowDialog.getLatestDialog().findViewById<TextView>(android.R.id.message).text.toString()
    }

    private fun confirmAlert(): String = alertText().also {
        ShadowDialog.getLatestDialog().findViewById<Button>(android.R.id.button1).performClick()
        ShadowDialog.reset()
        shadowOf(Looper.getMainLooper()).idle()
    }

    private fun trip() = homeChild("StatusFlowFragment")?.view

    private fun statusButton() = trip()?.findViewById<Button>(R.id.btnStatus)?.text?.toString()

    /** Near trip 101's pickup the backend offers it; the driver accepts it on Home. */
    private fun acceptTrip101() {
        openHomeWithGps()
        gpsFix(14.5996, -90.5141)
        idleUntil("the request's countdown") {
            val request = homeChild("NewIncomingRequestFragment") as? IncomingRequestFragment
            request?.view != null && IncomingRequestViewModel::class.java.getDeclaredField("countDownTimer")
                .apply { isAccessible = true }.get(request.viewModel) != null
        }
        homeChild("NewIncomingRequestFragment")!!.view!!.findViewById<Button>(R.id.btnAccept).performClick()
        idleUntil("the trip screen") { statusButton() == host.activity.getString(R.string.arrived) }
    }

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
        idleUntil("the reasons") { (list.adapter?.itemCount ?: 0) == 5 }
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 1920)
        return list.findViewHolderForAdapterPosition(position)!!.itemView
    }

    private fun submit() {
        ShadowToast.reset()
        host.activity.findViewById<View>(R.id.btnSubmit).performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun theDriverCancelsTheTripWithACachedReason() {
        openCancelDialog()
        assertEquals("Otra razón", reason(0).findViewById<TextView>(R.id.tvReason).text.toString())
        val reasons = (1..4).map { reason(it).findViewById<TextView>(R.id.tvReason).text.toString() }
        assertEquals(setOf("El pasajero no se presentó", "Dirección incorrecta", "Falla mecánica del vehículo", "El pasajero pidió cancelar"), reasons.toSet())
        reason(1 + reasons.indexOf("El pasajero no se presentó")).performClick()
        submit()
        host.waitFor(R.id.home_fragment)
        assertEquals("Viaje cancelado: El pasajero no se presentó", ShadowToast.getTextOfLatestToast())
        assertEquals("CANCELLED", host.backend.tripStatus(101))
        assertEquals(0, GlobalContext.get().get<Repository>().getTripId())
    }

    @Test
    fun aReasonIsRequiredAndOtherReasonSendsTheTypedComment() {
        openCancelDialog()
        submit()
        assertEquals("Debe seleccionar una razon para Cancelar el Viaje", confirmAlert())
        reason(0).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val comment = host.activity.findViewById<EditText>(R.id.txtComments)
        assertEquals(View.VISIBLE, comment.visibility)
        submit()
        assertEquals("Comentario para la razon esta vacío", confirmAlert())
        assertEquals("STARTED", host.backend.tripStatus(101))
        comment.setText("El pasajero cambió de destino")
        submit()
        host.waitFor(R.id.home_fragment)
        assertEquals("Viaje cancelado: El pasajero cambió de destino", ShadowToast.getTextOfLatestToast())
        assertEquals("CANCELLED", host.backend.tripStatus(101))
    }

    @Test
    fun aCancellationPushNamesTheCachedReasonOfItsId() {
        host.openHome()
        Robolectric.setupService(GouFirebaseMessagingService::class.java).onMessageReceived(
            RemoteMessage.Builder("gou@fcm.googleapis.com").setData(mapOf("state" to "CANCELLED", "reason_id" to "2")).build()
        )
        assertEquals("Dirección incorrecta", alertText())
    }
}
