/*
 * Mutable data holder for a notification id, an optional reason id and text, and a state.
 */
package com.dalnotec.api.network

data class Notification(
        var notificationId: Int = 0,
        var reasonId: String? = "",
        var reasonText: String? = "",
        var state: String = "")
