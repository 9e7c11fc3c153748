package com.dalnotec.goupiloto.base

/**
 * The taximeter's state during the current trip: waiting for a trip, started (on the way to the
 * pickup), running (OnResume), paused, and complete.
 */
enum class TaximeterState {
    /**
     * OnWait is the state FlowProvider starts from.
     */
    OnWait,
    OnStarted,
    OnResume,
    OnPause,
    OnComplete
}
