package com.dalnotec.api.model

data class CountTimer (
    var tripId: Int = 0,
    var date:String = ""
)
