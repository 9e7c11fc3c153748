package com.dalnotec.goupiloto.firebase

import com.dalnotec.api.network.Notification

/**
 * Receives a push notification directly, beside the FlowProvider.currentNotification stream the
 * messaging service feeds.
 */
interface NotificationListener {
    fun currentNotification(notification: Notification)
}
