/*
 * Loads scheduled trips one page at a time and reports results to the fragment as events.
 * currentPage and lastPage are shared by the paging buttons and populateView. The buttons keep
 * currentPage within 1..lastPage and reload, and each response refreshes lastPage and the page
 * label. Confirming a trip is a second request that becomes OnSuccess or ShowMessage. A failure in
 * either request ends in onCoroutineException.
 */
package com.dalnotec.goupiloto.scheduled_trips

import android.util.Log
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.lifecycle.LiveData
import androidx.lifecycle.viewModelScope
import com.dalnotec.api.response.TripList
import com.dalnotec.core.generic.LoadingState
import com.dalnotec.core.list.ItemListClickListener
import com.dalnotec.core.livedata.SingleLiveEvent
import com.dalnotec.core.util.ErrorInformation
import com.dalnotec.core.viewModel.ScreenViewModel
import com.dalnotec.goupiloto.base.data.Repository
import kotlinx.coroutines.launch
import kotlin.coroutines.CoroutineContext

class ScheduledTripsViewModel(private val repository: Repository) : ScreenViewModel(), LoadingState {
    /**
     * Both flags change together through showLoading, so showing the loading state also sets
     * showMessage.
     */
    private val isLoading: ObservableBoolean = ObservableBoolean(false)
    private val showMessage: ObservableBoolean = ObservableBoolean(false)
    override fun isLoading() = isLoading
    override fun getShowMessage() = showMessage

    val hasData = ObservableBoolean(true)
    val showPagingTracking = ObservableBoolean(false)
    val pagingTracking = ObservableField<String>("")

    /**
     * A 1-based page number sent to the repository; lastPage always comes from the most recent
     * response.
     */
    private var currentPage = 1
    private var lastPage = 1

    /**
     * Only posts an event and leaves the confirmation dialog to the fragment. _event is read when
     * a click happens rather than at construction, so declaring it further down still works.
     */
    val itemListClickListener: ItemListClickListener<TripList> =
        object : ItemListClickListener<TripList> {
            override fun onItemListClickListener(item: TripList, position: Int) {
                _event.postValue(LDScheduledTripsEvent.OnItemListClick(item))
            }
        }

    val parentListClickListener: ItemListClickListener<TripList> =
        object : ItemListClickListener<TripList> {
            override fun onItemListClickListener(item: TripList, position: Int) {
                _event.postValue(LDScheduledTripsEvent.NavigateToDetail(item))
            }
        }

    private val _event = SingleLiveEvent<LDScheduledTripsEvent>()
    val event: LiveData<LDScheduledTripsEvent> = _event

    fun populateView() {
        showLoading(true)
        viewModelScope.launch(getCoroutineErrorHandler()) {
            val response = repository.getProgrammerList(currentPage)
            val data = response.data
            lastPage = response.lastPage
            // Example: lastPage 3 on page 1 shows the pager labelled "1 / 3", while lastPage 1
            // hides it.
            showPagingTracking.set(response.lastPage > 1)
            hasData.set(data.isNotEmpty())
            showLoading(false)
            pagingTracking.set("$currentPage / $lastPage")
            _event.postValue(LDScheduledTripsEvent.SetListAdapter(data))
        }
    }

    fun onBackButtonClick() {
        // Steps back only from page 2 or later; on page 1 nothing is reloaded.
        if (currentPage in 2..lastPage) {
            currentPage--
            populateView()
        }
    }

    fun onNextButtonClick() {
        if (currentPage < lastPage) {
            currentPage++
            populateView()
        }
    }

    fun onReloadButtonClick() {
        populateView()
    }


    private fun showLoading(flag: Boolean) {
        isLoading.set(flag)
        showMessage.set(flag)
    }

    /**
     * Reloads the current page, not page 1, every time the screen resumes.
     */
    override fun onResume() {
        super.onResume()
        populateView()
    }

    fun getProgrammerConfirm(item: TripList) {
        showLoading(true)
        viewModelScope.launch(getCoroutineErrorHandler()) {
            val response = repository.getProgrammerConfirm(item.id.toString())
            showLoading(false)
            // status picks the event: true makes the fragment toast and go back, false shows the
            // message in an error alert.
            if (response.status) {
                _event.postValue(
                    LDScheduledTripsEvent.OnSuccess(
                        response.message
                    )
                )
            } else {
                _event.postValue(LDScheduledTripsEvent.ShowMessage(response.message))
            }
        }
    }

    override fun onCoroutineException(context: CoroutineContext, error: Throwable) {
        super.onCoroutineException(context, error)
        // Loading is cleared here because a launched block that throws never reaches its own
        // showLoading(false).
        showLoading(false)
        val errorDetail = ErrorInformation.getInformation(error)
        _event.postValue(LDScheduledTripsEvent.ShowMessage(errorDetail.message))
        Log.d("MorganTag", "Exception $error")
    }
}
