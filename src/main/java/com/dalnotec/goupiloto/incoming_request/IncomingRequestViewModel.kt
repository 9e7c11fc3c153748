/*
 * Drives the incoming trip request screen: it reads the saved trip, or asks the repository for a
 * new one, fills the observable fields bound to the view, plays an alert tone and counts down the
 * seconds left to respond. The countdown's start time is stored per trip in the repository, so
 * reopening the screen resumes the remaining time instead of restarting at 60. The usual path is
 * onBindView, populateView, initData, then initCountDownTimer. When time runs out, onFinishTimer
 * sends a penalty. Accept, cancel and reject post one-shot events through event. tripInformation
 * is lateinit and only initData assigns it, so the user actions need a loaded trip.
 */
package com.dalnotec.goupiloto.incoming_request

import android.media.MediaPlayer
import android.os.CountDownTimer
import android.util.Log
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import androidx.lifecycle.LiveData
import androidx.lifecycle.viewModelScope
import com.dalnotec.api.request.AcceptTrip
import com.dalnotec.api.response.Institution
import com.dalnotec.api.response.TripInformation
import com.dalnotec.core.generic.LoadingState
import com.dalnotec.core.generic.ResourceFetcher
import com.dalnotec.core.livedata.SingleLiveEvent
import com.dalnotec.core.util.ErrorInformation
import com.dalnotec.core.viewModel.ScreenViewModel
import com.dalnotec.goupiloto.R
import com.dalnotec.goupiloto.base.Constants
import com.dalnotec.goupiloto.base.UserDataProvider
import com.dalnotec.goupiloto.base.data.Repository
import java.time.LocalDateTime
import java.time.format.DateTimeFormatter
import java.time.temporal.ChronoUnit
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class IncomingRequestViewModel(
        private val repository: Repository,
        private val userDataProvider: UserDataProvider
): ScreenViewModel(), LoadingState {

    /**
     * showLoading always sets this flag and showMessage together; both are exposed through
     * LoadingState.
     */
    private val isLoading: ObservableBoolean = ObservableBoolean(false)
    private val showMessage: ObservableBoolean = ObservableBoolean(false)
    override fun isLoading() = isLoading
    override fun getShowMessage() = showMessage

    val clientName : ObservableField<String> = ObservableField("")
    val origin : ObservableField<String> = ObservableField("")
    val scheduledAt : ObservableField<String> = ObservableField("")
    val sAddress : ObservableField<String> = ObservableField("")
    val imgClient : ObservableInt = ObservableInt()

    /**
     * Starts at the default countdown length; onTick later overwrites it with the whole seconds
     * left.
     */
    val counter : ObservableField<String> = ObservableField("60")
    val isScheduled : ObservableBoolean = ObservableBoolean(false)
    private val _event = SingleLiveEvent<LDIncomingRequestEvent>()
    private lateinit var tripInformation : TripInformation
    val event: LiveData<LDIncomingRequestEvent> = _event

    /**
     * Assigned only when initCountDownTimer actually starts a countdown.
     */
    private lateinit var countDownTimer: CountDownTimer
    /**
     * Becomes true on the first tick and false in onFinishTimer. While a timer is ticking, it
     * keeps a repeated initCountDownTimer from starting a second one.
     */
    private var isCountDownTimerActive : Boolean = false
    private lateinit var mPlayer : MediaPlayer

    var startTime : LocalDateTime? = null

    override fun onBindView() {
        super.onBindView()
        // Created before populateView, so the tone is ready when initData calls startMediaPlayer.
        mPlayer = MediaPlayer.create(ResourceFetcher.application, R.raw.alert_tone)
        populateView()
    }

    private fun startMediaPlayer(){
        // Does nothing before onBindView or while the tone is already playing.
        if (::mPlayer.isInitialized && !mPlayer.isPlaying){
            mPlayer.start()
        }
    }

    private fun stopMediaPlayer(){
        if (::mPlayer.isInitialized && mPlayer.isPlaying){
            mPlayer.stop()
        }
    }

    private fun populateView(){
        showLoading(true)
        viewModelScope.launch(getCoroutineErrorHandler()) {
            // get the saved tripInformation
            val result = repository.getTrip()

            // With no saved request a new one is asked for, and initData gets the request of its
            // answer: another trip request answering meanwhile replaces the trip first read.
            if (result.requests == null){
                // The new request may still carry null requests; initData then does nothing, so no
                // tone plays and no countdown starts.
                val trip = repository.makeTripRequest()
                delay(1000)
                showLoading(false)
                initData(trip.requests, trip.institution)
            }else{
                showLoading(false)
                initData(result.requests, result.institution)
            }
        }
    }

    /**
     * With a null tripInformation nothing happens, and the fields keep their earlier values.
     */
    private fun initData(tripInformation: TripInformation?, institution: Institution?){
        tripInformation?.apply {
            startMediaPlayer()
            this@IncomingRequestViewModel.tripInformation = this

            // Inside apply, unqualified names resolve to TripInformation members first, so the
            // ViewModel's own fields need this@IncomingRequestViewModel.
            when (origin) {
                Constants.AppAndroid.value, Constants.AppClient.value -> this@IncomingRequestViewModel.origin.set(Constants.ClientAppSet.value)
                else -> {
                    this@IncomingRequestViewModel.origin.set(Constants.CallTackerSet.value)
                }
            }
            // Create a String for the client name
            if (institution != null) {
                // Gives the first and last name, followed by the institution name in parentheses.
                clientName.set( "${firstNameClient} ${lastNameClient} (${institution.institutionName})")
            }else {
                clientName.set("$firstNameClient $lastNameClient")
            }

            this@IncomingRequestViewModel.sAddress.set(sAddress)

            imgClient.set(R.drawable._467__convertido_)

            // "NO" clears the flag. "YES" with a non-null scheduleAt sets it and builds the label.
            // Any other value, or "YES" without a date, leaves isScheduled unchanged.
            if (scheduledIs == "NO") {
                isScheduled.set(false)
            } else if (scheduleAt != null) {
                if (scheduledIs == "YES") {
                    isScheduled.set(true)
                    scheduledAt.set("${ResourceFetcher.getString(R.string.schedule_for)} $scheduleAt")
                }
            }
            // Runs last because the countdown reads tripInformation.id, which is assigned above.
            initCountDownTimer()
        }
    }

    /**
     * Runs in this order: mark the timer inactive, stop the tone, send the penalty, then forget
     * the stored start time.
     */
    private fun onFinishTimer(){
        viewModelScope.launch(getCoroutineErrorHandler()) {
            isCountDownTimerActive = false
            stopMediaPlayer()
            removeCountDownTimerSendPenalize()
            repository.clearCountTimer()
        }
    }
    private fun initCountDownTimer(){
        viewModelScope.launch(getCoroutineErrorHandler() ) {
            // Returns the start time stored for this trip id, or null if none was saved.
            val startAt = repository.getCountTimer(tripInformation.id)

            // resume a countdown saved earlier, or start a new one of 60 seconds
            startAt?.let {
                val timer =  60
                val finishedAt = LocalDateTime.now()
                // The stored text must match this second-precision pattern without a zone; any
                // other format throws DateTimeParseException and ends this coroutine.
                val started = LocalDateTime.parse(it,DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss"))
                // For example, a start at 10:00:00 read at 10:00:25 leaves 60 - 25 = 35 seconds.
                // After more than 60 seconds the result is negative and leads to onFinishTimer.
                // Exactly 0 matches neither branch below.
                val changeTime = timer - ChronoUnit.SECONDS.between(started, finishedAt)
                tripInformation.timeLeftToRespond = changeTime.toInt()
            }?:let{
                tripInformation.timeLeftToRespond = 60
                val save = LocalDateTime.now()
                repository.saveCountTimer(tripInformation.id, save)
            }

            if (!isCountDownTimerActive && tripInformation.timeLeftToRespond > 0) {

                // The total is the seconds left times 1000 with one tick per second, so 35 seconds
                // gives 35000 ms.
                countDownTimer = object : CountDownTimer(tripInformation.timeLeftToRespond * 1000L,1000L) {
                    override fun onTick(millisUntilFinished: Long) {
                        Log.d("SUPERTIMER", "LLamo")
                        isCountDownTimerActive = true
                        counter.set("${millisUntilFinished / 1000}")
                        // Keeps the trip's remaining time in step with the displayed counter.
                        tripInformation.timeLeftToRespond = (millisUntilFinished / 1000).toInt()
                    }
                    override fun onFinish() {
                        onFinishTimer()
                    }
                }
                Log.d("SUPERTIMER","INICIO "+tripInformation.timeLeftToRespond)
                countDownTimer.start()
            }else if(tripInformation.timeLeftToRespond < 0){
                Log.d("SUPERTIMER","Termino DESTRUYO "+tripInformation.timeLeftToRespond)
                onFinishTimer()
            }


        }
    }

    fun removeCountDownTimerSendPenalize(){
        showLoading(true)
        viewModelScope.launch(getCoroutineErrorHandler() ) {

            // Without a stored user, no penalty is sent and no event is posted.
            val user = (userDataProvider.getUser() ?: return@launch)

            val result = repository.sendPenalize(user.id)
            showLoading(false)
            // the expired request is no longer this driver's trip: the next offer is read anew
            if (result.status) repository.clearData()
            // The status is reset to empty whether or not the penalty succeeded.
            repository.updateStatus(Constants.Empty.value)
            if (result.status) {
                _event.postValue(LDIncomingRequestEvent.OnSuccessPenalize)
            } else {
                // On failure a fresh trip request is made before the failure message is posted.
                repository.makeTripRequest()
                _event.postValue(LDIncomingRequestEvent.OnFailureResponse(result.message))
            }
        }
    }

    fun cancelTrip(){
        showLoading(true)
        // Stops the countdown before the network call, so the timer cannot fire a penalty while
        // the cancel is in flight.
        cancelCountDownTimer()
        viewModelScope.launch(getCoroutineErrorHandler()) {
            val response = repository.cancelTrip(tripInformation.id)
            showLoading(false)
            if (response.status){
                // the rejected request is no longer this driver's trip: the next offer is read anew
                repository.clearData()
                repository.updateStatus(Constants.Empty.value)
                _event.postValue(LDIncomingRequestEvent.OnSuccessTripCanceled)
            }else{
                repository.makeTripRequest()
                _event.postValue(LDIncomingRequestEvent.OnFailureResponse(response.message))
            }
        }
    }

    fun onAcceptButtonClick() {
        showLoading(true)
        viewModelScope.launch(getCoroutineErrorHandler()) {

            // Stops the countdown and tone first, for the same reason as in cancelTrip.
            cancelCountDownTimer()

            // The request carries the Riding status; coordinates are added only when a last
            // location is known.
            val trip = AcceptTrip(tripInformation.id, Constants.Riding.value)
            val location = repository.getLastLocation()
            if (location != null) {
                trip.latitude = location.latitude
                trip.longitude = location.longitude
            }

            val result = repository.acceptTrip(tripInformation.id,trip)
            if (result.status){
                repository.updateStatus(Constants.Started.value)
                // Uses value rather than postValue: this coroutine runs in viewModelScope, on the
                // main thread.
                _event.value = LDIncomingRequestEvent.OnSuccessTripAccepted
                showLoading(false)
            }else{
                showLoading(false)
                repository.makeTripRequest()
                _event.value = LDIncomingRequestEvent.OnFailureResponse(result.message)
            }

        }
    }

    /**
     * Clearing the stored start means a later screen starts a new countdown instead of resuming
     * this one.
     */
    private fun cancelCountDownTimer(){
       countDownTimer.cancel()
       mPlayer.stop()
        viewModelScope.launch(getCoroutineErrorHandler()) {
            repository.clearCountTimer()
        }
    }


    /**
     * Only posts the event; the network cancel happens in cancelTrip.
     */
    fun onRejectButtonClick() {
        _event.postValue(LDIncomingRequestEvent.OnRejectButtonClicked)
    }


    private fun showLoading(flag: Boolean) {
        isLoading.set(flag)
        showMessage.set(flag)
    }

    override fun onDestroy() {
        if (::countDownTimer.isInitialized){
            // Cancels the timer and clears the stored start only if a countdown was ever created;
            // the tone is stopped either way.
            println("DESTRUYE...")
            countDownTimer.cancel()
            viewModelScope.launch(getCoroutineErrorHandler()) {
               repository.clearCountTimer()
            }

        }

        stopMediaPlayer()

        super.onDestroy()
    }

    /**
     * Any uncaught coroutine error hides loading and posts an Exception event carrying the message
     * extracted by ErrorInformation.
     */
    override fun onCoroutineException(context: CoroutineContext, error: Throwable) {
        super.onCoroutineException(context, error)
        showLoading(false)
        val info = ErrorInformation.getInformation(error)
        _event.postValue(LDIncomingRequestEvent.Exception(info.message))
    }

}
