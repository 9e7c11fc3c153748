/*
 * Shows a driver's earnings for a chosen date range and lets the user change that range. The
 * committed range lives in a remembered state holder that feeds the first load, the two formatted
 * dates on the filter card and the picker's initial selection. The bottom-sheet range picker, the
 * two quick-range buttons and the filter card all get that holder, the picker state, the view
 * model and, where needed, the sheet state and a coroutine scope. The view model's state drives
 * the loading spinner, the snackbar message and the table, which also covers the empty and
 * not-yet-loaded cases. Also included are the date formatter and a card of four totals.
 */
package com.dalnotec.goupiloto.earnings

import androidx.compose.foundation.background
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetLayout
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.SnackbarHost
import androidx.compose.material.Text
import androidx.compose.material.TopAppBar
import androidx.compose.material.rememberModalBottomSheetState
import androidx.compose.material.rememberScaffoldState
import androidx.compose.material3.DatePickerDefaults
import androidx.compose.material3.DateRangePicker
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.rememberDateRangePickerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.key
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.navigation.NavController

import com.dalnotec.api.model.EarningsRes
import com.dalnotec.goupiloto.utils.DateUtils
import com.dalnotec.goupiloto.utils.formatPrice

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

/**
 * Packed ARGB value; the leading FF byte makes it fully opaque.
 */
val BrandYellow = Color(0xFFFFD100)

