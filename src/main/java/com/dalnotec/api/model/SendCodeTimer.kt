package com.dalnotec.api.model

/**
 * Every counter and timestamp defaults to zero until set.
 */
data class SendCodeTimer(
    var id:Int = 0,
    var lastTimeSendOtp:Long = 0L,
    var totalSendOtpAttempts : Int = 0,
    var otpAttemptsTime : Long = 0L
)
