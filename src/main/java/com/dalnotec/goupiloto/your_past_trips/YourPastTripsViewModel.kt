/*
 * Loads the user's past trips and drives the screen through observable flags and events.
 * onBindView starts populateView, which raises the loading flags, fetches trips in viewModelScope,
 * sets hasData, clears loading and posts SetListAdapter. Item taps post NavigateToDetail on the
 * same event stream. A coroutine failure reaches onCoroutineException, which clears loading.
 */
package com.dalnotec.goupiloto.your_past_trips

import android.util.Log
import androidx.databinding.ObservableBoolean
import androidx.lifecycle.LiveData
import androidx.lifecycle.viewModelScope
import com.dalnotec.api.response.YourTripsResponse
import com.dalnotec.core.generic.LoadingState
import com.dalnotec.core.list.ItemListClickListener
import com.dalnotec.core.livedata.SingleLiveEvent
import com.dalnotec.core.viewModel.ScreenViewModel
import com.dalnotec.goupiloto.base.data.Repository
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.launch

class YourPastTripsViewModel(private val repository: Repository) : ScreenViewModel(),
    LoadingState {

    private val isLoading = ObservableBoolean(false)

    private val showMessage = ObservableBoolean(false)

    /**
     * Starts true until the first fetch answers; an empty trip list sets it false.
     */
    val hasData = ObservableBoolean(true)

    override fun isLoading() = isLoading

    override fun getShowMessage() = showMessage

    val itemListClickListener = object : ItemListClickListener<YourTripsResponse> {
        override fun onItemListClickListener(item: YourTripsResponse, position: Int) {
            // postValue can be called from any thread and delivers on the main thread.
            _event.postValue(LDYourPastTripsEvent.NavigateToDetail(item))
        }
    }

    /**
     * Declared after itemListClickListener, which still works because the listener reads _event
     * only when clicked, after construction.
     */
    private val _event = SingleLiveEvent<LDYourPastTripsEvent>()
    val event: LiveData<LDYourPastTripsEvent> = _event

    override fun onBindView() {
        super.onBindView()
        populateView()
    }

    private fun populateView() {
        showLoading(true)
        viewModelScope.launch(coroutineErrorHandler) {
            val trips = repository.getYourPastTrips()
            hasData.set(trips.isNotEmpty())
            showLoading(false)
            _event.postValue(LDYourPastTripsEvent.SetListAdapter(trips))
        }
    }

    /**
     * isLoading and showMessage are always set together to the same value.
     */
    private fun showLoading(flag: Boolean) {
        isLoading().set(flag)
        getShowMessage().set(flag)
    }

    override fun onCoroutineException(context: CoroutineContext, error: Throwable) {
        super.onCoroutineException(context, error)
        showLoading(false)
        Log.d("DebugTag", "Error $error")
    }

}
