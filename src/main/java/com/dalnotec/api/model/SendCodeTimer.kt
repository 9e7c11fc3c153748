/*
 * Room entity storing OTP send timing and attempt counts, keyed by id.
 */
package com.dalnotec.api.model

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity
data class SendCodeTimer(
    @PrimaryKey var id:Int = 0,
    var lastTimeSendOtp:Long = 0L,
    var totalSendOtpAttempts : Int = 0,
    var otpAttemptsTime : Long = 0L
)