@ExperimentalMaterialApi
@ExperimentalMaterial3Api
@Composable
fun EarningsView(navController: NavController, vm: EarningsViewModel) {
    // Only the snackbar host state of this remembered scaffold state is used: the effect below
    // feeds it and the SnackbarHost at the bottom shows it.
    val snackbarHostState = rememberScaffoldState().snackbarHostState
    // Remembered across recompositions and passed to getFormattedDate for both shown dates, so the
    // displayed dates change when the click handlers or the picker actions change it.
    val dateRangeDisplayFixAddOne = remember {
        mutableStateOf(false)
    }
    // Reading value during composition subscribes to the flow, so every new state from the view
    // model recomposes the screen.
    val state = vm.state.collectAsState().value
    // Holds the committed range as start and end millis; the holder itself is never reassigned
    // here, only its value is replaced by the handlers it is passed to.
    var dateRangeSelection = remember {
        mutableStateOf(DateUtils.getLastThirtyDaysRange())
    }
    // Recomputed on each recomposition, so the card follows the committed range; a null millis
    // value shows as "-".
    var startDate = getFormattedDate(dateRangeSelection.value.startDate, dateRangeDisplayFixAddOne.value)
    var endDate = getFormattedDate(dateRangeSelection.value.endDate, dateRangeDisplayFixAddOne.value)

    // The initial millis are read only on first composition, so later changes to the committed
    // range do not reach the picker on their own.
    val dateRangePickerState = rememberDateRangePickerState(
        initialSelectedStartDateMillis = dateRangeSelection.value.startDate,
        initialSelectedEndDateMillis = dateRangeSelection.value.endDate,
    )
    // Hiding the sheet resets the picker to the committed range, so a range picked but not
    // confirmed is dropped on dismissal; returning true lets every state change through, and
    // skipHalfExpanded leaves only hidden and expanded.
    val bottomSheetState = rememberModalBottomSheetState(
        initialValue = ModalBottomSheetValue.Hidden,
        confirmValueChange = {
            if (it == ModalBottomSheetValue.Hidden) {
                println("let's see values = seteando value hidden")
                dateRangePickerState.setSelection(
                    dateRangeSelection.value.startDate,
                    dateRangeSelection.value.endDate
                )
            }
            true
        },
        skipHalfExpanded = true
    )

    // Scope tied to this composition; it is handed, with the sheet state, to the filter card and
    // to the picker headline, which need a scope to drive the sheet.
    val coroutineScope = rememberCoroutineScope()

    // Keyed on Unit, so it runs once when the screen enters composition and loads the default
    // range; later loads go through the handlers that receive vm.
    LaunchedEffect(Unit) {
        vm.getEarnings(
            dateRangeSelection.value.startDate,
            dateRangeSelection.value.endDate
        )
    }

    // Restarts on every new state; showSnackbar suspends until the message is dismissed, and
    // clearing snackString afterwards yields a new state whose empty message skips the body, so
    // the same text is not shown twice.
    LaunchedEffect(state) {
        if (state.snackString.isNotEmpty()) {
            snackbarHostState.showSnackbar(
                message = state.snackString
            )
            // Clear the snackbar message once shown
            vm.setState(state = state.copy(snackString = ""))
        }
    }

    // The sheet holds a 600dp white box with the picker; the trailing lambda is the screen drawn
    // beneath it.
    ModalBottomSheetLayout(
        sheetState = bottomSheetState,
        sheetShape = RoundedCornerShape(16.dp, 16.dp),
        scrimColor = Color.Black.copy(alpha = 0.5f), // Set the color and opacity,
        sheetContent = {
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(600.dp)
                    .background(Color.White)
            ) {
                // Recreate the picker whenever the selected range changes
                key(Pair(dateRangePickerState.selectedStartDateMillis, dateRangePickerState.selectedEndDateMillis)) {
                    // The mode toggle is off, so only calendar selection is offered; the headline
                    // slot gets the picker state together with the committed range, the add-one
                    // flag, vm, the scope and the sheet state, so confirming there can commit the
                    // range and close the sheet.
                    DateRangePicker(
                        state = dateRangePickerState,
                        dateValidator = dateRangeValidator(dateRangePickerState),
                        showModeToggle = false,
                        colors = DatePickerDefaults.colors(
                            containerColor = Color.Blue,
                            titleContentColor = Color.Black,
                            headlineContentColor = Color.Black,
                            weekdayContentColor = Color.Black,
                            subheadContentColor = Color.Black,
                            yearContentColor = Color.Green,
                            currentYearContentColor = Color.Red,
                            selectedYearContainerColor = Color.Red,
                            disabledDayContentColor = Color.Gray,
                            selectedDayContainerColor = Color.Black,
                            todayDateBorderColor = Color.Blue,
                            dayInSelectionRangeContainerColor = Color.LightGray,
                            dayInSelectionRangeContentColor = Color.White,
                        ),
                        title = {
                            dateRangePickerTitle()
                        },
                        headline = {
                            dateRangePickerActions(
                                dateRangePickerState,
                                dateRangeSelection,
                                dateRangeDisplayFixAddOne,
                                vm,
                                coroutineScope,
                                bottomSheetState
                            )
                        },
                    )
                }
            }
        }
    ) {

        // Screen content: app bar, quick-range buttons, filter card and table, stacked top to
        // bottom.
        Column(
            modifier = Modifier,
        ) {


            // Fixed at 56dp; the title and back navigation come from helpers, the latter given
            // navController.
            TopAppBar(
                title = {
                    earningsTopBarTitle()
                },
                modifier = Modifier.height(56.dp),
                navigationIcon = {
                    earningsNavigationIcon(navController)
                },
            )

            // lastWeekClick and lastMonthClick run during composition and their results are used
            // as the onClick handlers, fed the same state holders as the picker headline.
            Row(
                modifier = Modifier
                    .padding(start = 10.dp, top = 16.dp, end = 10.dp),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically
            ) {

                TagButton(
                    text = "Última semana",
                    onClick = lastWeekClick(
                        dateRangeDisplayFixAddOne,
                        dateRangeSelection,
                        dateRangePickerState,
                        vm
                    )
                )
                // 8dp gap between the two quick-range buttons.
                Spacer(modifier = Modifier.width(8.dp))
                TagButton(
                    text = "Último mes",
                    onClick = lastMonthClick(
                        dateRangeDisplayFixAddOne,
                        dateRangeSelection,
                        dateRangePickerState,
                        vm
                    )
                )
            }

            // Full-width card holding the filter; it gets the already formatted dates plus the
            // scope and sheet state.
            Card(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(start = 10.dp, top = 10.dp, end = 10.dp),
            ) {

                // Receives state as well, so the card's content can follow each new view model
                // state.
                dateFilterCard(
                    state,
                    startDate,
                    endDate,
                    coroutineScope,
                    bottomSheetState
                )
            }

            // Copied to a local val so the null check smart-casts it; null draws nothing below the
            // card, while an empty list reaches EarningsTable and shows its message.
            val earningList = state.earningList
            if (earningList != null) {
                EarningsTable(earningList = earningList)
            }

        }
    }

    // Emitted as a sibling after the sheet layout; it fills the available size and centers a
    // spinner only while state.loading is true.
    if (state.loading) {
        Box(
            modifier = Modifier.fillMaxSize(),
            contentAlignment = Alignment.Center
        ) {
            CircularProgressIndicator()
        }
    }

    // Emitted last, with the snackbar aligned to the bottom center of the available size.
    Box(
        modifier = Modifier.fillMaxSize(),
        contentAlignment = Alignment.BottomCenter
    ) {
        SnackbarHost(hostState = snackbarHostState)
    }
}

