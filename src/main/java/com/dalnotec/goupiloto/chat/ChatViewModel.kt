/*
 * Links the chat screen to a Firebase Realtime Database node keyed by the current trip id.
 * onBindView attaches a child listener that decodes each added child into ChatData, appends it to
 * an in-memory list and posts that list to the fragment. onSendMessageClick pushes a new pilot
 * message under the same node, so a sent message returns through that same listener. myRef is only
 * assigned in populateView, so onBindView must run before onSendMessageClick. onCleared detaches
 * the listener.
 */
package com.dalnotec.goupiloto.chat

import android.util.Log
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.lifecycle.LiveData
import com.dalnotec.api.model.ChatData
import com.dalnotec.core.generic.LoadingState
import com.dalnotec.core.livedata.SingleLiveEvent
import com.dalnotec.core.viewModel.ScreenViewModel
import com.dalnotec.goupiloto.base.UserDataProvider
import com.dalnotec.goupiloto.base.data.Repository
import com.google.firebase.database.ChildEventListener
import com.google.firebase.database.DataSnapshot
import com.google.firebase.database.DatabaseError
import com.google.firebase.database.DatabaseReference
import com.google.firebase.database.ktx.database
import com.google.firebase.ktx.Firebase

class ChatViewModel(
    private val repository: Repository,
    private val userDataProvider: UserDataProvider
) : ScreenViewModel(), LoadingState {

    /**
     * Points at the trip's chat node; it is lateinit, so reading it before populateView runs
     * throws.
     */
    private lateinit var myRef: DatabaseReference

    private val isLoading = ObservableBoolean(false)
    private val showMessage = ObservableBoolean(false)

    val messageField = ObservableField("")

    /**
     * Holds every decoded message in arrival order; the same list instance is posted with each
     * SetListAdapter event.
     */
    private val list = mutableListOf<ChatData>()

    private var childListener: ChildEventListener? = null

    override fun onBindView() {
        super.onBindView()

        populateView()
    }

    private val _event = SingleLiveEvent<LDChatEvent>()
    val event: LiveData<LDChatEvent> = _event


    private fun populateView() {

        val database = Firebase.database
        // The trip id is turned into a string key, so a trip id of 42 reads and writes under the
        // node "42".
        myRef = database.reference.child("${repository.getTripId()}")

        // Firebase calls onChildAdded once for each existing child when the listener is attached,
        // then once for each new child, so the list begins with the stored history.
        childListener = myRef.addChildEventListener(object : ChildEventListener {
            override fun onChildAdded(snapshot: DataSnapshot, previousChildName: String?) {
                showLoading(true)
                val data = snapshot.getValue(ChatData::class.java)
                showLoading(false)
                // A null decode is skipped, leaving the list and adapter unchanged.
                if (data != null) {
                    list.add(data)
                    // postValue allows posting from the listener callback thread.
                    _event.postValue(LDChatEvent.SetListAdapter(list))
                }
            }

            override fun onChildChanged(snapshot: DataSnapshot, previousChildName: String?) {
            }

            override fun onChildRemoved(snapshot: DataSnapshot) {
            }

            override fun onChildMoved(snapshot: DataSnapshot, previousChildName: String?) {
            }

            override fun onCancelled(error: DatabaseError) {
            }

        })
    }

    override fun onCleared() {
        super.onCleared()
        // The null check means myRef is only touched when populateView actually attached a
        // listener.
        childListener?.let { myRef.removeEventListener(it) }
        childListener = null
    }

    override fun getShowMessage(): ObservableBoolean = showMessage

    override fun isLoading(): ObservableBoolean = isLoading

    /**
     * Both flags are always set together, so the loading state and message visibility match.
     */
    private fun showLoading(show: Boolean) {
        this.isLoading().set(show)
        this.getShowMessage().set(show)
    }

    fun onSendMessageClick() {

        val message = messageField.get().orEmpty()
        if (message.isEmpty()) {
            _event.postValue(LDChatEvent.MessageFieldIsEmpty)
        } else {

            // Arguments are positional; "pilot" is the sender value ChatAdapter checks to draw a
            // sent bubble, and the request userId falls back to 0 when the trip has no request.
            val data: ChatData = ChatData(
                userDataProvider.getUserId(),
                "",
                0,
                "pilot",
                message,
                "text",
                repository.trip.requests?.userId ?: 0,
                1L
            )

            // push() makes a new unique child key per message; the field is cleared only on
            // success, so a failed send keeps the typed text.
            myRef.push().setValue(data).addOnSuccessListener {
                messageField.set("")
                Log.d("ChatLog", "On Success Send Chat Data")
            }.addOnFailureListener {
                Log.d("ChatLog", "On Failure Send Chat Data")
            }
        }
    }
}
