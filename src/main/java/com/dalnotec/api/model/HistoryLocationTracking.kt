package com.dalnotec.api.model

/**
 * Defaults let a row be built with no arguments; mode starts as "ROUTE".
 */
data class HistoryLocationTracking(
    var id: Int = 0,
    var date: String = "",
    var tripId: Int = 0,
    var latitude: Double = 0.0,
    var longitude: Double = 0.0,
    var mode: String = "ROUTE"
)