/**
 * Returns "-" for null, otherwise the date in dd-MM-yyyy using the default time zone and locale;
 * with addOne the calendar moves forward one day first, so millis falling on day 14 of month 03
 * give "14-03-..." without it and "15-03-..." with it.
 */
fun getFormattedDate(timeInMillis: Long?, addOne: Boolean = false): String {
    if (timeInMillis == null) return "-"
    println("TimeInMillis: " + timeInMillis);
    val calendar = Calendar.getInstance()
    calendar.timeInMillis = timeInMillis

    if (addOne) {
        // Calendar.add rolls month and year as needed, so the last day of a month moves to the
        // first day of the next.
        calendar.add(Calendar.DATE, 1)
    }

    // A new formatter is built on every call rather than shared.
    val sdf = SimpleDateFormat("dd-MM-yyyy", Locale.getDefault())

    return sdf.format(calendar.timeInMillis)
}

/**
 * Shows four amounts in a two-by-two grid, each cell a gray label over a value passed through
 * formatPrice; each value is red when its raw string parses to a negative number and black
 * otherwise, so "-12.5" is red and an unparsable "abc" counts as 0.0 and stays black.
 */
@Composable
fun EarningTotalStats(
    totalEarnings: String,
    totalBalance: String,
    saldoa: String,
    saldof: String,
) {
    Card() {
        Column() {
            // Top row: total earnings and total balance, each column taking half the width via
            // weight 1f.
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 16.dp, vertical = 12.dp),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.Top,
            ) {
                // The 200dp text width is wider than a half-width cell on narrow screens; centered
                // text keeps the label and value aligned on the same axis.
                Column(
                    modifier = Modifier.weight(1f),
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    Text("Ganancias totales",
                        modifier = Modifier.width(200.dp),
                        color = Color.Gray,
                        fontWeight = FontWeight.Normal,
                        textAlign = TextAlign.Center
                    )
                    Text(
                        text = formatPrice(totalEarnings),
                        modifier = Modifier.width(200.dp),
                        color = if ((totalEarnings.toDoubleOrNull() ?: 0.0) < 0) Color.Red else Color.Black,
                        fontSize = 18.sp,
                        fontWeight = FontWeight.SemiBold,
                        textAlign = TextAlign.Center,
                    )
                }
                Column(
                    modifier = Modifier.weight(1f),
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    Text("Balance total",
                        modifier = Modifier.width(200.dp),
                        color = Color.Gray,
                        fontWeight = FontWeight.Normal,
                        textAlign = TextAlign.Center,)
                    Text(
                        text = formatPrice(totalBalance),
                        modifier = Modifier.width(200.dp),
                        color = if ((totalBalance.toDoubleOrNull() ?: 0.0) < 0) Color.Red else Color.Black,
                        fontSize = 18.sp,
                        fontWeight = FontWeight.SemiBold,
                        textAlign = TextAlign.Center,
                    )
                }
            }
            // Bottom row: the previous and the final balance, laid out like the top row.
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 16.dp, vertical = 12.dp),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.Top,
            ) {
                Column(
                    modifier = Modifier.weight(1f),
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    Text("Saldo anterior",
                        modifier = Modifier.width(200.dp),
                        color = Color.Gray,
                        fontWeight = FontWeight.Normal,
                        textAlign = TextAlign.Center,)
                    Text(
                        text = formatPrice(saldoa),
                        modifier = Modifier.width(200.dp),
                        color = if ((saldoa.toDoubleOrNull() ?: 0.0) < 0) Color.Red else Color.Black,
                        fontSize = 18.sp,
                        fontWeight = FontWeight.SemiBold,
                        textAlign = TextAlign.Center,
                    )
                }
                Column(
                    modifier = Modifier.weight(1f),
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    Text("Saldo final",
                        modifier = Modifier.width(200.dp),
                        color = Color.Gray,
                        fontWeight = FontWeight.Normal,
                        textAlign = TextAlign.Center,)
                    Text(
                        text = formatPrice(saldof),
                        modifier = Modifier.width(200.dp),
                        color = if ((saldof.toDoubleOrNull() ?: 0.0) < 0) Color.Red else Color.Black,
                        fontSize = 18.sp,
                        fontWeight = FontWeight.SemiBold,
                        textAlign = TextAlign.Center,
                    )
                }
            }
        }
    }
}

