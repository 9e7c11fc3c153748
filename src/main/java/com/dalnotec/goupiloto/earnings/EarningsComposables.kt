package com.dalnotec.goupiloto.earnings

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.material3.DateRangePickerState
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.navigation.NavController
import com.dalnotec.api.model.EarningsRes
import com.dalnotec.api.model.calcularBalanceTotal
import com.dalnotec.api.model.calcularGananciaTotal
import com.dalnotec.api.model.calcularSaldoA
import com.dalnotec.api.model.calcularSaldoF
import com.dalnotec.goupiloto.R
import com.dalnotec.goupiloto.utils.DateRangeSelection
import com.dalnotec.goupiloto.utils.DateUtils
import com.dalnotec.goupiloto.utils.formatPrice
import com.dalnotec.goupiloto.utils.transformDateFormat
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import java.util.TimeZone

/*
 * The parts EarningsView draws: the quick-range tags and their handlers, the top bar, the picker
 * sheet's validator, title and actions, the period card with the totals, and the detail rows.
 */

/**
 * A rounded yellow tag with a short label; tapping it runs onClick.
 */
@Composable
fun TagButton(text: String, onClick: () -> Unit) {
    Box(
        modifier = Modifier
            .clip(RoundedCornerShape(50))
            .background(BrandYellow)
            .clickable(onClick = onClick)
            .padding(horizontal = 14.dp, vertical = 6.dp)
    ) {
        Text(
            text = text,
            color = Color.Black,
            fontSize = 14.sp,
            fontWeight = FontWeight.SemiBold,
        )
    }
}

/**
 * Which days of the picker can be tapped. The picker's days are UTC midnights: a day after today
 * (the device's today) cannot be picked, and while only a start is picked the end can be at most
 * thirty days after it, the span of the screen's default range and of its longest quick range.
 * A day before the start stays enabled, so the driver can pick a new start.
 */
@ExperimentalMaterial3Api
fun dateRangeValidator(dateRangePickerState: DateRangePickerState): (Long) -> Boolean {
    val today = Calendar.getInstance()
    val lastDay = Calendar.getInstance(TimeZone.getTimeZone("UTC")).apply {
        clear()
        set(today.get(Calendar.YEAR), today.get(Calendar.MONTH), today.get(Calendar.DAY_OF_MONTH))
    }.timeInMillis
    val start = dateRangePickerState.selectedStartDateMillis
    val end = dateRangePickerState.selectedEndDateMillis
    return { day ->
        day <= lastDay && (start == null || end != null || day < start || day - start <= 30L * 24 * 60 * 60 * 1000)
    }
}

/**
 * The picker's title.
 */
@Composable
fun dateRangePickerTitle() {
    Text(
        text = "Selecciona el rango de fechas",
        modifier = Modifier.padding(start = 24.dp, top = 16.dp, end = 12.dp),
        color = Color.Black,
        fontSize = 16.sp,
        fontWeight = FontWeight.SemiBold,
    )
}

/**
 * The picker's headline: the days picked so far and the sheet's two actions. "Cancelar" only
 * hides the sheet (hiding resets the picker to the range on screen). "Aplicar", once both days are
 * picked, makes them the screen's range (as pickedDay times, shown without the display fix), loads
 * that range and hides the sheet.
 */
