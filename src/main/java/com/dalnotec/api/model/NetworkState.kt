package com.dalnotec.api.model

/**
 * Both fields start false and empty; they are read through getState() and getMessage().
 */
data class NetworkState (
    private var state : Boolean = false,
    private var message : String = ""
) {
    fun getState() = state
    fun getMessage() = message
}
