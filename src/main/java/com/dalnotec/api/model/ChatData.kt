/*
 * Chat message mapped field by field to the Realtime Database; every property has a default, so
 * the no-argument constructor deserialization needs exists.
 */
package com.dalnotec.api.model

import com.google.firebase.database.IgnoreExtraProperties
import com.google.firebase.database.PropertyName

/**
 * Database fields without a matching property are skipped on read.
 */
@IgnoreExtraProperties
data class ChatData(
    @PropertyName("driverId") var driverId: Int = 0,
    @PropertyName("name") var name: String = "",
    @PropertyName("read") var read: Int = 0,
    @PropertyName("sender") var sender: String = "",
    @PropertyName("text") var text: String = "",
    @PropertyName("type") var type: String = "text",
    @PropertyName("userId") var userId: Int = 0,
    @PropertyName("timestamp") var timestamp:Long = 1
)
