/*
 * Collects card details through bound fields and checks them in a fixed order. Once every field is
 * filled, it sends a card payment through the repository on the view-model coroutine scope.
 * Outcomes reach the screen as single-delivery events on event. Loading and message flags are
 * switched together through showLoading. onCoroutineException clears loading and posts an
 * Exception event carrying a readable error message.
 */
package com.dalnotec.goupiloto.payment_sheet

import android.util.Log
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.lifecycle.LiveData
import androidx.lifecycle.viewModelScope
import com.dalnotec.api.request.CardPayment
import com.dalnotec.core.generic.LoadingState
import com.dalnotec.core.livedata.SingleLiveEvent
import com.dalnotec.core.util.ErrorInformation
import com.dalnotec.core.viewModel.ScreenViewModel
import com.dalnotec.goupiloto.base.data.Repository
import kotlinx.coroutines.launch
import kotlin.coroutines.CoroutineContext

class PaymentSheetViewModel(val repository: Repository, val amount: String): ScreenViewModel(), LoadingState {

    private val isLoading = ObservableBoolean(false)
    private val showMessage = ObservableBoolean(false)

    val paymentValue = ObservableField("")
    val cardName = ObservableField("")
    val cardNumber = ObservableField("")
    val dueDate = ObservableField("")
    val cvc = ObservableField("")

    private val _event = SingleLiveEvent<LDPaymentSheetEvent>()
    val event: LiveData<LDPaymentSheetEvent> = _event

    override fun onBindView() {
        super.onBindView()
        // The amount given at construction is copied into the bound field each time the view is
        // bound.
        paymentValue.set(amount)
    }

    fun onConfirmPaymentButtonClick() {
        val cardNameValue = cardName.get() ?: ""
        val cardNumberValue = cardNumber.get() ?: ""
        val dueDateValue = dueDate.get() ?: ""
        val cvcValue = cvc.get() ?: ""

        // Only the first empty field is reported. With the name filled and the number empty,
        // CardNumberIsEmpty is posted, and no later field is checked and no request is sent.
        when {
            cardNameValue.isEmpty() -> {
                _event.postValue(LDPaymentSheetEvent.CardNameIsEmpty)
            }
            cardNumberValue.isEmpty() -> {
                _event.postValue(LDPaymentSheetEvent.CardNumberIsEmpty)
            }
            dueDateValue.isEmpty() -> {
                _event.postValue(LDPaymentSheetEvent.DueDateIsEmpty)
            }
            cvcValue.isEmpty() -> {
                _event.postValue(LDPaymentSheetEvent.CVCIsEmpty)
            }
            else -> {
                showLoading(true)

                // A due date of "12/27" yields "12" and "27". Without a "/", substringBefore and
                // substringAfter both return the whole string, so each part receives the full
                // text.
                viewModelScope.launch(coroutineErrorHandler) {
                    // Due date is split on "/" into its two parts
                    val payment = CardPayment(
                        cardNameValue, cardNumberValue, cvcValue,
                        dueDateValue.substringBefore("/"),
                        dueDateValue.substringAfter("/"),
                        repository.getTripId()
                    )
                    // If this call throws, the showLoading(false) below is not reached here, so
                    // clearing loading is left to onCoroutineException.
                    val response = repository.setPaymentSale(payment)
                    Log.d("DebugTag", "Result $response")
                    showLoading(false)
                    // A non-empty redirectData is the only success signal and becomes the
                    // OnSuccess message. An empty one reports the response's message as an
                    // Exception event.
                    if (response.redirectData != "") {
                        _event.postValue(LDPaymentSheetEvent.OnSuccess(message = response.redirectData))
                    } else {
                        _event.postValue(LDPaymentSheetEvent.Exception(message = response.message))
                    }
                }
            }
        }
    }

    /**
     * Both flags always take the same value, so loading and message visibility are never out of
     * step.
     */
    private fun showLoading(show: Boolean) {
        isLoading().set(show)
        getShowMessage().set(show)
    }


    /**
     * Clears loading first, then turns the error into a user-facing message via ErrorInformation.
     */
    override fun onCoroutineException(context: CoroutineContext, error: Throwable) {
        super.onCoroutineException(context, error)
        showLoading(false)
        val information = ErrorInformation.getInformation(error)
        _event.postValue(LDPaymentSheetEvent.Exception(information.message))
        Log.d("DebugTag", "Error $error")
    }

    override fun isLoading(): ObservableBoolean {
        return isLoading
    }

    override fun getShowMessage(): ObservableBoolean {
        return showMessage
    }

}
