/*
 * Holds five strings and an int request id, each defaulting to empty or 0; the @Json names are the
 * keys CardPaymentJsonAdapter reads and writes.
 */
package com.dalnotec.api.request

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CardPayment(
  @Json(name = "fullname") var cardName: String = "",
  @Json(name = "cardNumber") var cardNumber: String = "",
  @Json(name = "cardCvv") var cvc: String = "",
  @Json(name = "cardMonth") var cardMonth: String = "",
  @Json(name = "cardYear") var cardYear: String = "",
  @Json(name = "request_id") var requestId: Int = 0,
)
