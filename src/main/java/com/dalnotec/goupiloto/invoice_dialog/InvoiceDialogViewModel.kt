/*
 * Backs the end-of-trip invoice dialog. It loads the trip and its payment details from Repository,
 * formats them into observable fields for data binding, and sends outcomes to the view as
 * single-delivery events. Confirming payment depends on the payment mode: a card trip with an
 * enabled card is charged automatically, a card trip without one asks the view for a payment
 * sheet, and every other mode sends a completion request directly. A true value on
 * repository.endTripWithCard also triggers that completion request. tripInformation is set only
 * once a load returns a trip request, so handlers that read it must not run before then.
 */
package com.dalnotec.goupiloto.invoice_dialog

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import androidx.lifecycle.LiveData
import androidx.lifecycle.viewModelScope

import com.dalnotec.api.request.CardPaymentAutomatically
import com.dalnotec.api.request.PaymentRequest
import com.dalnotec.api.request.UpdatePaymentMode
import com.dalnotec.api.response.TripInformation
import com.dalnotec.core.generic.LoadingState
import com.dalnotec.core.generic.ResourceFetcher
import com.dalnotec.core.livedata.SingleLiveEvent
import com.dalnotec.core.util.ErrorInformation
import com.dalnotec.core.viewModel.ScreenViewModel
import com.dalnotec.goupiloto.R
import com.dalnotec.goupiloto.base.Constants
import com.dalnotec.goupiloto.base.TaximeterState
import com.dalnotec.goupiloto.base.data.Repository

import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * Implements LoadingState through the two private flags below, which showLoading drives together.
 */
