package com.dalnotec.api.model

/**
 * Both fields are mutable and start false and empty.
 */
data class NetworkState (
    var state : Boolean = false,
    var message : String = ""
)
