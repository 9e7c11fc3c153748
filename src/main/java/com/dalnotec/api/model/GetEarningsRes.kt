/*
 * Response envelope holding a message, a success flag and the earnings entries.
 */
package com.dalnotec.api.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class GetEarningsRes(
    val message: String,
    val success: Boolean,
    val data: List<EarningsRes>
)