class InvoiceDialogViewModel(
    private val repository: Repository
) : ScreenViewModel(), LoadingState {

    // region Properties
    lateinit var tripInformation: TripInformation

    /**
     * In this class, showLoading is the only writer of these two flags, and it always sets both to
     * the same value.
     */
    private val isLoading = ObservableBoolean(false)
    private val showMessage: ObservableBoolean = ObservableBoolean(false)
    override fun isLoading() = isLoading
    override fun getShowMessage() = showMessage

    val bookingId = ObservableField("")
    val totalAmount = ObservableField("")
    val discount = ObservableField("")
    val payableAmount = ObservableField("")
    val nit = ObservableField("")
    val email = ObservableField("")
    val startTime = ObservableField("")
    val endTime = ObservableField("")
    val clientName = ObservableField("")
    val distance = ObservableField("")
    val totalTime = ObservableField("")
    val paymentType = ObservableField("")
    val waitingAmount = ObservableField("")
    val emailHint = ObservableField("")
    val nitHint = ObservableField("")
    val paymentModeImg = ObservableInt()
    /**
     * The default label is read from resources once, at construction. populateView replaces it for
     * every mode except institution invoices, which keep whatever label was last set.
     */
    val confirmPaymentButton = ObservableField(ResourceFetcher.getString(R.string.confirm_payment))
    val showSMSButton = ObservableBoolean(false)

    /**
     * SingleLiveEvent delivers each event once, and postValue lets coroutines and click handlers
     * post from any thread.
     */
    private val _event = SingleLiveEvent<LDInvoiceDialogEvent>()
    val event: LiveData<LDInvoiceDialogEvent> = _event

    /**
     * Kept so collectEndTripWithCard can tell whether its collector is still running.
     */
    private var endTripWithCardJob: Job? = null
    // endregion

    // region Life Cycle Methods
    override fun onBindView() {
        // The trip data loads each time the view binds; the card-end collector starts only once.
        super.onBindView()

        populateView()
        collectEndTripWithCard()
    }
    // endregion

    // region Methods

    /*
    Loads the current trip and its payment details and fills the invoice fields.
     */
    private fun populateView() {

        // Set before the launch so the spinner shows at once. It is cleared after both network
        // calls, or by onCoroutineException if either call throws.
        showLoading(true)

        viewModelScope.launch(coroutineErrorHandler) {
            val trip = repository.makeTripRequest()
            val requests = trip.requests
            // Payment details are fetched only when the trip has a request. When there is none,
            // nothing below runs and every field keeps its previous text.
            val invoiceInformation =
                requests?.let {
                    repository.getPaymentDetails(it.id)
                }
            showLoading(false)
            val institution = trip.institution
            val payment = trip.payment
            if (requests != null) {
                // From this point tripInformation is readable; the click handlers and setPayment
                // depend on it.
                tripInformation = requests
                // Modes are matched in order, and any mode that is not listed falls through to the
                // cash presentation.
                if (
                    requests.paymentMode == Constants.Cash.value ||
                    requests.paymentMode == Constants.Cash.value
                ) {
                    paymentType.set("Efectivo")
                    paymentModeImg.set(R.drawable.money_bill_wave_solid)
                    confirmPaymentButton.set("Realizar Pago")
                    showSMSButton.set(false)
                } else if (
                    requests.paymentMode == Constants.Card.value ||
                    requests.paymentMode == Constants.Carde.value
                ) {
                    paymentType.set("Tarjeta")
                    showSMSButton.set(true)
                    paymentModeImg.set(R.drawable.credit_card_solid)
                    // Example: for a card trip with userCardEnabled false, the button reads Añadir
                    // Tarjeta and onConfirmPaymentClick opens the payment sheet instead of
                    // charging.
                    if (requests.userCardEnabled) {
                        confirmPaymentButton.set("Realizar Pago")
                    } else {
                        confirmPaymentButton.set("Añadir Tarjeta")
                    }
                } else if (requests.paymentMode == Constants.VInstitutionInvoice.value) {
                    paymentType.set("Institución")
                    paymentModeImg.set(R.drawable.ic_corporativo_new)
                    showSMSButton.set(false)
                } else if (requests.paymentMode == Constants.PaymentDigital.value) {
                    paymentType.set("Vale Electrónico")
                    paymentModeImg.set(R.drawable.money_bill_wave_solid)
                    confirmPaymentButton.set("Realizar Pago")
                    showSMSButton.set(false)
                } else {
                    paymentType.set("Efectivo")
                    paymentModeImg.set(R.drawable.money_bill_wave_solid)
                    confirmPaymentButton.set("Realizar Pago")
                    showSMSButton.set(false)
                }

                // Example: first name A, last name B and institution C give "A B (C)".
                if (institution != null) {
                    clientName.set(
                        requests.firstNameClient +
                                " " +
                                requests.lastNameClient +
                                " (" +
                                institution.institutionName +
                                ")"
                    )
                } else {
                    clientName.set(
                        requests.firstNameClient +
                                " " +
                                requests.lastNameClient
                    )
                }

                // The condition is true exactly when the email contains instant.com. In that case
                // nit and email are blanked and their hints are set, and setPayment later sends CF
                // for the empty nit.
                if (requests.email.contains("instant.com") ||
                    requests.email.contains("instant.com") && requests.nit.contains("CF") ||
                    requests.nit.contains("false") && requests.email.contains("instant.com")
                ) {
                    nitHint.set("Nit")
                    nit.set("")
                    emailHint.set("Email")
                    email.set("")
                } else {
                    nit.set(requests.nit)
                    email.set(requests.email)
                }

                bookingId.set(requests.bookingId)
                startTime.set(requests.startedAt)
                endTime.set(requests.finishedAt)
                // Example: a distance whose toString is 3.5 and a travelTime of 12 give "3.5 KM"
                // and "12 Min".
                distance.set(requests.distance.toString() + " KM")
                totalTime.set(requests.travelTime.toString() + " Min")
                // Amounts are shown as returned, prefixed with "Q. ". Without details, the three
                // amount fields keep their previous text.
                if (invoiceInformation != null) {
                    totalAmount.set("Q. " + invoiceInformation.totalTrip)
                    discount.set("Q. " + invoiceInformation.discountCoupon)
                    payableAmount.set("Q. " + invoiceInformation.totalPayable)
                }
            }
        }
    }

    /**
     * Reads the lateinit tripInformation, so calling this before a trip has loaded throws.
     */
    fun onConfirmPaymentClick() {
        // Card and Carde (a corporate trip paid by card) reach the card flow, as in populateView.
        if (tripInformation.paymentMode == Constants.Card.value ||
            tripInformation.paymentMode == Constants.Carde.value) {
            showLoading(true)
            if (tripInformation.userCardEnabled) {
                paymentWithCardAutomatically()
            } else {
                // Loading is cleared right away because the payment sheet takes over this flow.
                showLoading(false)
                // Passes the formatted total, such as "Q. 50", or an empty string when the field
                // is null.
                _event.postValue(LDInvoiceDialogEvent.ShowPaymentSheet(totalAmount.get() ?: ""))
            }
        } else {
            setPayment()
        }
    }

    /**
     * Charges the saved card for the repository's current trip id. A non-empty redirectData counts
     * as success and is forwarded to the view; otherwise the response message is posted as a
     * failure.
     */
    private fun paymentWithCardAutomatically() {
        viewModelScope.launch(coroutineErrorHandler) {
            showLoading(true)
            val cardPaymentAutomatically = CardPaymentAutomatically(
                repository.getTripId()
            )

            val response = repository.setPaymentAutomatically(cardPaymentAutomatically)

            showLoading(false)

            if (response.redirectData != "") {
                _event.postValue(
                    LDInvoiceDialogEvent.OnSuccessPaymentAutomatically(
                        response.redirectData
                    )
                )
            } else {
                _event.postValue(
                    LDInvoiceDialogEvent.OnFailureResponse(
                        response.message
                    )
                )
            }
        }
    }

    /**
     * Only updates the trip status to the credit SMS value; it sets no loading state and posts no
     * event.
     */
    fun onSendSMSCreditClick() {
        repository.updateStatus(Constants.CreditSMS.value)
    }

    private fun showLoading(flag: Boolean) {
        isLoading.set(flag)
        showMessage.set(flag)
    }

    private fun collectEndTripWithCard() {
        // If a collector is still running, a new one is not started, so repeated binds cannot
        // complete the payment more than once per emission.
        if (endTripWithCardJob?.isActive == true) return
        endTripWithCardJob = viewModelScope.launch(coroutineErrorHandler) {
            // Each true emission runs setPayment, and false emissions are ignored.
            repository.endTripWithCard.collect {
                if (it) {
                    setPayment()
                }
            }
        }
    }

    /**
     * Builds the request from what the bound fields show now, so edits made through
     * updateTripInformation are included.
     */
    private fun setPayment() {
        showLoading(true)

        viewModelScope.launch(coroutineErrorHandler) {
            val paymentRequest = PaymentRequest(
                status = Constants.Completed.value,
                method = Constants.Patch.value,
                email = email.get() ?: "",
                invoiceName = clientName.get() ?: ""
            )

            // An empty or null nit is sent as CF; any other value is sent unchanged.
            if ((nit.get() ?: "").isEmpty()) {
                paymentRequest.nit = "CF"
            } else {
                paymentRequest.nit = (nit.get() ?: "")
            }

            val response = repository.statusUpdatePayment(paymentRequest)

            // On success, amount tracking is cleared, the taximeter moves to OnComplete and the
            // trip status becomes completed, in that order.
            if (response.status) {
                repository.clearAmountTracking()
                repository.setTaximeterState(TaximeterState.OnComplete)
                repository.updateStatus(Constants.Completed.value)
            } else {
                _event.postValue(LDInvoiceDialogEvent.OnFailureResponse(response.message))
            }

            // These steps run on both outcomes, so the local trip is marked completed whether or
            // not response.status was true; they are skipped only if a call throws.
            showLoading(false)
            tripInformation.status = Constants.Completed.value
        }
    }

    /**
     * A nit containing false gives a title and a null message, and any other nit becomes the
     * message with a null title, so the view can tell the two cases apart.
     */
    fun onNitContainerClick() {
        var title: String? = null
        var message: String? = null
        if (tripInformation.nit.contains("false")) {
            title = "Nit"
        } else {
            message = tripInformation.nit
        }
        _event.postValue(LDInvoiceDialogEvent.OnNitContainerClicked(title, message))
    }

    /**
     * Follows the same title-or-message rule as the nit, keyed on the instant.com check that
     * populateView uses.
     */
    fun onEmailContainerClick() {
        var title: String? = null
        var message: String? = null
        if (tripInformation.email.contains("instant.com")) {
            title = "Email"
        } else {
            message = tripInformation.email
        }
        _event.postValue(LDInvoiceDialogEvent.OnEmailContainerClicked(title, message))
    }

    fun onClientNameClick() {
        // Nothing is posted when completeName is null. An empty name produces the title and a
        // non-empty name produces the message.
        if (tripInformation.completeName != null) {

            var title: String? = null
            var message: String? = null
            if (tripInformation.completeName!!.isEmpty()) {
                title = "Nombre Completo"
            } else {
                message = tripInformation.completeName
            }
            _event.postValue(LDInvoiceDialogEvent.OnClientNameClicked(title, message))
        }
    }

    fun onPaymentTypeClick() {
        _event.postValue(LDInvoiceDialogEvent.OnPaymentClicked)
    }

    /**
     * Maps the three display labels to mode constants; any other label does nothing.
     */
    fun updatePaymentMode(paymentMode: String) {
        viewModelScope.launch(coroutineErrorHandler) {
            when (paymentMode) {
                "Efectivo" -> {
                    updatePaymentModeResult(Constants.Cash.value)
                }
                "Tarjeta" -> {
                    updatePaymentModeResult(Constants.Card.value)
                }
                "Cliente no pago" -> {
                    updatePaymentModeResult(Constants.NoPayment.value)
                }
            }
        }
    }

    private fun updatePaymentModeResult(paymentMode: String) {
        // Runs as its own coroutine inside the one launched by updatePaymentMode, and errors from
        // either reach onCoroutineException.
        viewModelScope.launch(coroutineErrorHandler) {
            val updatePaymentModeRequest = UpdatePaymentMode(tripInformation.id.toString())
            updatePaymentModeRequest.paymentMode = paymentMode
            val response = repository.updatePaymentMode(updatePaymentModeRequest)
            // On success, the repository's stored mode is updated before populateView reloads the
            // trip. Because populateView runs asynchronously, the success event can arrive before
            // the fields refresh.
            if (response.status) {
                repository.updatePaymentMode(paymentMode)
                populateView()
                _event.postValue(LDInvoiceDialogEvent.OnSuccessChangePaymentMode)
            } else {
                _event.postValue(LDInvoiceDialogEvent.OnFailureChangePaymentMode)
            }
        }
    }

    /**
     * Writes the edit both into tripInformation, where the container click handlers read it, and
     * into the bound field, which setPayment sends. A client name edit sets completeName and
     * leaves the first and last names unchanged.
     */
    fun updateTripInformation(field: String, value: InvoiceChangedValue) {
        if (value == InvoiceChangedValue.ClientName) {
            tripInformation.completeName = field
            clientName.set(field)
        } else if (value == InvoiceChangedValue.Email) {
            tripInformation.email = field
            email.set(field)
        } else if (value == InvoiceChangedValue.Nit) {
            tripInformation.nit = field
            nit.set(field)
        }
    }

    // endregion

    // region Coroutine Methods
    override fun onCoroutineException(context: CoroutineContext, error: Throwable) {
        // Calls the base handler first, then clears loading and posts the error's message, so
        // every failed coroutine here ends with the same OnFailureResponse event.
        super.onCoroutineException(context, error)
        showLoading(false)
        val errorInformation = ErrorInformation.getInformation(error)
        _event.postValue(LDInvoiceDialogEvent.OnFailureResponse(errorInformation.message))
    }
    // endregion
}
