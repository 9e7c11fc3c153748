package com.dalnotec.goupiloto.summary

import com.dalnotec.core.generic.ResourceFetcher
import com.dalnotec.goupiloto.R
import com.dalnotec.goupiloto.base.BaseFragment
import com.dalnotec.goupiloto.databinding.FragmentSummaryBinding
import com.google.android.material.datepicker.CalendarConstraints
import com.google.android.material.datepicker.CompositeDateValidator
import com.google.android.material.datepicker.DateValidatorPointBackward
import com.google.android.material.datepicker.DateValidatorPointForward
import com.google.android.material.datepicker.MaterialDatePicker
import org.koin.android.viewmodel.ext.android.viewModel
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import java.util.TimeZone

class SummaryFragment : BaseFragment<FragmentSummaryBinding>() {

    override val viewModel: SummaryViewModel by viewModel()

    override fun layoutRes(): Int = R.layout.fragment_summary

    fun convertMillisToDate(millis: Long): String {
        val format = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
        format.timeZone = TimeZone.getTimeZone("UTC")
        return format.format(millis)
    }

    fun onRangeButtonClick() {
        val constraintsBuilder = CalendarConstraints.Builder()
        val calendar: Calendar = Calendar.getInstance()
        // Midnight of today in UTC milliseconds, the time base the Material date picker uses for
        // every selectable day.
        val today = MaterialDatePicker.todayInUtcMilliseconds()

        // Establecer el rango permitido
        constraintsBuilder.setEnd(today)
        calendar.setTimeInMillis(today)
        // Going back three calendar months, e.g. from the 31st of May this lands on the 28th or
        // 29th of February, since Calendar clamps to the month's last day.
        calendar.add(Calendar.MONTH, -3)
        val minDate = calendar.timeInMillis
        constraintsBuilder.setStart(minDate) // Incluyendo fecha minima

        // Añadir validadores para limitar las fechas a los últimos tres meses
        val validators = listOf(
            DateValidatorPointForward.from(minDate), // Fecha mínima
            DateValidatorPointBackward.before(today + 24 * 60 * 60 * 1000) // Fecha máxima (hoy)
        )
        // allOf enables a day only if both validators accept it, which keeps the selection inside
        // the same window that setStart and setEnd show.
        constraintsBuilder.setValidator(CompositeDateValidator.allOf(validators))

        //crea el selector de rango
        val datePicker =
            MaterialDatePicker.Builder.dateRangePicker()
                .setTitleText("Select dates")
                .setCalendarConstraints(constraintsBuilder.build())
                .build()

        //imprimir en consola el rango de fechas y cargar su resumen
        datePicker.addOnPositiveButtonClickListener { selection ->

            val startDate = selection.first // Timestamp de la fecha de inicio
            // Both values are UTC midnights, so convertMillisToDate writes them out in UTC.
            val endDate = selection.second // Timestamp de la fecha de fin
            // A new SimpleDateFormat per call is used because that class is not thread-safe to
            // share.
            val dateRangeString = "Selected range: ${convertMillisToDate(startDate)} to ${convertMillisToDate(endDate)}"
            println(dateRangeString)
            viewModel.populateView(convertMillisToDate(startDate), convertMillisToDate(endDate))
        }

        // The child fragment manager ties the dialog to this fragment's lifecycle; the tag is only
        // the picker's default string.
        datePicker.show(childFragmentManager, datePicker.toString())
    }

    override fun onDataBindingViewReady(binding: FragmentSummaryBinding) {

        binding.buttonDateRangePicker.setOnClickListener { onRangeButtonClick() }

        // Colours are only overridden in dark mode; otherwise the layout's own colours stay.
        if(repository.isDarkMode()) {
          binding.cardLayout.setBackgroundColor(ResourceFetcher.getColor(R.color.black))

            // Cambia el color de fondo de las vistas separadoras a blanco en modo oscuro
            binding.separator1.setBackgroundColor(ResourceFetcher.getColor(R.color.white))
            binding.separator2.setBackgroundColor(ResourceFetcher.getColor(R.color.white))
            binding.separator3.setBackgroundColor(ResourceFetcher.getColor(R.color.white))
            binding.separator4.setBackgroundColor(ResourceFetcher.getColor(R.color.white))

            // Cambia el color de texto de los títulos a blanco en modo oscuro
            binding.ridesTitles.setTextColor(ResourceFetcher.getColor(R.color.white))
            binding.revenueTitle.setTextColor(ResourceFetcher.getColor(R.color.white))
            binding.scheduledTitle.setTextColor(ResourceFetcher.getColor(R.color.white))
            binding.canceledTitle.setTextColor(ResourceFetcher.getColor(R.color.white))

            // Mantén los valores en un color diferente para diferenciarlos
            binding.ridesValue.setTextColor(ResourceFetcher.getColor(R.color.colorSecondary))
            binding.revenueValue.setTextColor(ResourceFetcher.getColor(R.color.colorSecondary))
            binding.scheduledValue.setTextColor(ResourceFetcher.getColor(R.color.colorSecondary))
            binding.canceledValue.setTextColor(ResourceFetcher.getColor(R.color.colorSecondary))

            // Cambia los íconos a blanco para visibilidad aumentada
            binding.ridesIcon.setColorFilter(ResourceFetcher.getColor(R.color.white))
            binding.revenueIcon.setColorFilter(ResourceFetcher.getColor(R.color.white))
            binding.scheduledIcon.setColorFilter(ResourceFetcher.getColor(R.color.white))
            binding.canceledIcon.setColorFilter(ResourceFetcher.getColor(R.color.white))

        }
    }
}
