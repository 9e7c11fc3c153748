/*
 * Names fixed SimpleDateFormat patterns as singleton cases of a sealed class, and converts a date
 * string from one case's pattern to another's by parsing and then reformatting in the default
 * locale.
 */
package com.dalnotec.core.util

import java.text.SimpleDateFormat
import java.util.Locale

sealed class DateFormat(val format: String) {

    object CompleteDateWithSlash: DateFormat("dd/MM/yyyy HH:mm:ss")
    object JustDateWithUnderscore: DateFormat("yyyy-MM-dd HH:mm:ss")
    object PrettyDate: DateFormat("dd MMMM")
    object PrettyTime: DateFormat("HH:mm:ss")
    object PrettyFullDate: DateFormat("yyyy-MM-dd HH:mm:ss aa")
    object PrettyTimeMinSeconds: DateFormat("mm:ss")
    object PrettyTimeNoSeconds: DateFormat("HH:mm")
    object CurrentDate: DateFormat("yyyy-MM-dd")
    object FullDateNoHour: DateFormat("yyyyMMdd")
    object FullTime: DateFormat("yyyyMMdd HH:mm:ss")

    /**
     * Parsing throws ParseException when the text does not match this pattern; for example
     * PrettyTime.switchTo("14:05:09", PrettyTimeNoSeconds) gives "14:05".
     */
    fun switchTo(date: String, newFormat: DateFormat): String {
        val formatDate = SimpleDateFormat(format, Locale.getDefault()).parse(date)
        return SimpleDateFormat(newFormat.format, Locale.getDefault()).format(formatDate)
    }

}
