/*
 * Event that reports whether the general tab became active after a page change.
 */
package com.dalnotec.goupiloto.earnings

sealed class LDEarningsEvent {
    class OnPageChanged(val isGeneralTabSelected: Boolean): LDEarningsEvent()
}