@ExperimentalMaterialApi
@ExperimentalMaterial3Api
@Composable
fun dateRangePickerActions(
    dateRangePickerState: DateRangePickerState,
    dateRangeSelection: MutableState<DateRangeSelection>,
    dateRangeDisplayFixAddOne: MutableState<Boolean>,
    vm: EarningsViewModel,
    coroutineScope: CoroutineScope,
    bottomSheetState: ModalBottomSheetState,
) {
    val start = dateRangePickerState.selectedStartDateMillis
    val end = dateRangePickerState.selectedEndDateMillis
    // The picker's days are UTC midnights, so they are written out in UTC.
    val pickerDay = SimpleDateFormat("dd-MM-yyyy", Locale.getDefault()).apply { timeZone = TimeZone.getTimeZone("UTC") }
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(start = 24.dp, end = 12.dp, bottom = 8.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Text(
            text = "${start?.let { pickerDay.format(it) } ?: "-"}  a  ${end?.let { pickerDay.format(it) } ?: "-"}",
            modifier = Modifier.weight(1f),
            color = Color.Black,
            fontSize = 16.sp,
        )
        TextButton(onClick = { coroutineScope.launch { bottomSheetState.hide() } }) {
            Text("Cancelar", color = Color.DarkGray)
        }
        TextButton(
            enabled = start != null && end != null,
            onClick = {
                if (start != null && end != null) {
                    val from = pickedDay(start)
                    val to = pickedDay(end)
                    dateRangeSelection.value = DateRangeSelection(from, to)
                    dateRangeDisplayFixAddOne.value = false
                    vm.getEarnings(from, to)
                    coroutineScope.launch { bottomSheetState.hide() }
                }
            }
        ) {
            Text("Aplicar", color = Color.Black, fontWeight = FontWeight.Bold)
        }
    }
}

/**
 * A picker's day (its UTC midnight) as a time on that day both in UTC, where the picker reads it
 * back, and in the phone's zone, where the card and the search read it: the later of that UTC
 * midnight and the phone's midnight of the same day.
 */
private fun pickedDay(utcMidnight: Long): Long {
    val day = Calendar.getInstance(TimeZone.getTimeZone("UTC")).apply { timeInMillis = utcMidnight }
    return maxOf(utcMidnight, Calendar.getInstance().apply {
        clear()
        set(day.get(Calendar.YEAR), day.get(Calendar.MONTH), day.get(Calendar.DAY_OF_MONTH))
    }.timeInMillis)
}

@Composable
fun earningsTopBarTitle() {
    Text(text = stringResource(R.string.earnings))
}

/**
 * Back arrow of the top bar: leaves the screen.
 */
@Composable
fun earningsNavigationIcon(navController: NavController) {
    IconButton(onClick = { navController.popBackStack() }) {
        Icon(painter = painterResource(R.drawable.ic_go_back), contentDescription = null)
    }
}

/**
 * The "last week" tag's action: the last seven days up to now (device time, so shown without the
 * display fix) become the screen's and the picker's range, and are loaded.
 */
@ExperimentalMaterial3Api
fun lastWeekClick(
    dateRangeDisplayFixAddOne: MutableState<Boolean>,
    dateRangeSelection: MutableState<DateRangeSelection>,
    dateRangePickerState: DateRangePickerState,
    vm: EarningsViewModel,
): () -> Unit = {
    applyQuickRange(DateUtils.getLastWeekRange(), dateRangeDisplayFixAddOne, dateRangeSelection, dateRangePickerState, vm)
}

/**
 * The "last month" tag's action: as lastWeekClick, over the last thirty days.
 */
@ExperimentalMaterial3Api
fun lastMonthClick(
    dateRangeDisplayFixAddOne: MutableState<Boolean>,
    dateRangeSelection: MutableState<DateRangeSelection>,
    dateRangePickerState: DateRangePickerState,
    vm: EarningsViewModel,
): () -> Unit = {
    applyQuickRange(DateUtils.getLastMonthRange(), dateRangeDisplayFixAddOne, dateRangeSelection, dateRangePickerState, vm)
}

@ExperimentalMaterial3Api
private fun applyQuickRange(
    range: Pair<Long, Long>,
    dateRangeDisplayFixAddOne: MutableState<Boolean>,
    dateRangeSelection: MutableState<DateRangeSelection>,
    dateRangePickerState: DateRangePickerState,
    vm: EarningsViewModel,
) {
    val (start, end) = range
    dateRangeDisplayFixAddOne.value = false
    dateRangeSelection.value = DateRangeSelection(start, end)
    dateRangePickerState.setSelection(start, end)
    vm.getEarnings(start, end)
}

