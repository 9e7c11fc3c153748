package com.dalnotec.core.generic

import androidx.databinding.ObservableBoolean

/**
 * A screen that shows a progress overlay (inc_progress) and a waiting message (inc_message) while
 * it works; the layouts bind these two flags.
 */
interface LoadingState {
    /**
     * True while the progress overlay shows.
     */
    fun isLoading(): ObservableBoolean
    /**
     * True while the waiting message shows.
     */
    fun getShowMessage(): ObservableBoolean
}
