/*
 * Snapshot of the earnings screen: list, loading flag and snackbar text.
 */
package com.dalnotec.goupiloto.earnings

import com.dalnotec.api.model.EarningsRes

data class EarningsState(
    val earningList: List<EarningsRes>? = null,
    val loading: Boolean = false,
    val snackString: String = ""
)
