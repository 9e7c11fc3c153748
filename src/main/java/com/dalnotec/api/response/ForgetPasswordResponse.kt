/*
 * Data holder for four JSON fields, status, message, otp and id, each mutable and defaulted, read
 * and written by ForgetPasswordResponseJsonAdapter.
 */
package com.dalnotec.api.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ForgetPasswordResponse(
        @Json(name = "status")
        var status: Boolean = false,
        @Json(name = "message")
        var message: String = "",
        @Json(name = "otp")
        var otp: String = "",
        @Json(name = "id")
        var id: Int = 0
)
