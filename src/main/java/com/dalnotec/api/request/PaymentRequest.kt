/*
 * Request body of five strings, one of them sent under the key "_method", each defaulting to an
 * empty string.
 */
package com.dalnotec.api.request

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PaymentRequest(
    @Json(name = "status")
    var status: String = "",

    @Json(name = "_method")
    var method: String = "",

    @Json(name = "nit")
    var nit: String = "",

    @Json(name = "email")
    var email: String = "",

    @Json(name = "invoice_name")
    var invoiceName: String = ""
)
