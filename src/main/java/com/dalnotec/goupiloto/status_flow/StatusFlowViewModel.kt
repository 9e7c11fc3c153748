/*
 * Drives a trip's status screen: it loads the trip from the repository, fills bindable fields and
 * picks the label and next status for the single status button. Each tap on that button sends the
 * next status through statusUpdateCall, which computes a fare from distance, elapsed time and
 * taximeter data. A successful reply feeds back into changeFlow, so the screen moves through
 * Accepted/Started, Arrived, PickedUp and then Dropped or VInstitution. Taximeter state is shared
 * with the repository and observed back, and one-off UI actions are sent as LDStatusFlowEvent
 * values. populateView must set tripInformation before any handler that reads it runs.
 */
package com.dalnotec.goupiloto.status_flow

import android.location.Location
import android.util.Log

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.dalnotec.api.request.CancelTrip
import com.dalnotec.api.request.UpdateRequest
import com.dalnotec.api.response.DistanceWarning
import com.dalnotec.api.response.GeneralResponse
import com.dalnotec.api.response.TripInformation
import com.dalnotec.api.response.TripSettingsResponse
import com.dalnotec.core.extension.decimalValue
import com.dalnotec.core.extension.getToday
import com.dalnotec.core.generic.LoadingState
import com.dalnotec.core.generic.ResourceFetcher
import com.dalnotec.core.livedata.SingleLiveEvent
import com.dalnotec.core.livedata.collectFlow
import com.dalnotec.core.util.DateFormat
import com.dalnotec.core.util.ErrorInformation
import com.dalnotec.core.viewModel.ScreenViewModel
import com.dalnotec.goupiloto.R
import com.dalnotec.goupiloto.base.Constants
import com.dalnotec.goupiloto.base.TaximeterState
import com.dalnotec.goupiloto.base.UserDataProvider
import com.dalnotec.goupiloto.base.data.Repository
import com.dalnotec.goupiloto.taximeter.TaximeterDataProvider

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

import kotlin.coroutines.CoroutineContext
import kotlin.math.abs
import kotlin.math.floor

