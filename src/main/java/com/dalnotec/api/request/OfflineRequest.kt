/*
 * Request body of four strings sent under snake_case JSON keys, each defaulting to an empty
 * string.
 */
package com.dalnotec.api.request

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class OfflineRequest(
    @Json(name = "service_status")
    var serviceStatus: String = "",
    @Json(name = "version_name")
    var versionName: String = "",
    @Json(name = "device_id")
    var deviceId: String = "",
    @Json(name = "device_token")
    var deviceToken: String = ""
)
