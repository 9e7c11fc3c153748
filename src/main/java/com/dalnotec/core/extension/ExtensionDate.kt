package com.dalnotec.core.extension

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * Formats this date with the given pattern (one of DateFormat's formats), in the device's locale
 * and time zone.
 */
fun Date.getToday(format: String): String = SimpleDateFormat(format, Locale.getDefault()).format(this)