import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class StatusFlowViewModel(
    private val repository: Repository,
    private val userDataProvider: UserDataProvider
) : ScreenViewModel(), LoadingState {
    /**
     * Assigned only in populateView once the trip's requests are non-null; reading it earlier
     * throws UninitializedPropertyAccessException.
     */
    private lateinit var tripInformation: TripInformation
    private val isLoading = ObservableBoolean(false)
    private val showMessage = ObservableBoolean(false)
    private val timeFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault())
    private val isButtonEnabled = MutableLiveData<Boolean>(false)
    val showImgCall = ObservableBoolean(true)
    val showImgMsg = ObservableBoolean(true)
    val showCancelButton = ObservableBoolean(true)
    val showToggleT = ObservableBoolean(false)
    val origin = ObservableField("")
    val priorityType = ObservableField("")
    val hourTime = ObservableField("")
    val userName = ObservableField("")
    val sAddress = ObservableField("")
    val sAddressDetail = ObservableField("")
    val statusButton = ObservableField("")
    val toggleTField = ObservableField("Pausar")
    private val _distanceWarning : SingleLiveEvent<DistanceWarning> = SingleLiveEvent()
    val distanceWarning : LiveData<DistanceWarning> = _distanceWarning
    /**
     * The status that the next status-button tap will send; written by changeFlow and read in
     * onStatusButtonClick.
     */
    private val newStatus = ObservableField("")
    private val _event: SingleLiveEvent<LDStatusFlowEvent> = SingleLiveEvent()
    val event: LiveData<LDStatusFlowEvent> = _event

    /**
     * Local copy of whether the taximeter runs, updated both by the observed repository state and
     * by onPauseButtonClick.
     */
    var taximeterOnResume = false

    /**
     * [checkButtonEnablement] makes the status button clickable only once the current time is within the waiting time before the scheduled time.
     * The waiting time comes from the settings and is 10 minutes by default.
     * [timeFormat] is the format in which the trip was scheduled in the trip object(tripInformation).
     * [isButtonEnabled] is a liveData which makes the status button clickable. by default it is false.
     * Polls every 2000 milliseconds and only stops when the scope is cancelled or the desired time is reached.
     * */
    private fun checkButtonEnablement(targetTime: String) {
        viewModelScope.launch {
            val targetCalendar = Calendar.getInstance().apply {
                time = timeFormat.parse(targetTime) ?: Date()
            }

            // A blank, non-numeric or missing setting falls back to -10, and abs then negation
            // makes any value an offset before the target, so "15" and "-15" both give -15.
            val defaultPreTime = -1 * abs(
                repository.getSettings().waiting_time_minutes
                    ?.takeIf { it.isNotEmpty() }
                    ?.toIntOrNull() ?: -10
            )

            // Example: a trip at 14:30:00 with a setting of "15" moves the target back to
            // 14:15:00, and the button enables on the first poll strictly after that.
            targetCalendar.add(Calendar.MINUTE, defaultPreTime)

            // Posting on every poll keeps the button disabled until the break, after which no
            // further checks run.
            while (true) {
                val currentTime = Calendar.getInstance().time
                val shouldEnableButton = currentTime.after(targetCalendar.time)

                isButtonEnabled.postValue(shouldEnableButton)

                if (shouldEnableButton) {
                    break
                }

                delay(2000)
            }
        }
    }


    /**
     * Each bind reloads the trip, so the screen reflects the repository state rather than earlier
     * field values.
     */
    override fun onBindView() {
        super.onBindView()
        populateView()
    }


    /**
     * If the trip has no requests, nothing is set and the fields keep their initial values.
     */
    private fun populateView() {
        viewModelScope.launch(coroutineErrorHandler) {
            val trip = repository.getTrip()
            val tripInfo = trip.requests
            val tripInstitution = trip.institution
            tripInfo?.let { requests ->
                tripInformation = requests

                // The scheduled flag is matched case-insensitively. A scheduled trip starts
                // disabled and waits for checkButtonEnablement; a trip that is not scheduled is
                // enabled at once.
                if (requests.scheduledIs.equals("YES", true)) {
                    isButtonEnabled.value = false
                    // With no scheduleAt value, nothing re-enables the button.
                    requests.scheduleAt?.let { checkButtonEnablement(it) }
                } else {
                    isButtonEnabled.value = true
                }

                // Keeps the toggle label and taximeterOnResume matching the repository's taximeter
                // state, including changes made by this class through setTaximeterState; only
                // OnResume also emits ToggleTaximeterPause.
                collectFlow(repository.taximeterState) { taximeterState : TaximeterState ->
                    Log.d("DevTag", "Taximeter State is ->  $taximeterState -> Status Flow")
                    when (taximeterState) {
                        TaximeterState.OnWait,
                        TaximeterState.OnComplete,
                        TaximeterState.OnPause -> {
                            taximeterOnResume = false
                            toggleTField.set("Seguir")
                        }
                        TaximeterState.OnResume -> {
                            taximeterOnResume = true
                            toggleTField.set("Pausar")
                            _event.value = LDStatusFlowEvent.ToggleTaximeterPause
                        }
                        else -> {}
                    }
                }

                // Only the two client-app origins show the message icon; every other origin is
                // labelled as a call-taker trip.
                if (requests.origin == Constants.AppAndroid.value || requests.origin == Constants.AppClient.value) {
                    showImgMsg.set(true)
                    origin.set(Constants.ClientAppSet.value)
                } else {
                    showImgMsg.set(false)
                    origin.set(Constants.CallTackerSet.value)
                }

                // Gives "first last (institution)" when the trip has an institution, otherwise
                // just "first last".
                if (tripInstitution != null) {
                    userName.set("${requests.firstNameClient} ${requests.lastNameClient} (${tripInstitution.institutionName})")
                } else {
                    userName.set("${requests.firstNameClient} ${requests.lastNameClient}")
                }

                sAddress.set(requests.sAddress)
                requests.sAddressDetail?.let {
                    // Newlines are removed, not replaced, so a two-line detail joins without a
                    // space.
                    sAddressDetail.set(it.replace("\n", ""))
                }
                // Instant rides hide the call icon; any other instantRide value shows it.
                showImgCall.set(requests.instantRide != 1)
                statusButton.set(requests.status)
                changeFlow(requests.status)
            }
        }
    }

    /**
     * Replaces the last warning with a DistanceWarning built from its defaults, so observers get a
     * fresh value.
     */
    fun resetDistanceWarning() {
        _distanceWarning.postValue(DistanceWarning())
    }

    /**
     * Maps a status to button text, cancel visibility and the next status, and is called with the
     * stored status on load and with each status the server confirms. Statuses outside the five
     * checked leave every field unchanged.
     */
    internal fun changeFlow(status: String?) {
        if (status == Constants.Accepted.value || status == Constants.Started.value) {
            statusButton.set(ResourceFetcher.getString(R.string.arrived))
            showCancelButton.set(true)
            newStatus.set(Constants.Arrived.value)
            setPriority(tripInformation.type_priority)
            if (tripInformation.scheduledIs.equals("YES", true)) {
                println("scheduledIs is YES")
                setHourTime(tripInformation.scheduleAt)
            } else {
                println("scheduledIs is not YES")
                setHourTime(tripInformation.assignedAt)
            }
        } else if (status == Constants.Arrived.value) {
            // Without a last known location the Arrived branch does nothing, so the button keeps
            // its previous text and next status.
            val location1: Location? = repository.lastLocation
            if (location1 != null) {
                val location2 = Location("")
                location2.latitude = tripInformation.sLatitude
                location2.longitude = tripInformation.sLongitude
                // distanceTo returns metres between the last fix and the trip's start coordinates.
                val distance: Float = location1.distanceTo(location2)
                viewModelScope.launch(coroutineErrorHandler) {
                    val settings : TripSettingsResponse = repository.getTripSettings()
                    println("DISTANCE ${settings.minimumDistance}")
                    // The comparison is strict: at 85.4 m with a minimum of 100 the pickup step is
                    // offered, while exactly at the minimum or beyond it the distance warning is
                    // posted.
                    if (distance < settings.minimumDistance.toInt()){
                        _event.postValue(LDStatusFlowEvent.ChangedArrivedImg)
                        statusButton.set(ResourceFetcher.getString(R.string.pick_up_invoice))
                        showCancelButton.set(true)
                        newStatus.set(Constants.PickedUp.value)
                        if (tripInformation.scheduledIs.equals("YES", true)) {
                            println("scheduledIs is YES")
                            setHourTime(tripInformation.scheduleAt)
                        }else{
                            println("scheduledIs is not YES")
                            setHourTime(tripInformation.assignedAt)
                        }
                        setPriority(tripInformation.type_priority)
                    } else {
                        val errorDistance = DistanceWarning(
                            show = true,
                            distance = settings.minimumDistance
                        )
                        // newStatus is not changed here, so the button still sends the status it
                        // held before.
                        _distanceWarning.postValue(errorDistance)
                    }
                }

            }
        } else if (status == Constants.VInstitution.value) {
            newStatus.set(Constants.VInstitution.value)
        } else if (status == Constants.PickedUp.value) {
            // After pickup the address fields switch to the destination, the taximeter toggle
            // appears and cancelling is no longer offered.
            _event.postValue(LDStatusFlowEvent.ChangedPickedUpImg)
            showImgMsg.set(false)
            sAddress.set(tripInformation.dAddress)
            sAddressDetail.set("")
            statusButton.set(ResourceFetcher.getString(R.string.tap_when_dropped))
            showToggleT.set(true)
            showCancelButton.set(false)
            val currentTime = Date().getToday(DateFormat.PrettyTime.format)
            setHourTime(currentTime)
            setPriority(tripInformation.type_priority)
            // Only institution-invoice trips that are not instant rides finish with VInstitution;
            // every other case finishes with Dropped.
            if (tripInformation.paymentMode == Constants.VInstitutionInvoice.value) {
                if (tripInformation.instantRide == 1) {
                    newStatus.set(Constants.Dropped.value)
                } else {
                    newStatus.set(Constants.VInstitution.value)
                }
            } else {
                newStatus.set(Constants.Dropped.value)
            }
            // Setting OnResume also reaches the collector in populateView, which sets the toggle
            // label and emits ToggleTaximeterPause.
            repository.setTaximeterState(TaximeterState.OnResume)
        }
    }

    /**
     * Keeps the text after the first space, so "yyyy-MM-dd HH:mm:ss" shows as "Hora: HH:mm:ss"; a
     * value with no space is shown whole, and null leaves the old value.
     */
    private fun setHourTime(time: String?) {
        if (time != null) {
            hourTime.set("Hora: ${time.substringAfter(" ")}")
        }
    }

    /**
     * A null priority leaves the previously shown priority.
     */
    private fun setPriority(value: String?) {
        value?.let { type_priority -> priorityType.set(type_priority) }
    }

    /**
     * Flips the local flag and writes the new state to the repository; that state then reaches the
     * populateView collector, which sets the label again.
     */
    fun onPauseButtonClick(){
        if (taximeterOnResume){
            taximeterOnResume = false
            toggleTField.set("Pausa")
            repository.setTaximeterState(TaximeterState.OnPause)
            _event.postValue(LDStatusFlowEvent.SetToggleOnline)
        }else{
            taximeterOnResume = true
            toggleTField.set("Seguir")
            repository.setTaximeterState(TaximeterState.OnResume)
            _event.postValue(LDStatusFlowEvent.SetToggleOffline)
        }
    }

    /**
     * Only sends the trip id to observers; it does not call the repository.
     */
    fun onCancelButtonClick() {
        _event.postValue(LDStatusFlowEvent.OnCancelButtonClicked(tripInformation.id))
    }

    /**
     * Loading is cleared at the end of the coroutine, or by onCoroutineException if it throws.
     */
    fun cancelTrip() {
        showLoading(true)
        viewModelScope.launch(coroutineErrorHandler) {
            CancelTrip(tripInformation.id)
            showLoading(false)
        }
    }

    /**
     * Chooses the request from newStatus as changeFlow left it. Arrived goes to the back-office
     * endpoint, and the two final statuses mark the taximeter complete before the update is sent.
     */
    fun onStatusButtonClick() {
        val status = newStatus.get() ?: ""
        if (status == Constants.PickedUp.value) {
            val currentTime = Date().getToday(DateFormat.PrettyTime.format)
            setHourTime(currentTime)
            setPriority(tripInformation.type_priority)
            // Amount tracking is cleared and the taximeter resumed before the PickedUp update, so
            // the fare starts counting from this point.
            viewModelScope.launch(coroutineErrorHandler) {
                repository.clearAmountTracking()
                repository.setTaximeterState(TaximeterState.OnResume)
                _event.postValue(LDStatusFlowEvent.InitTaximeter)
                statusUpdateCall(status)
            }
        } else if (status == Constants.Dropped.value || status == Constants.VInstitution.value) {
            _event.postValue(LDStatusFlowEvent.ChangedFinishedImg)
            repository.setTaximeterState(TaximeterState.OnComplete)
            statusUpdateCall(status)
        } else if (status == Constants.Arrived.value) {
            statusUpdateCall(status, true)
        } else {
            statusUpdateCall(status)
        }
    }

    /**
     * Both flags always move together, so the loading indicator and its message show and hide as
     * one.
     */
    internal fun showLoading(flag: Boolean) {
        isLoading().set(flag)
        showMessage.set(flag)
    }

    /**
     * Builds the update with a computed fare. Example: baseFare 3, 2500 m at distanceFare 1.2
     * gives 3 + 3.0, and 150 s at timeFare 0.5 adds 2 × 0.5 for a total of 7.0; each part passes
     * through decimalValue.
     */
    private fun statusUpdateCall(status: String, backOffice: Boolean = false) {
        showLoading(true)
        viewModelScope.launch(coroutineErrorHandler) {
            val baseFare = TaximeterDataProvider.baseFare
            val currentAmount = repository.getCurrentAmount().toFloat().decimalValue()
            // The distance is taken as metres, which is why it is divided by 1000 before
            // distanceFare is applied.
            val distance = repository.getKmsTraveled().decimalValue()
            val start_time = repository.getTripStartTime()
            val timeTraveled = getTripTime(start_time)
            var totalPrice = baseFare + ((distance / 1000) * TaximeterDataProvider.distanceFare).toFloat().decimalValue()
            // Whole minutes only come from the float division if the time is floored first.
            // getTripTime already truncates to whole seconds, but timeTraveled / 60 is float
            // division, so it is floored and 150 s gives 2 minutes, not 2.5.
            val minute = floor(timeTraveled / 60)
            val seconds = timeTraveled % 60
            Log.d("---", "$minute.$seconds")
            totalPrice = totalPrice + (minute * TaximeterDataProvider.timeFare).toFloat().decimalValue()

            // The taximeter's own running amount acts as a minimum: with a computed 7.0 and a
            // current amount of 8.0, 8.0 is sent.
            if (totalPrice < currentAmount)
                totalPrice = currentAmount

            // waitTime carries the whole seconds since the trip start time, whatever status is
            // being sent.
            val updateRequest = UpdateRequest(status, Constants.Patch.value, distance = distance, waitTime = timeTraveled.toInt(), totalTrip = totalPrice)
            val location = repository.lastLocation
            // Coordinates are attached only when a last location exists; otherwise they are left
            // as UpdateRequest sets them.
            if (location != null){
                updateRequest.latitude = location.latitude
                updateRequest.longitude = location.longitude
            }
            // The backOffice flag only selects the repository endpoint; the request body is the
            // same either way.
            if (!backOffice) {
                Log.d("TAG", "status.. distance : ${updateRequest.distance}" + "time : ${updateRequest.waitTime}" + "trip : ${updateRequest.totalTrip} ")
                resultUpdateRequest(repository.statusUpdateRequest(updateRequest), status)
            } else {
                resultUpdateRequest(repository.statusUpdateCallBackOffice(updateRequest), status)
            }
        }
    }

    /**
     * The Long division truncates to whole seconds before the conversion, so 150,999 ms becomes
     * 150.0.
     */
    fun getTripTime(tripStartTime: Long): Float {
        return  ((System.currentTimeMillis() - tripStartTime)/1000).toFloat()
    }

    /**
     * On success the new status is stored; only non-final statuses go on to changeFlow, so after
     * Dropped or VInstitution the screen does not advance. A failed reply posts its message, and
     * loading is cleared in both cases.
     */
    private fun resultUpdateRequest(result: GeneralResponse, status: String) {
        viewModelScope.launch(coroutineErrorHandler) {
            if (result.status) {
                if (status == Constants.Dropped.value || status == Constants.VInstitution.value) {
                    repository.updateStatus(status)
                } else {
                    repository.updateStatus(status)
                    changeFlow(status)
                }
            } else {
                _event.postValue(LDStatusFlowEvent.OnFailureResponse(result.message))
            }
            showLoading(false)
        }
    }

    /**
     * No event is posted when getUser returns null; otherwise the trip and that user's mobile are
     * sent.
     */
    fun onImgCallClick() {
        viewModelScope.launch(coroutineErrorHandler) {
            userDataProvider.getUser()?.let {
                _event.postValue(
                    LDStatusFlowEvent.OnImgCallClicked(
                        tripInformation, it.mobile
                    )
                )
            }
        }
    }

    /**
     * Loading is cleared before the result event is posted; the event depends only on
     * response.status.
     */
    fun sendCall(no: String, noRider: String) {
        showLoading(true)
        viewModelScope.launch(coroutineErrorHandler) {
            val response = repository.statusUpdateCall()
            showLoading(false)
            if (response.status)
                _event.postValue(LDStatusFlowEvent.OnSuccessCallResult)
            else
                _event.postValue(LDStatusFlowEvent.OnFailureCallResult)
        }
    }

    /**
     * Every coroutine launched with coroutineErrorHandler ends here on failure, so loading is
     * turned off and the error message derived by ErrorInformation is posted for the view.
     */
    override fun onCoroutineException(context: CoroutineContext, error: Throwable) {
        super.onCoroutineException(context, error)
        showLoading(false)
        val errorInformation = ErrorInformation.getInformation(error)
        _event.postValue(LDStatusFlowEvent.OnFailureResponse(errorInformation.message))
        Log.d("DevTag", "Exception Status Flow $error , Message ${error.message}")
    }

    fun onImgMsgClick() {
        _event.postValue(LDStatusFlowEvent.OnImgMsgClicked(tripInformation))
    }

    /**
     * Exposes the same ObservableBoolean that showLoading sets.
     */
    override fun isLoading(): ObservableBoolean = isLoading

    override fun getShowMessage(): ObservableBoolean = showMessage

    /**
     * Returns the mutable LiveData itself, so callers can both observe and change it.
     */
    fun isButtonEnabled(): MutableLiveData<Boolean> = isButtonEnabled
}
