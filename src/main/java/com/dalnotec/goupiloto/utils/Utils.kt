/*
 * String helpers that show prices with a Q prefix and split timestamps into a date and a time.
 */
package com.dalnotec.goupiloto.utils

import java.text.SimpleDateFormat
import java.util.Locale
import kotlin.math.abs

fun formatPrice(input: String): String {
    // Input that is not a number yields an empty string.
    val doubleValue = input.toDoubleOrNull()
    return if (doubleValue != null) {
        val absValue = abs(doubleValue)
        // Whole values drop their decimals: "-12.0" gives "-Q12", and "3.5" gives "Q3.50".
        val formattedValue = if (absValue % 1.0 == 0.0) {
            absValue.toInt().toString()
        } else {
            // Uses the default locale, so the decimal separator may be a comma.
            String.format("%.2f", absValue)
        }
        if (doubleValue >= 0) {
            "Q$formattedValue"
        } else {
            "-Q$formattedValue"
        }
    } else {
        ""
    }
}

fun transformDateFormat(input: String): Pair<String, String>? {
    // Input must match this pattern down to milliseconds; the result pairs a day-month-year string
    // with a 24-hour time, and a failed parse returns null.
    val inputFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS", Locale.getDefault())
    val dateFormat = SimpleDateFormat("dd-MM-yyyy", Locale.getDefault())
    val timeFormat = SimpleDateFormat("HH:mm", Locale.getDefault())

    return try {
        inputFormat.parse(input)?.let {
            val date = dateFormat.format(it)
            val time = timeFormat.format(it)
            Pair(date, time)
        }
    } catch (e: Exception) {
        null
    }
}
