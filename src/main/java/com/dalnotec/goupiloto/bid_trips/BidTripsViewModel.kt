/*
 * Loads bid trips from the repository one page at a time and publishes them through observable
 * fields for data binding and through an event stream that the fragment observes. Every load goes
 * through populateView, which reads currentPage, updates lastPage and the paging text, and posts
 * the page's items. The paging buttons move currentPage only within 1..lastPage before reloading.
 * Row clicks check the penalty flag before offering to accept a trip. Coroutine failures end
 * loading and post an Exception event.
 */
package com.dalnotec.goupiloto.bid_trips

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
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.launch

class BidTripsViewModel(private val repository: Repository) : ScreenViewModel(), LoadingState {

    private val loadingState = ObservableBoolean(false)
    override fun isLoading(): ObservableBoolean = loadingState

    private val showMessage = ObservableBoolean(false)
    override fun getShowMessage() = showMessage
    val hasData = ObservableBoolean(false)
    val showPagingTracking = ObservableBoolean(false)
    val pagingTracking = ObservableField("")

    /**
     * Both start at 1, so next-paging cannot advance until a load has set lastPage.
     */
    private var currentPage = 1
    private var lastPage = 1

    val itemListClickListener = object : ItemListClickListener<TripList> {
        override fun onItemListClickListener(item: TripList, position: Int) {
            // The penalty check runs in a coroutine, so the accept alert appears only after the
            // repository answers.
            viewModelScope.launch(getCoroutineErrorHandler()) {
                if(repository.getIsPenalized())
                    _event.postValue(LDBidTripsEvent.Penalized)
                else
                    _event.postValue(LDBidTripsEvent.AcceptTrip(item))
            }
        }
    }

    val parentItemListClickListener = object : ItemListClickListener<TripList> {
        override fun onItemListClickListener(item: TripList, position: Int) {
            _event.postValue(LDBidTripsEvent.NavigateToDetail(item))
        }
    }

    private val _event = SingleLiveEvent<LDBidTripsEvent>()
    val event: LiveData<LDBidTripsEvent> = _event

    override  fun onResume(){
        super.onResume()
        populateView()
    }

    fun populateView() {
        showLoading(true)
        viewModelScope.launch(getCoroutineErrorHandler()) {
            val content = repository.getBidList(currentPage)
            lastPage = content.lastPage
            // Example: with lastPage 3 the tracker shows "1 / 3". With a single page it stays
            // hidden.
            showPagingTracking.set(lastPage > 1)
            hasData.set(content.data.isNotEmpty())
            showLoading(false)
            pagingTracking.set("$currentPage / $lastPage")
            _event.postValue(LDBidTripsEvent.SetListAdapter(content.data))
        }
    }

    fun confirmBidTrip(item: TripList) {
        showLoading(true)
        viewModelScope.launch(getCoroutineErrorHandler()) {
            val content = repository.getBidConfirm(item.id.toString())
            showLoading(false)
            if(!content.status)
                _event.postValue(LDBidTripsEvent.TripAlreadyAccepted)
            else {
                repository.clearData()
                _event.postValue(LDBidTripsEvent.NavigateToHome)
            }

        }
    }

    fun onBackButtonClick() {
        // Paging back needs at least page 2.
        if(2 <= currentPage) {
            // Example: page 2 goes to page 1 and reloads, while on page 1 the click does nothing.
            currentPage--
            populateView()
        }
    }

    fun onNextButtonClick() {
        // This uses lastPage from the most recent load, so on page 3 of 3 the click does nothing.
        if(currentPage < lastPage) {
            currentPage++
            populateView()
        }
    }

    fun onReloadButtonClick() {
        populateView()
    }

    private fun showLoading(flag: Boolean) {
        // One flag drives both the loading indicator and showMessage, so the message field follows
        // loading, not the data.
        isLoading().set(flag)
        showMessage.set(flag)
    }

    override fun onCoroutineException(context: CoroutineContext, error: Throwable) {
        super.onCoroutineException(context, error)
        showLoading(false)
        // The error is reduced to a message that the fragment shows as an alert. currentPage keeps
        // any change made before the failed load.
        ErrorInformation.getInformation(error).run {
            _event.postValue(LDBidTripsEvent.Exception(message))
        }
    }
}
