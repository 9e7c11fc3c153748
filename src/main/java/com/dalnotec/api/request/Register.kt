/*
 * Carries a registration request body for Moshi to turn into JSON, with each Kotlin property
 * written under the snake_case key named in its @Json annotation.
 */
package com.dalnotec.api.request

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Moshi generates this class's adapter from the annotation. All fourteen properties are non-null
 * strings that default to empty, so a partly filled instance still writes every key, with "" for
 * any field left unset.
 */
@JsonClass(generateAdapter = true)
data class Register(
    @Json (name = "first_name")
    var firstName     : String = "",

    @Json (name = "last_name")
    var lastName      :   String = "",

    @Json (name = "email")
    var  email        : String = "",

    @Json (name = "mobile")
    var mobile       : String = "",

    @Json (name = "country_code")
    var countryCode   :String = "",

    @Json (name = "password")
    var password     : String = "",

    @Json (name = "password_confirmation")
    var passwordConfirmation  : String = "",

    @Json (name = "device_token")
    var deviceToken   :String = "",

    @Json (name = "device_id")
    var deviceId      :String = "",

    @Json (name = "service_type")
    var serviceType  :   String  = "",

    @Json (name = "service_model")
    var serviceModel   :String = "",

    @Json (name = "service_number")
    var serviceNumber   :String   ="",

    @Json (name = "device_type")
    var deviceType   :String  = "",

    @Json (name = "referral_code")
    var referralCode   :String  = ""

)
