/*
 * Loads the upcoming trips when the view binds and turns row clicks into events for the fragment.
 * populateView sets the loading flags, fetches from the repository in viewModelScope, updates
 * hasData and posts the list. The two click listeners post detail or cancel events through the
 * same _event stream. The loading and message flags come from LoadingState and are cleared after a
 * fetch, in onCoroutineException as well.
 */
package com.dalnotec.goupiloto.your_next_trips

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
import kotlinx.coroutines.launch
import kotlin.coroutines.CoroutineContext

class YourNextTripsViewModel(
    private val repository : Repository
) :ScreenViewModel() , LoadingState {

    private val loading : ObservableBoolean = ObservableBoolean(false)
    private val showMessage : ObservableBoolean = ObservableBoolean(false)

    /**
     * Starts true and becomes false only when a fetch returns an empty list.
     */
    val hasData = ObservableBoolean(true)

    val parentListener  = object : ItemListClickListener<YourTripsResponse> {
        override fun onItemListClickListener(item : YourTripsResponse , position : Int) {
            _event.postValue(LDYourNextTripsEvent.NavigateToDetail(item))
        }
    }

    val listener = object: ItemListClickListener<YourTripsResponse> {
        override fun onItemListClickListener(item: YourTripsResponse, position: Int) {

            _event.postValue(LDYourNextTripsEvent.ShowCancelDialogFragment(item))

        }
    }

    /**
     * The single stream for list, detail and cancel events, exposed read-only as event.
     */
    private val _event = SingleLiveEvent<LDYourNextTripsEvent>()
    val event : LiveData<LDYourNextTripsEvent> = _event


    override fun onBindView() {
        super.onBindView()
        populateView()
    }

    private fun populateView(){
        showLoading(true)
        viewModelScope.launch(coroutineErrorHandler) {
            val list = repository.getYourNextTrips()
            // hasData is set before the list is posted, so the empty state is already known when
            // the adapter receives the list.
            hasData.set(list.isNotEmpty())
            showLoading(false)
            _event.postValue(LDYourNextTripsEvent.SetListAdapter(list))
        }
    }

    /**
     * Sets the loading and show-message flags together, so the two always hold the same value.
     */
    private fun showLoading(flag: Boolean){
        isLoading().set(flag)
        getShowMessage().set(flag)
    }

    override fun getShowMessage(): ObservableBoolean {
       return showMessage
    }

    /**
     * Clears the loading flags that populateView turned on, since a failed fetch never reaches its
     * own showLoading(false).
     */
    override fun onCoroutineException(context : CoroutineContext , error : Throwable) {
        super.onCoroutineException(context , error)
        showLoading(false)
        Log.d("DevTag","Error $error")
    }

    override fun isLoading() : ObservableBoolean {
        return loading
    }
}
