/*
 * Moshi-mapped account response with a status flag, a message and an optional User, each
 * defaulted.
 */
package com.dalnotec.api.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CreateAccountResponse(
  @Json(name = "status") var status: Boolean = false,
  @Json(name = "message") var message: String = "",
  @Json(name = "data") var data: User? = null
)
