package com.dalnotec.core.generic

/**
 * What the host is asked to do with the background GPS tracker service.
 */
enum class ServiceState {
    /**
     * STARTED asks the host to run the tracker; STOPPED asks it to stop.
     */
    STARTED,
    STOPPED
}
