package com.dalnotec.api.response

import androidx.room.Entity
import androidx.room.PrimaryKey
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * A trip request as the service sends it ("requests" of Trip, "data" of BidConfirm). The room
 * table keeps one row per request id; tripId links it to the stored Trip.
 */
@Entity
@JsonClass(generateAdapter = true)
data class TripInformation(
    @PrimaryKey @Json(name = "id") var id: Int = 0,
    @Json(name = "booking_id") var bookingId: String = "",
    @Json(name = "email") var email: String = "",
    @Json(name = "nombre_completo") var completeName: String? = "",
    @Json(name = "user_id") var userId: Int = 0,
    @Json(name = "user_card") var userCard: Boolean = false,
    @Json(name = "payment_mode") var paymentMode: String = "",
    @Json(name = "first_name_client") var firstNameClient: String = "",
    @Json(name = "last_name_client") var lastNameClient: String = "",
    @Json(name = "s_address") var sAddress: String = "",
    @Json(name = "s_address_detail") var sAddressDetail: String? = "",
    @Json(name = "s_latitude") var sLatitude: Double = 0.0,
    @Json(name = "s_longitude") var sLongitude: Double = 0.0,
    @Json(name = "d_address") var dAddress: String? = "",
    @Json(name = "d_latitude") var dLatitude: Double = 0.0,
    @Json(name = "d_longitude") var dLongitude: Double = 0.0,
    @Json(name = "is_scheduled") var scheduledIs: String? = "",
    @Json(name = "schedule_at") var scheduleAt: String? = "",
    @Json(name = "assigned_at") var assignedAt: String = "",
    @Json(name = "type_priority") var type_priority: String = "",
    @Json(name = "started_at") var startedAt: String? = "",
    @Json(name = "finished_at") var finishedAt: String? = "",
    @Json(name = "nit") var nit: String = "",
    @Json(name = "status") var status: String = "",
    @Json(name = "origin") var origin: String = "",
    @Json(name = "mobile_cliente") var mobileClient: String = "",
    @Json(name = "time_left_to_respond") var timeLeftToRespond: Int = 0,
    @Json(name = "is_instant_ride") var instantRide: Int = 0,
    @Json(name = "travel_time") var travelTime: Int = 0,
    @Json(name = "distance") var distance: Float = 0f,
    @Json(name = "user_country_code") var countryCode: String = "",
    @Json(name = "user_mobile") var mobile: String = "",
    @Json(name = "user_card_enabled") var userCardEnabled: Boolean = false,
    @Json(name = "tripId") var tripId: Int = 0
)
