/*
 * Fetches ride, revenue, scheduled and canceled totals from the repository for a date range and
 * publishes them as observable strings for data binding. Every load goes through populateView:
 * onBindView calls it with the empty defaults, and the week and month buttons go through
 * populateSince, which formats a start day and today. populateView raises the loading flags before
 * launching its coroutine and lowers them after the fetch returns, or in onCoroutineException when
 * it throws.
 */
package com.dalnotec.goupiloto.summary

import android.util.Log
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.lifecycle.LiveData
import androidx.lifecycle.viewModelScope
import com.dalnotec.core.generic.LoadingState
import com.dalnotec.core.extension.getToday
import com.dalnotec.core.livedata.SingleLiveEvent
import com.dalnotec.core.util.DateFormat
import com.dalnotec.core.viewModel.ScreenViewModel
import com.dalnotec.goupiloto.base.data.Repository
import kotlinx.coroutines.launch
import java.util.Calendar
import java.util.Date
import kotlin.coroutines.CoroutineContext

class SummaryViewModel (private val repository: Repository) :ScreenViewModel(), LoadingState{

    /**
     * Both flags change together through showLoading and reach the view through the LoadingState
     * overrides.
     */
    private val isLoading = ObservableBoolean(false)
    private val showMessage = ObservableBoolean(false)

    val ridesValue: ObservableField<String> = ObservableField("")
    val revenueValues: ObservableField<String> = ObservableField("")
    val scheduledValue: ObservableField<String> = ObservableField("")
    val canceledTripsValue: ObservableField<String> = ObservableField("")

    private val _event = SingleLiveEvent<LDSummaryEvent>()
    val event: LiveData<LDSummaryEvent> = _event

    override fun onBindView() {
        super.onBindView()
        populateView()
    }

    /**
     * Loads the totals from startDate to endDate ("yyyy-MM-dd"); empty strings load all of them.
     */
    fun populateView(startDate: String = "", endDate: String = "") {

        // Raised before the launch, then cleared once getSummary returns or, if it throws, in
        // onCoroutineException.
        showLoading(true)
        viewModelScope.launch(getCoroutineErrorHandler()) {

            val summary = repository.getSummary(startDate, endDate)

            showLoading(false)
            // A null summary keeps the previously shown values on screen.
            summary?.let { info ->
                info.let {
                    ridesValue.set(info.rides.toString())
                    // Two decimals in the default locale, e.g. 1234.5 becomes 1234.50.
                    revenueValues.set(String.format("%.2f", info.revenue))
                    scheduledValue.set(info.scheduledRides.toString())
                    canceledTripsValue.set(info.cancelRides.toString())
                }
            }
        }
    }

    private fun showLoading(flag: Boolean) {
        isLoading.set(flag)
        showMessage.set(flag)
    }

    override fun onCoroutineException(context: CoroutineContext, error: Throwable) {
        super.onCoroutineException(context, error)
        showLoading(false)
        Log.d("DebugTag", "Error ${error}")
    }

    override fun isLoading(): ObservableBoolean {
        return isLoading
    }

    override fun getShowMessage(): ObservableBoolean = showMessage

    fun onSemanaButtonClick() {
        // Moves to the first day of this week as the default locale counts it, keeping the current
        // time of day.
        populateSince(Calendar.getInstance().apply { set(Calendar.DAY_OF_WEEK, firstDayOfWeek) })
    }

    fun onMonthButtonClick() {
        // On the 17th, for example, this moves back to the 1st of the same month.
        populateSince(Calendar.getInstance().apply { set(Calendar.DAY_OF_MONTH, 1) })
    }

    /**
     * Loads the totals from the day of start to today, both the phone's days.
     */
    private fun populateSince(start: Calendar) {
        populateView(start.time.getToday(DateFormat.CurrentDate.format), Date().getToday(DateFormat.CurrentDate.format))
    }
}
