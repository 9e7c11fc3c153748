/*
 * Runs a trip's payment screen. On bind it fetches the trip, institution and payment total from
 * the repository. A validate click then either checks a corporate voucher or switches the payment
 * method to card or cash, depending on `options`. Loading and message flags always move together
 * through `showLoading`. Outcomes reach the view as one-shot `LDCorporateEvent` values on `event`.
 * Voucher validation sends nothing until `getInstitution` has stored trip information.
 */
package com.dalnotec.goupiloto.corporate_trip

import android.util.Log
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import androidx.lifecycle.LiveData
import androidx.lifecycle.viewModelScope
import com.dalnotec.api.request.CorporateTripRequest
import com.dalnotec.api.request.UpdatePaymentMethod
import com.dalnotec.api.response.Institution
import com.dalnotec.api.response.TripInformation
import com.dalnotec.core.generic.LoadingState
import com.dalnotec.core.generic.ResourceFetcher
import com.dalnotec.core.livedata.SingleLiveEvent
import com.dalnotec.core.util.ErrorInformation
import com.dalnotec.core.viewModel.ScreenViewModel
import com.dalnotec.goupiloto.R
import com.dalnotec.goupiloto.base.Constants
import com.dalnotec.goupiloto.base.data.Repository
import kotlinx.coroutines.launch
import kotlin.coroutines.CoroutineContext

class CorporateViewModel(private val repository: Repository) : ScreenViewModel(), LoadingState {

    /**
     * Always holds the same value as `isLoading`, because `showLoading` is the only writer of both
     * flags.
     */
    private val showMessage = ObservableBoolean(false)
    private val isLoading = ObservableBoolean(false)
    override fun getShowMessage() = showMessage
    override fun isLoading() = isLoading
    val institutionIsNull = ObservableBoolean(false)
    /**
     * Set only by getInstitution when the response carries trip requests. Before that, a corporate
     * voucher click only clears loading and a successful payment update skips the local copy.
     */
    private lateinit var tripInformation: TripInformation
    val total = ObservableField("")
    /**
     * Null until a fetch returns one. While null, validation demands a typed corporate code as
     * well as the voucher.
     */
    private var institution: Institution? = null
    val corporateCode = ObservableField("")
    val voucherCode = ObservableField("")
    val autoCompleteSpinnerValue = ObservableField(ResourceFetcher.getString(R.string.corporate_code))
    // 0 : Corporate, 1 : Card, 2 : Cash
    val options = ObservableInt(0)

    /**
     * Kept private so only this class posts. The view observes the read-only `event` below.
     */
    private val _event = SingleLiveEvent<LDCorporateEvent>()
    val event: LiveData<LDCorporateEvent> = _event

    /**
     * Every bind starts a new fetch, so trip, institution and total are reloaded each time.
     */
    override fun onBindView() {
        super.onBindView()
        getInstitution()
    }

