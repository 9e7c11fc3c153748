/*
 * Start and end instants of a range, in epoch milliseconds.
 */
package com.dalnotec.goupiloto.utils

data class DateRangeSelection(val startDate: Long, val endDate: Long)
