/*
 * Checks the trip chat through the Firebase Realtime Database. acceptTrip101 from TripTest opens
 * the trip, and the chat button leads to the chat screen. Messages are compared both as stored
 * under the trip's node "101" and as rendered in the list. stored() reads the database by
 * attaching a child listener and idling the main looper. shown() renders each adapter row into
 * "name: body" text. The database is read only after idleUntil has seen the message in the list.
 */
package com.dalnotec.goupiloto.chat

import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.ListView
import android.widget.TextView
import com.dalnotec.api.model.ChatData
import com.dalnotec.goupiloto.R
import com.dalnotec.goupiloto.TripTest
import com.google.firebase.database.ChildEventListener
import com.google.firebase.database.DataSnapshot
import com.google.firebase.database.DatabaseError
import com.google.firebase.database.FirebaseDatabase
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** J17: chatting with the passenger through the Realtime Database, under the trip. */
@RunWith(RobolectricTestRunner::class)
class ChatTest : TripTest() {

    /** The passenger's side of the chat: the messages stored under the trip. */
    private fun stored(): List<ChatData> {
        // When the listener is attached, onChildAdded fires once for each existing child. The list
        // therefore gathers every message under the node, in stored order.
        val found = mutableListOf<ChatData>()
        FirebaseDatabase.getInstance().reference.child("101").addChildEventListener(object : ChildEventListener {
            // The !! fails the test if a child does not map onto ChatData.
            override fun onChildAdded(snapshot: DataSnapshot, previousChildName: String?) { found.add(snapshot.getValue(ChatData::class.java)!!) }
            override fun onChildChanged(snapshot: DataSnapshot, previousChildName: String?) {}
            override fun onChildRemoved(snapshot: DataSnapshot) {}
            override fun onChildMoved(snapshot: DataSnapshot, previousChildName: String?) {}
            override fun onCancelled(error: DatabaseError) {}
        })
        // Idling the main looper lets the listener's callbacks run before the list is returned.
        shadowOf(Looper.getMainLooper()).idle()
        return found
    }

    private fun shown(): List<String> {
        val list = host.activity.findViewById<ListView>(R.id.recyclerView)
        // With no adapter yet, there are no rows to show.
        val adapter = list.adapter ?: return emptyList()
        return (0 until adapter.count).map {
            val row = adapter.getView(it, null, list)
            // A row with no name view shows only its body. With a name, name "A" and body "Hola"
            // give "A: Hola".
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
        // Counts the stored messages first, so only those this test sends are compared.
        val before = stored().size
        host.activity.findViewById<EditText>(R.id.message_field).setText("Voy en camino")
        host.activity.findViewById<View>(R.id.send_message).performClick()
        // Waits until the sent text is the last row before reading the database.
        idleUntil("the message shown") { shown().lastOrNull() == "Voy en camino" }
        val sent = stored().drop(before)
        // The driver's message is stored with sender "pilot", and driver and user ids are both 1.
        assertEquals(listOf("pilot" to "Voy en camino"), sent.map { it.sender to it.text })
        assertEquals(1, sent[0].driverId)
        assertEquals(1, sent[0].userId)
        // The input field is emptied after sending.
        assertEquals("", host.activity.findViewById<EditText>(R.id.message_field).text.toString())
        // A message pushed straight into the database as the passenger must appear in the list
        // with its name prefix.
        FirebaseDatabase.getInstance().reference.child("101").push()
            .setValue(ChatData(name = "María", sender = "user", text = "Lo espero en la entrada", userId = 1))
        idleUntil("the passenger's message shown") { shown().lastOrNull() == "María: Lo espero en la entrada" }
    }

    @Test
    fun anEmptyMessageIsNotSent() {
        openChat()
        val before = stored().size
        // Tapping send with the field empty shows an alert and stores nothing.
        host.activity.findViewById<View>(R.id.send_message).performClick()
        assertEquals("Debe escribir un mensaje para poder enviar", confirmAlert())
        assertEquals(before, stored().size)
    }
}