    /**
     * Card and cash go straight to `updatePaymentMethod`. Only the corporate option runs the input
     * checks below.
     */
    fun onValidateVoucherClick() {
        when (options.get()) {
            0 -> {
                showLoading(true)
                val code = corporateCode.get() ?: ""
                val voucher = voucherCode.get() ?: ""
                // Guards the `lateinit` read below. A click before the fetch stores trip data just
                // clears loading, with no event.
                if (!::tripInformation.isInitialized) {
                    showLoading(false)
                    return
                }
                // Only the trip id is set now. Codes are attached after their emptiness checks
                // pass.
                val corporateTripRequest = CorporateTripRequest(tripId = tripInformation.id)
                // Corporate code is checked first, so with both fields empty only
                // `CorporateCodeIsEmpty` is posted.
                if (institution == null) {
                    if (code.isNotEmpty()) {
                        if (voucher.isNotEmpty()) {
                            corporateTripRequest.corporateCode = code
                            corporateTripRequest.voucherCode = voucher
                            viewModelScope.launch(coroutineErrorHandler) {
                                val response = repository.validateVoucherCode(corporateTripRequest)
                                showLoading(false)
                                // A passing check posts no event. The repository status is set to
                                // Dropped instead.
                                if (response.status) {
                                    repository.updateStatus(Constants.Dropped.value)
                                } else {
                                    _event.postValue(LDCorporateEvent.Exception(response.message))
                                }
                            }
                        } else {
                            showLoading(false)
                            _event.postValue(LDCorporateEvent.VoucherCodeIsEmpty)
                        }
                    } else {
                        showLoading(false)
                        _event.postValue(LDCorporateEvent.CorporateCodeIsEmpty)
                    }
                } else {
                    // With a known institution the typed corporate code is ignored. The focus
                    // event is posted before the voucher is checked, whether or not it is empty.
                    _event.postValue(LDCorporateEvent.VoucherCodeRequestFocus)
                    if (voucher.isNotEmpty()) {
                        corporateTripRequest.voucherCode = voucher
                        viewModelScope.launch(coroutineErrorHandler) {
                            val response = repository.validateVoucherCode(corporateTripRequest)
                            showLoading(false)
                            if (response.status) {
                                repository.updateStatus(Constants.Dropped.value)
                            } else {
                                _event.postValue(LDCorporateEvent.Exception(response.message))
                            }
                        }
                    } else {
                        showLoading(false)
                        _event.postValue(LDCorporateEvent.VoucherCodeIsEmpty)
                    }
                }
            }
            1 -> {
                updatePaymentMethod(Constants.Carde.value)
            }
            2 -> {
                updatePaymentMethod(Constants.Cashe.value)
            }
        }
    }

    /**
     * The id comes from `repository.tripId`, not `tripInformation`, so this path does not need the
     * fetch to have finished.
     */
    private fun updatePaymentMethod(paymentMode: String) {
        showLoading(true)
        viewModelScope.launch(coroutineErrorHandler) {
            val updatePaymentMethod = UpdatePaymentMethod(
                id = repository.tripId,
                paymentMode = paymentMode
            )
            val status = repository.updatePaymentMethod(updatePaymentMethod)
            showLoading(false)
            // Compared as text: any reply other than the exact string "true" posts the failure
            // event.
            if (status == "true") {
                // Keeps the local copy in step only when it exists. Otherwise `tripInformation` is
                // left unset.
                if (::tripInformation.isInitialized) tripInformation.paymentMode = paymentMode
                repository.updateStatus(Constants.Dropped.value)
                _event.postValue(LDCorporateEvent.OnSuccessUpdatePaymentMethod)
            } else {
                _event.postValue(LDCorporateEvent.OnFailureUpdatePaymentMethod)
            }
        }
    }

    /**
     * Each part of the response is optional. A missing part leaves the earlier field value
     * untouched.
     */
    private fun getInstitution() {
        showLoading(true)
        viewModelScope.launch(coroutineErrorHandler) {
            val response = repository.makeTripRequest()
            showLoading(false)
            val information = response.requests
            val institution = response.institution
            val paymentInformation = response.payment
            showLoading(false)
            showLoading(false)

            information?.let {
                tripInformation = it
            }

            institution?.let {
                this@CorporateViewModel.institution = it
            }

            paymentInformation?.let {
                // A total of 25.5 is shown as "Q. 25.5".
                total.set("Q. ${it.total}")
            }

            // Uses the response's value, not the field. A reply without an institution sets the
            // flag to true even if an earlier one is still stored.
            institutionIsNull.set(institution == null)
        }
    }

    private fun showLoading(flag: Boolean) {
        isLoading.set(flag)
        showMessage.set(flag)
    }

    /**
     * Clears loading, then posts the message that `ErrorInformation` derives from the throwable,
     * so the view sees an Exception event.
     */
    override fun onCoroutineException(context: CoroutineContext, error: Throwable) {
        super.onCoroutineException(context, error)
        showLoading(false)
        val information = ErrorInformation.getInformation(error)
        _event.postValue(LDCorporateEvent.Exception(information.message))
        Log.d("DebugTag", "Error Corporate ${error}")
    }

}