/**
 * Shows a message for an empty list; otherwise a "Detalles" title and a horizontally scrolling
 * table with a fixed-width header row over a card of lazily listed rows.
 */
@Composable
fun EarningsTable(earningList: List<EarningsRes>) {

    // The early return skips the title, the header and the table, so only the message shows for an
    // empty period.
    if(earningList.isEmpty()) {
        Text(
            text = "No hay ganancias para mostrar en este periodo de tiempo",
            modifier = Modifier.padding(10.dp),
            color = Color.DarkGray,
            fontSize = 14.sp,
            fontWeight = FontWeight.SemiBold,
        )
        return
    }
    // Section title above the table, padded to match the 10dp side insets used on the rest of the
    // screen.
    Text(
        text = "Detalles",
        modifier = Modifier.padding(start = 10.dp, top = 10.dp, end = 10.dp),
        color = Color.DarkGray,
        fontSize = 16.sp,
        fontWeight = FontWeight.Bold,
    )
    // The header widths add up to 1390dp (200 for ID, 150 for the payment column, eight columns of
    // 130), wider than a phone, hence the horizontal scroll.
    Column(
        modifier = Modifier
            .padding(10.dp)
            .fillMaxWidth()
            .horizontalScroll(rememberScrollState()),
    ) {
        // Cabecera de la tabla
        Row(
            modifier = Modifier.padding(horizontal = 8.dp, vertical = 4.dp),
        ) {
            // The ID column is the widest at 200dp; each column but the last also reserves 8dp of
            // end padding inside its width.
            Text(
                "ID",
                color = Color.DarkGray,
                modifier = Modifier
                    .width(200.dp)
                    .padding(end = 8.dp),
                fontSize = 14.sp,
                fontWeight = FontWeight.Bold,
            )

            Text(
                "Fecha",
                color = Color.DarkGray,
                modifier = Modifier
                    .width(130.dp)
                    .padding(end = 8.dp),
                fontSize = 14.sp,
                fontWeight = FontWeight.Bold,
            )
            Text(
                "Hora final",
                color = Color.DarkGray,
                modifier = Modifier
                    .width(130.dp)
                    .padding(end = 8.dp),
                fontSize = 14.sp,
                fontWeight = FontWeight.Bold,
            )
            Text(
                "Monto del viaje",
                color = Color.DarkGray,
                modifier = Modifier
                    .width(130.dp)
                    .padding(end = 8.dp),
                fontSize = 14.sp,
                fontWeight = FontWeight.Bold,
            )
            Text(
                "Ganancias del piloto",
                color = Color.DarkGray,
                modifier = Modifier
                    .width(130.dp)
                    .padding(end = 8.dp),
                fontSize = 14.sp,
                fontWeight = FontWeight.Bold,
            )
            Text(
                "% Ganancia",
                color = Color.DarkGray,
                modifier = Modifier
                    .width(130.dp)
                    .padding(end = 8.dp),
                fontSize = 14.sp,
                fontWeight = FontWeight.Bold,
            )
            Text(
                "Comisión de Zafiro",
                color = Color.DarkGray,
                modifier = Modifier
                    .width(130.dp)
                    .padding(end = 8.dp),
                fontSize = 14.sp,
                fontWeight = FontWeight.Bold,
            )
            // The payment-method column is 150dp, the only width other than 200 and 130.
            Text(
                "Forma de pago",
                color = Color.DarkGray,
                modifier = Modifier
                    .width(150.dp)
                    .padding(end = 8.dp),
                fontSize = 14.sp,
                fontWeight = FontWeight.Bold,
            )
            Text(
                "Balance",
                color = Color.DarkGray,
                modifier = Modifier
                    .width(130.dp)
                    .padding(end = 8.dp),
                fontSize = 14.sp,
                fontWeight = FontWeight.Bold,

                )
            // The last column has no end padding, since nothing follows it.
            Text(
                "Descripción NC/ND",
                color = Color.DarkGray,
                modifier = Modifier
                    .width(130.dp),
                fontSize = 14.sp,
                fontWeight = FontWeight.Bold,
            )
        }

        // Rows built by earningRows line up under these headers only if they use the same widths
        // and paddings.
        Card() {
            Column(
                modifier = Modifier.fillMaxWidth(),
            ) {

                // earningRows is called inside the LazyColumn's list scope, so its rows are added
                // to this list rather than to the surrounding Column.
                LazyColumn {
                    earningRows(earningList)
                }
            }
        }
    }
}
