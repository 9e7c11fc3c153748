/*
 * Holds one user record that Moshi reads from and writes to JSON under snake_case keys, and that
 * Room stores as an entity keyed by id.
 */
package com.dalnotec.api.response

import androidx.room.Embedded
import androidx.room.Entity
import androidx.room.PrimaryKey
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Every property has a default, so a JSON object missing any key still builds; Room flattens the
 * embedded service's columns into this entity's table.
 */
@Entity
@JsonClass(generateAdapter = true)
data class User (
    @PrimaryKey @Json(name = "id")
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

    @Embedded @Json(name = "service")
    var service: Service = Service(),
)
