/*
 * Holds observable loading flags for data binding and turns the repository's endTripWithCard flow
 * into one-shot events for the payment fragment. onBindView starts the collection, and the
 * fragment toggles loading through loadingScreen.
 */
package com.dalnotec.goupiloto.payment

import androidx.databinding.ObservableBoolean
import androidx.lifecycle.LiveData
import androidx.lifecycle.viewModelScope
import com.dalnotec.core.generic.LoadingState
import com.dalnotec.core.livedata.SingleLiveEvent
import com.dalnotec.core.viewModel.ScreenViewModel
import com.dalnotec.goupiloto.base.data.Repository
import kotlinx.coroutines.launch

class PaymentViewModel(
    private val repository: Repository
) : ScreenViewModel(), LoadingState {

    override fun isLoading() = isLoading
    override fun getShowMessage(): ObservableBoolean = showMessage
    /**
     * showLoading always sets isLoading and showMessage together, so they hold the same value.
     */
    private val isLoading = ObservableBoolean(false)
    private val showMessage =  ObservableBoolean(false)

    private val _event: SingleLiveEvent<LDPaymentEvent> = SingleLiveEvent()
    val event: LiveData<LDPaymentEvent> = _event

    override fun onBindView() {
        super.onBindView()
        populateView()
        collectEndTripWithCard()
    }
    private fun populateView() {
        viewModelScope.launch(coroutineErrorHandler) {

        }
    }

    override fun onDestroy() {
        super.onDestroy()
    }
    private fun collectEndTripWithCard(){
        viewModelScope.launch(coroutineErrorHandler) {
            // Only true values post OnEndEvent; false values are ignored. postValue lets the event
            // be sent from whichever thread the flow emits on.
            repository.endTripWithCard.collect{
                if(it){
                    _event.postValue(LDPaymentEvent.OnEndEvent())
                }
            }
        }
    }

    private fun showLoading(flag: Boolean) {
        isLoading().set(flag)
        showMessage.set(flag)
    }

    /**
     * This is the fragment's only way to change the loading flags.
     */
    fun loadingScreen(flag: Boolean) {
        showLoading(flag)
    }

}
