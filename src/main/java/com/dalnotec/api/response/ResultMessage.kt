/*
 * Holds one message string from JSON, empty when the key is absent.
 */
package com.dalnotec.api.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ResultMessage(@Json(name = "message") var message: String ="")
