/*
 * Loads the user's earnings for a date range and exposes them as an EarningsState stream.
 * getEarnings formats both dates, gets the SAP user id from UserDataProvider when none is stored
 * yet, and then queries RemoteDataSource. Each outcome replaces the state, which the UI reads
 * through state.
 */
package com.dalnotec.goupiloto.earnings

import androidx.lifecycle.viewModelScope
import com.dalnotec.core.viewModel.ScreenViewModel
import com.dalnotec.goupiloto.base.UserDataProvider
import com.dalnotec.goupiloto.base.data.RemoteDataSource
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import org.koin.java.KoinJavaComponent.inject
import java.text.SimpleDateFormat
import java.util.Locale

class EarningsViewModel : ScreenViewModel() {

    /**
     * After the first lookup the id is kept, so later calls skip the user provider; a caller may
     * also set it before calling getEarnings.
     */
    var idUserSap: String? = null

    private val remoteDataSource: RemoteDataSource by inject(RemoteDataSource::class.java)
    private val userDataProvider: UserDataProvider by inject(UserDataProvider::class.java)

    private val _state = MutableStateFlow(EarningsState())
    val state: StateFlow<EarningsState> = _state.asStateFlow()

    fun setState(state: EarningsState) {
        _state.value = state
    }

    private fun formatDateForSearch(dateInMillis: Long): String {
        // The pattern gives an eight-digit year-month-day string, and the day is taken in the
        // device's default time zone.
        val dateFormat = SimpleDateFormat("yyyyMMdd", Locale.getDefault())
        return dateFormat.format(dateInMillis)
    }

    /**
     * Obtiene las ganancias filtradas por un rango de fechas.
     * Formatea las fechas de milisegundos a "yyyyMMdd" para el backend.
     */
    fun getEarnings(startDateInMillis: Long, endDateInMillis: Long) {
        val inicio = formatDateForSearch(startDateInMillis)
        val fin = formatDateForSearch(endDateInMillis)

        viewModelScope.launch {
            setState(_state.value.copy(loading = true))
            try {
                if (idUserSap == null) {
                    val user = userDataProvider.getUser()
                    idUserSap = user!!.idUserSap
                }


                println("idUserSap = ${idUserSap}")


                val res = remoteDataSource.getEarnings(idUserSap!!, inicio, fin)
                if (res.success) {
                    // Building a fresh state resets loading to false and clears any earlier snack
                    // message.
                    setState(EarningsState(res.data))
                } else {
                    println("ASDj = ${res.data} // ${res.message}")
                    setState(_state.value.copy(loading = false, snackString = res.message))
                }
            } catch (e: Exception) {
                println("ERROR EN EARNINGS: ${e.message}")
                setState(_state.value.copy(loading = false, snackString = "Error al obtener ganancias"))
            }
        }
    }
}
