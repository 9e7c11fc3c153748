package com.dalnotec.api.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Moshi generates UserJsonAdapter from this declaration because generateAdapter is true.
 */
@JsonClass(generateAdapter = true)
data class User (
    @Json(name = "id")
    var id: Int = 0,

    @Json(name = "first_name")
    var firstName: String = "",

    @Json(name = "last_name")
    var lastName: String = "",

    @Json(name = "email")
    var email: String = "",

    @Json(name = "gender")
    var gender: String = "",

    @Json(name = "mobile")
    var mobile: String = "",

    @Json(name = "avatar")
    var avatar: String? = "",

    @Json(name = "rating")
    var rating: String = "",

    @Json(name = "access_token")
    var accessToken: String = "",

    @Json(name = "id_users_sap")
    var idUserSap: String = "",

    @Json(name = "receive_multiple")
    var receiveMultiple: Boolean = false,

    @Json(name = "service")
    var service: Service = Service(),
)
