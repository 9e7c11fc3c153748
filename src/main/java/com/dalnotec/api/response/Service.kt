/*
 * Holds one service record. Moshi maps each snake_case key to a property, and every property has a
 * default for absent keys. Room stores the nested service type inline, with columns prefixed
 * serviceType_.
 */
package com.dalnotec.api.response

import androidx.room.Embedded
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Service(

    @Json(name = "service_id") var serviceId: Int = 0,

    @Json(name = "provider_id") var providerId: Int = 0,

    @Json(name = "service_type_id") var serviceTypeId: Int = 0,

    @Json(name = "status") var status: String = "",

    @Json(name = "service_number") var serviceNumber: String = "",

    @Json(name = "service_model") var serviceModel: String = "",


    @Embedded(prefix = "serviceType_") @Json(name = "service_type") var serviceType: ServiceType = ServiceType()

)
