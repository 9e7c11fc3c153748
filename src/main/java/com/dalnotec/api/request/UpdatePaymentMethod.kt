/*
 * Request body carrying an id and a status string stored as paymentMode; both have defaults, so
 * either key may be omitted.
 */
package com.dalnotec.api.request

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class UpdatePaymentMethod(@Json(name = "id") var id: Int = 0,
                               @Json(name = "status") var paymentMode: String = ""
)
