package com.dalnotec.goupiloto.utils

import java.util.Calendar
import java.util.Date
import java.util.Locale

object DateUtils  {

    /**
     * Same range as getLastMonthRange, wrapped in DateRangeSelection.
     */
    fun getLastThirtyDaysRange(): DateRangeSelection {
        val endCalendar = Calendar.getInstance(Locale.getDefault())
        endCalendar.time = Date()
        val startCalendar = Calendar.getInstance(Locale.getDefault())
        startCalendar.time = endCalendar.time
        // Goes back 30 calendar days keeping the time of day, e.g. now on the 31st gives the 1st
        // at the same hour.
        startCalendar.add(Calendar.DAY_OF_MONTH, -30)
        return DateRangeSelection(
            startDate = startCalendar.timeInMillis,
            endDate = endCalendar.timeInMillis
        )
    }


    /** Obtener el rango de timestamps para la última semana **/
    fun getLastWeekRange(): Pair<Long, Long> {
        val calendar = Calendar.getInstance()
        val end = calendar.timeInMillis // Hoy
        // Seven days before now, not the start of the week.
        calendar.add(Calendar.DAY_OF_MONTH, -7) // 7 días atrás
        val start = calendar.timeInMillis
        return Pair(start, end) // Devuelve el rango de fechas en timestamps
    }

    /** Obtener el rango de timestamps para el último mes **/
	fun getLastMonthRange(): Pair<Long, Long> {
        val calendar = Calendar.getInstance()
        val end = calendar.timeInMillis // Hoy
        // Fixed 30 days, not one calendar month.
        calendar.add(Calendar.DAY_OF_MONTH, -30) // 30 días atrás
        val start = calendar.timeInMillis
        return Pair(start, end) // Devuelve el rango de fechas en timestamps
    }
}
