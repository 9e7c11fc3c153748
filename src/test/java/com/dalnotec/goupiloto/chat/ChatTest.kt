package com.dalnotec.goupiloto.chat

import android.content.Context
import android.location.Location
import android.location.LocationManager
import android.os.Looper
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.ListView
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.dalnotec.api.model.ChatData
import com.dalnotec.goupiloto.AppHost
import com.dalnotec.goupiloto.R
import com.dalnotec.goupiloto.base.Constants
import com.dalnotec.goupiloto.base.FlowProvider
import com.dalnotec.goupiloto.base.TaximeterState
import com.dalnotec.goupiloto.base.UserDataProvider
import com.dalnotec.goupiloto.home.HomeFragment
import com.dalnotec.goupiloto.incoming_request.IncomingRequestFragment
import com.dalnotec.goupiloto.incoming_request.IncomingRequestViewModel
import com.dalnotec.goupiloto.taximeter.GpsTrackerService
import com.dalnotec.goupiloto.taximeter.TaximeterDataProvider
import com.google.firebase.database.ChildEventListener
import com.google.firebase.database.DataSnapshot
import com.google.firebase.database.DatabaseError
import com.google.firebase.database.FirebaseDatabase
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
import org.robolectric.shadows.util.DataSource

/** J17: chatting with the passenger through the Realtime Database, under the trip. */
@RunWith(RobolectricTestRunner::class)
class ChatTest {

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

    /** The passenger's side of the chat: the messages stored under the trip. */
    private fun stored(): List<ChatData> {
        val found = mutableListOf<ChatData>()
        FirebaseDatabase.getInstance().reference.child("101").addChildEventListener(object : ChildEventListener {
            override fun onChildAdded(snapshot: DataSnapshot, previousChildName: String?) { found.add(snapshot.getValue(ChatData::class.java)!!) }
            override fun onChildChanged(snapshot: DataSnapshot, previousChildName: String?) {}
            override fun onChildRemoved(snapshot: DataSnapshot) {}
            override fun onChildMoved(snapshot: DataSnapshot, previousChildName: String?) {}
            override fun onCancelled(error: DatabaseError) {}
        })
        shadowOf(Looper.getMainLooper()).idle()
        return found
    }

    private fun shown(): List<String> {
        val list = host.activity.findViewById<ListView>(R.id.recyclerView)
        val adapter = list.adapter ?: return emptyList()
        return (0 until adapter.count).map {
            val row = adapter.getView(it, null, list)
            listOfNotNull(row.findViewById<TextView>(R.id.name)?.text, row.findViewById<TextView>(R.id.message_body).text).joinToString(": ")
        }
    }

    private fun openChat() {
        acceptTrip101()
        // a trip asked from the passenger's app offers the chat
        assertEquals(View.VISIBLE, trip()!!.findViewById<View>(R.id.imgMsg).visibility)
        trip()!!.findViewById<View>(R.id.imgMsg).performClick()
        host.waitFor(R.id.chat_fragment)
    }

    @Test
    fun theDriverAndThePassengerChatUnderTheTrip() {
        openChat()
        val before = stored().size
        host.activity.findViewById<EditText>(R.id.message_field).setText("Voy en camino")
        host.activity.findViewById<View>(R.id.send_message).performClick()
        idleUntil("the message shown") { shown().lastOrNull() == "Voy en camino" }
        val sent = stored().drop(before)
        assertEquals(listOf("pilot" to "Voy en camino"), sent.map { it.sender to it.text })
        assertEquals(1, sent[0].driverId)
        assertEquals(1, sent[0].userId)
        assertEquals("", host.activity.findViewById<EditText>(R.id.message_field).text.toString())
        FirebaseDatabase.getInstance().reference.child("101").push()
            .setValue(ChatData(name = "María", sender = "user", text = "Lo espero en la entrada", userId = 1))
        idleUntil("the passenger's message shown") { shown().lastOrNull() == "María: Lo espero en la entrada" }
    }

    @Test
    fun anEmptyMessageIsNotSent() {
        openChat()
        val before = stored().size
        host.activity.findViewById<View>(R.id.send_message).performClick()
        assertEquals("Debe escribir un mensaje para poder enviar", confirmAlert())
        assertEquals(before, stored().size)
    }
}
