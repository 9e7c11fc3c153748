package com.dalnotec.api.model

data class AmountTracking (
    var tripId: Int = 0,
    var amount:Float=2.00f,
    var tripStartTime:Long=0,
    var kmsTraveled:Float=0f,
    var whenTripStart:Boolean=false
)
