package com.dalnotec.goupiloto.firebase

import android.util.Log
import com.dalnotec.api.network.Notification
import com.dalnotec.core.generic.Pref
import com.dalnotec.goupiloto.base.FlowProvider
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage

// The keys of a push's data, in the backend's snake_case
private const val NOTIFICATION_ID = "notification_id"
private const val REASON_ID = "reason_id"
private const val REASON_TEXT = "reason_text"
private const val STATE = "state"

/**
 * The push service: each message's data becomes a Notification on FlowProvider.currentNotification,
 * where MainViewModel acts on its state; a new registration token replaces the stored one, which
 * the online/offline requests send to the backend.
 */
class GouFirebaseMessagingService : FirebaseMessagingService() {

    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        super.onMessageReceived(remoteMessage)
        val data = remoteMessage.data
        // A missing reason stays null, so MainViewModel can tell "no reason id" from an id.
        val notification = Notification(
                notificationId = data[NOTIFICATION_ID]?.toIntOrNull() ?: 0,
                reasonId = data[REASON_ID],
                reasonText = data[REASON_TEXT],
                state = data[STATE] ?: ""
        )
        Log.d("DevTag", "Push received ${notification.state}")
        // The stream buffers up to 16 pushes, so this does not suspend the messaging thread; with
        // no collector the push is dropped, like any event.
        FlowProvider.currentNotification.tryEmit(notification)
    }

    override fun onNewToken(token: String) {
        super.onNewToken(token)
        // Where UserDataProvider.deviceToken keeps it.
        Pref.setDeviceToken(token)
    }
}
