/*
 * Checks the instant-ride form bound to its observable fields and, once it passes, sends the ride
 * request, reporting every outcome to the screen as a one-off LDInstantRideEvent.
 * onPaymentMethodSelected keeps the spinner position, which decides whether the corporate fields
 * show and which checks and request fields apply. onCreateInstantRideButtonClick validates in a
 * fixed order and only then calls requestInstantRide. requestInstantRide turns the loader on,
 * fills the request in viewModelScope and posts OnSuccess or OnFailure from the response.
 * onCoroutineException covers a failing call: it turns the loader off and posts OnFailure with the
 * message ErrorInformation gives.
 */
package com.dalnotec.goupiloto.instant_ride

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.lifecycle.LiveData
import androidx.lifecycle.viewModelScope
import com.dalnotec.api.request.InstantRideRequest
import com.dalnotec.core.generic.LoadingState
import com.dalnotec.core.livedata.SingleLiveEvent
import com.dalnotec.core.util.ErrorInformation
import com.dalnotec.core.viewModel.ScreenViewModel
import com.dalnotec.goupiloto.base.Constants
import com.dalnotec.goupiloto.base.UserDataProvider
import com.dalnotec.goupiloto.base.data.Repository
import kotlinx.coroutines.launch
import kotlin.coroutines.CoroutineContext

/**
 * An instant ride: the driver takes a passenger met on the street. The ride is created on the
 * server from the passenger's phone, the driver's last known location and service type, and the
 * payment method chosen in R.array.spinnerItemsNew (0 cash, 1 card, 2 corporate, which also needs
 * the corporate code and the voucher number; the electronic voucher code is optional).
 */
class InstantRideViewModel(
    private val repository: Repository,
    private val userDataProvider: UserDataProvider
) : ScreenViewModel(), LoadingState {

    private val isLoading = ObservableBoolean(false)
    private val showMessage = ObservableBoolean(false)

    /**
     * These are the LoadingState members. showLoading always sets both flags together, so the
     * loader and its message show and hide as one.
     */
    override fun isLoading(): ObservableBoolean = isLoading
    override fun getShowMessage(): ObservableBoolean = showMessage

    val phoneNumber = ObservableField("")
    val showCorporateContainer = ObservableBoolean(false)
    val corporateCode = ObservableField("")
    val voucherCode = ObservableField("")
    val valeElectronicoCode = ObservableField("")

    // Position in R.array.spinnerItemsNew
    private var paymentMethod = 0

    private val _event = SingleLiveEvent<LDInstantRideEvent>()
    val event: LiveData<LDInstantRideEvent> = _event

    /**
     * Switching away from corporate hides its fields but keeps what was typed; those values are
     * sent only when the method is 2 again.
     */
    fun onPaymentMethodSelected(position: Int) {
        paymentMethod = position
        showCorporateContainer.set(position == 2)
    }

    fun onCancelButtonClick() {
        _event.postValue(LDInstantRideEvent.OnCancelButtonClicked)
    }

    /**
     * Null fields count as empty, and the first failing check wins. An empty phone reports
     * PhoneNumberIsEmpty, not the length error, while "5551234" (7 characters) reports
     * PhoneNumberLenghtWrong. With cash or card, the corporate and voucher fields are never
     * checked.
     */
    fun onCreateInstantRideButtonClick() {
        val phone = phoneNumber.get() ?: ""
        val corporate = corporateCode.get() ?: ""
        val voucher = voucherCode.get() ?: ""
        when {
            phone.isEmpty() -> _event.postValue(LDInstantRideEvent.PhoneNumberIsEmpty)
            phone.length != 8 -> _event.postValue(LDInstantRideEvent.PhoneNumberLenghtWrong)
            paymentMethod == 2 && corporate.isEmpty() -> _event.postValue(LDInstantRideEvent.CorporateCodeIsEmpty)
            paymentMethod == 2 && voucher.isEmpty() -> _event.postValue(LDInstantRideEvent.VoucherCodeIsEmpty)
            else -> requestInstantRide(phone, corporate, voucher)
        }
    }

    private fun requestInstantRide(phone: String, corporate: String, voucher: String) {
        showLoading(true)
        viewModelScope.launch(coroutineErrorHandler) {
            val request = InstantRideRequest(mobile = phone)
            // Without a known location the request keeps its 0.0 coordinates.
            repository.getLastLocation()?.let {
                request.latitude = it.latitude
                request.longitude = it.longitude
            }
            userDataProvider.getUser()?.let { request.serviceType = it.service.serviceTypeId }
            // paymentMethod is read here, when the coroutine runs, while the corporate and voucher
            // texts were taken at the click.
            when (paymentMethod) {
                1 -> request.paymentMode = Constants.Card.value
                // Corporate instant rides are invoiced to the institution (see HomeViewModel's
                // Dropped case and StatusFlowViewModel's PickedUp case).
                2 -> {
                    request.paymentMode = Constants.VInstitutionInvoice.value
                    request.corporateCode = corporate
                    request.voucherNumber = voucher
                    request.voucherCode = valeElectronicoCode.get() ?: ""
                }
                else -> request.paymentMode = Constants.Cash.value
            }
            val response = repository.requestInstantRide(request)
            // The loader is turned off before the result event is posted, on both outcomes.
            showLoading(false)
            if (response.status) {
                _event.postValue(LDInstantRideEvent.OnSuccess)
            } else {
                _event.postValue(LDInstantRideEvent.OnFailure(response.message))
            }
        }
    }

    private fun showLoading(show: Boolean) {
        isLoading.set(show)
        showMessage.set(show)
    }

    override fun onCoroutineException(context: CoroutineContext, error: Throwable) {
        super.onCoroutineException(context, error)
        showLoading(false)
        // This posts the same OnFailure event as a false response status, so the screen handles
        // both kinds of failure alike.
        val information = ErrorInformation.getInformation(error)
        _event.postValue(LDInstantRideEvent.OnFailure(information.message))
    }
}
