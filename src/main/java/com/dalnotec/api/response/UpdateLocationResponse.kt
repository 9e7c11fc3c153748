/*
 * Holds a location update reply with three status strings, a penalty config and a provider list,
 * each set to an empty default when its JSON key is missing.
 */
package com.dalnotec.api.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class UpdateLocationResponse(
        @Json(name = "service_status") var serviceStatus : String = "",
        @Json(name = "penalty_config") var penaltyConfig : PenaltyConfig = PenaltyConfig(),
        @Json(name = "current_request") var currentRequest : String = "",
        @Json(name = "request_status") var requestStatus : String = "",
        @Json(name = "providers") var providersList : List<ProvidersResponse> = listOf()
)