/**
 * The filter card's content, as EarningsSummaryContent lays it out: a column with the bordered
 * period card above the four totals. Each total is "-" while no list has loaded.
 */
@ExperimentalMaterialApi
@Composable
fun dateFilterCard(
    state: EarningsState,
    startDate: String,
    endDate: String,
    coroutineScope: CoroutineScope,
    bottomSheetState: ModalBottomSheetState,
) {
    Column(modifier = Modifier) {
        Card(
            modifier = Modifier.fillMaxWidth(),
            border = BorderStroke(2.dp, Color.Black),
        ) {
            EarningsDetailsContent(startDate, endDate, coroutineScope, bottomSheetState)
        }
        val earningList = state.earningList
        EarningTotalStats(
            earningList?.calcularGananciaTotal() ?: "-",
            earningList?.calcularBalanceTotal() ?: "-",
            earningList?.calcularSaldoA() ?: "-",
            earningList?.calcularSaldoF() ?: "-",
        )
    }
}

/**
 * The period card: the shown start and end dates; tapping it opens the picker sheet.
 */
@ExperimentalMaterialApi
@Composable
fun EarningsDetailsContent(
    startDate: String,
    endDate: String,
    coroutineScope: CoroutineScope,
    bottomSheetState: ModalBottomSheetState,
) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .clickable { coroutineScope.launch { bottomSheetState.show() } }
            .padding(horizontal = 16.dp, vertical = 12.dp),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Column(modifier = Modifier.weight(1f)) {
            Text("Desde", color = Color.Gray, fontSize = 12.sp)
            Text(startDate, color = Color.Black, fontSize = 16.sp, fontWeight = FontWeight.SemiBold)
        }
        Column(modifier = Modifier.weight(1f)) {
            Text("Hasta", color = Color.Gray, fontSize = 12.sp)
            Text(endDate, color = Color.Black, fontSize = 16.sp, fontWeight = FontWeight.SemiBold)
        }
        Spacer(modifier = Modifier.width(8.dp))
        Icon(painter = painterResource(R.drawable.ic_calendar), contentDescription = "Cambiar fechas")
    }
}

/**
 * One row per earning, with the header's column widths and padding so the columns line up. The
 * date and final time come from fecha ("yyyy-MM-dd HH:mm:ss.SSS"); a fecha in another form is
 * shown as it came, without a time. Amounts are formatted with formatPrice; a negative balance
 * is red.
 */
fun LazyListScope.earningRows(earningList: List<EarningsRes>) {
    items(earningList) { earning ->
        val dateAndTime = transformDateFormat(earning.fecha)
        Row(
            modifier = Modifier.padding(horizontal = 8.dp, vertical = 4.dp),
        ) {
            earningCell(earning.rideid ?: "-", 200.dp)
            earningCell(dateAndTime?.first ?: earning.fecha, 130.dp)
            earningCell(dateAndTime?.second ?: "-", 130.dp)
            earningCell(formatPrice(earning.montoviaje), 130.dp)
            earningCell(formatPrice(earning.gananciapiloto), 130.dp)
            earningCell("${earning.porcganancia}%", 130.dp)
            earningCell(formatPrice(earning.comision), 130.dp)
            earningCell(earning.tipopago, 150.dp)
            earningCell(
                formatPrice(earning.balance), 130.dp,
                if ((earning.balance.toDoubleOrNull() ?: 0.0) < 0) Color.Red else Color.Black,
            )
            Text(
                earning.descripcion,
                color = Color.Black,
                modifier = Modifier.width(130.dp),
                fontSize = 14.sp,
            )
        }
    }
}

/** A cell of an earning's row: its column's width, with the gap before the next column. */
@Composable
private fun earningCell(text: String, width: Dp, color: Color = Color.Black) = Text(
    text,
    color = color,
    modifier = Modifier
        .width(width)
        .padding(end = 8.dp),
    fontSize = 14.sp,
)
