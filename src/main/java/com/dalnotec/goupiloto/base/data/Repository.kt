/*
 * Acts as the single data facade for the driver app, joining a local store, a remote API, the
 * taximeter and shared state flows. The current trip is held in memory, while the trip id, the
 * riding flag and dark mode are read from and written to Pref on every access. makeTripRequest
 * fetches a trip and passes it through createTripRequest and saveTripInformation, which load
 * taximeter fares and push the trip status into streams.currentStatus. Most other methods forward
 * straight to the remote source, and many of them attach the stored tripId, so a trip must be
 * saved before they are called. Three shared flows carry one-off signals and the latest penalty
 * response to observers.
 */
package com.dalnotec.goupiloto.base.data

import android.location.Location
import android.util.Log

import com.dalnotec.api.model.CountTimer
import com.dalnotec.api.model.SendCodeTimer
import com.dalnotec.api.request.AcceptTrip
import com.dalnotec.api.request.CancelReasonRequest
import com.dalnotec.api.request.CardPayment
import com.dalnotec.api.request.CardPaymentAutomatically
import com.dalnotec.api.request.ChangePasswordRequest
import com.dalnotec.api.request.CorporateTripRequest
import com.dalnotec.api.request.EconomicRateRequest
import com.dalnotec.api.request.ForgetPasswordRequest
import com.dalnotec.api.request.InstantRideRequest
import com.dalnotec.api.request.Login
import com.dalnotec.api.request.OfflineRequest
import com.dalnotec.api.request.PaymentRequest
import com.dalnotec.api.request.RatingData
import com.dalnotec.api.request.Register
import com.dalnotec.api.request.RestorePasswordRequest
import com.dalnotec.api.request.SMSData
import com.dalnotec.api.request.UpdateLocation
import com.dalnotec.api.request.UpdateLocations
import com.dalnotec.api.request.UpdatePaymentMethod
import com.dalnotec.api.request.UpdatePaymentMode
import com.dalnotec.api.request.UpdateProfileRequest
import com.dalnotec.api.request.UpdateRequest
import com.dalnotec.api.request.VerifyCredentials
import com.dalnotec.api.request.VerifyEmail
import com.dalnotec.api.response.BidConfirm
import com.dalnotec.api.response.CancelReasons
import com.dalnotec.api.response.CardPaymentResponse
import com.dalnotec.api.response.ConfirmRide
import com.dalnotec.api.response.CreateAccountResponse
import com.dalnotec.api.response.ForgetPasswordResponse
import com.dalnotec.api.response.GeneralResponse
import com.dalnotec.api.response.InstantRideResponse
import com.dalnotec.api.response.Institution
import com.dalnotec.api.response.PagingTripList
import com.dalnotec.api.response.PaymentDetailsResponse
import com.dalnotec.api.response.PaymentResponse
import com.dalnotec.api.response.PaymentSaleResponse
import com.dalnotec.api.response.ResultMessage
import com.dalnotec.api.response.SettingsResponse
import com.dalnotec.api.response.StoreLocationsMessage
import com.dalnotec.api.response.SummaryResponse
import com.dalnotec.api.response.Trip
import com.dalnotec.api.response.TripInformation
import com.dalnotec.api.response.TripList
import com.dalnotec.api.response.TripSettingsResponse
import com.dalnotec.api.response.UpdateLocationResponse
import com.dalnotec.api.response.User
import com.dalnotec.api.response.YourTripsResponse
import com.dalnotec.core.generic.Pref
import com.dalnotec.goupiloto.base.Constants
import com.dalnotec.goupiloto.base.FlowProvider
import com.dalnotec.goupiloto.base.TaximeterState
import com.dalnotec.goupiloto.taximeter.TaximeterDataProvider

import java.time.LocalDateTime
import java.time.temporal.ChronoUnit

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.withContext

class Repository(
    private val localDataSource: LocalDataSource,
    private val remoteDataSource: RemoteDataSource,
    private val taximeter: TaximeterDataProvider,
    private val streams: FlowProvider
) {

    /**
     * There is no replay and no buffer, so emitting with no collector drops the value, and
     * emitting while collectors are subscribed waits until each of them takes it.
     */
    private val _endTripWithCard = MutableSharedFlow<Boolean>()

    val endTripWithCard: SharedFlow<Boolean> = _endTripWithCard
    /**
     * Like _endTripWithCard, this flow only reaches collectors that are already subscribed when
     * makeTripRequestState emits.
     */
    private val _makeTripRequestState = MutableSharedFlow<Boolean>()

    fun getMakeTripRequestState(): SharedFlow<Boolean> = _makeTripRequestState


    /**
     * replay = 1 keeps the latest penalty response, so getIsPenalized returns at once after the
     * first emit. Before any emit, getIsPenalized suspends until penalizeState is called.
     */
    private val _penalizeState = MutableSharedFlow<UpdateLocationResponse>(replay = 1)
    fun getPenalizeState(): SharedFlow<UpdateLocationResponse> = _penalizeState

    /**
     * Both messages are copied from the penaltyConfig of the latest response in penalizeState and
     * stay empty until that first call.
     */
    var messageReject: String = ""
    var messageNoAction: String = ""

    /**
     * This in-memory trip is replaced whole by createTripRequest, while clearData keeps the object
     * and nulls its requests, institution and payment. The JvmName stops the getter clashing with
     * getTrip() on the JVM.
     */
    var trip: Trip = Trip()
        @JvmName("tripValue") get
        private set

    fun getTrip() = trip

    /**
     * This value is only written by saveTripInformation, from the trip information's instantRide.
     */
    var instantRide: Int = 0
        private set

    /**
     * There is no field behind this property: each read and write goes to Pref.tripId. After
     * clearData it is 0, and the local lookups and remote status calls then use 0 as the trip id.
     */
    var tripId: Int
        @JvmName("tripIdValue") get() = Pref.tripId
        private set(value) {
            Pref.tripId = value
        }

    fun getTripId() = tripId

    /**
     * This is also backed only by Pref. The setter's JvmName avoids a clash with the explicit
     * setRiding function.
     */
    var riding: Boolean
        get() = Pref.riding
        @JvmName("ridingValue") set(value) {
            Pref.riding = value
        }

    fun setRiding(value: Boolean) { riding = value }

    /**
     * The value is written only in createTripRequest, from the fetched trip's darkMode.
     */
    var isDarkMode: Boolean
        @JvmName("darkModeValue") get() = Pref.isDarkMode
        private set(value) {
            Pref.isDarkMode = value
        }

    fun isDarkMode() = isDarkMode

    val taximeterState: Flow<TaximeterState> get() = streams.taximeterState

    fun getTaximeterStateValue() = streams.taximeterState.value

    /**
     * Only a serviceStatus of exactly "penalize" counts as penalized, so any other value,
     * including a different case, returns false.
     */
    suspend fun getIsPenalized(): Boolean {
        val response = getPenalizeState().first()
        return response.serviceStatus == "penalize"
    }


    suspend fun getSendCodeTimer(id: Int): SendCodeTimer? {
        return localDataSource.getSendCodeTimer(id)
    }

    suspend fun saveSendCodeTimer(sendCodeTimer: SendCodeTimer) {
        localDataSource.insertSendCodeTimer(sendCodeTimer)
    }

    suspend fun updateSendCodeTimer(sendCodeTimer: SendCodeTimer) {
        localDataSource.updateSendCodeTimer(sendCodeTimer)
    }

    /**
     * Returns null when no timer row exists for this trip.
     */
    suspend fun getCountTimer(tripId: Int): String? {
        val countTime = localDataSource.getCountTimer(tripId)
        return countTime?.date
    }

    /**
     * The time is truncated before it is formatted, so 12:30:15.789 is stored as "...T12:30:15".
     * LocalDateTime.toString drops zero seconds, so 12:30:00 is stored as "...T12:30" and a reader
     * has to accept both forms.
     */
    suspend fun saveCountTimer(tripId: Int, date: LocalDateTime) {
        val currentDate = date.truncatedTo(ChronoUnit.SECONDS).toString()
        val countTime = CountTimer(tripId, currentDate)
        localDataSource.insertCounterTimer(countTime)
    }

    suspend fun clearCountTimer() {
        localDataSource.clearCountTimer()
    }


    /**
     * The response's requests field is the trip information, so the status, trip id and taximeter
     * fares are all set before the trip is returned.
     */
    suspend fun makeTripRequest(): Trip {
        val tripResponse = remoteDataSource.makeTripRequest()
        createTripRequest(tripResponse, tripResponse.requests)
        return tripResponse
    }

    suspend fun getPaymentDetails(requestId: Int): PaymentDetailsResponse {
        return remoteDataSource.getPaymentDetails(requestId)
    }

    /**
     * When there is no trip information, the status falls back to Constants.Empty and the trip id
     * stays as it was. Institution and payment are saved only when they are given. The fares are
     * then copied into the taximeter, and only after that is this.trip replaced by the new trip.
     */
    private suspend fun createTripRequest(
        trip: Trip,
        tripInformation: TripInformation?,
        institution: Institution? = null,
        paymentResponse: PaymentResponse? = null
    ) {
        if (tripInformation == null) {
            updateStatus(Constants.Empty.value)
        } else {
            saveTripInformation(tripInformation)
        }
        institution?.let { saveInstitution(it) }
        paymentResponse?.let { savePayment(it) }
        // These four values give the taximeter the server's fare figures for the trip.
        taximeter.distanceFare = trip.distanceFare
        taximeter.timeFare = trip.timeFare
        taximeter.time = trip.time
        taximeter.baseFare = trip.baseFare
        Log.d("TAG", "createTripRequest: " + trip.baseFare + "  " + taximeter.baseFare)
        this.trip = trip
        // This runs on every trip fetch, so the stored dark mode always follows the latest trip.
        isDarkMode = trip.darkMode

    }

    private suspend fun saveTripInformation(
        tripInformation: TripInformation
    ) {
        val tripId = Pref.tripId

        // Leftover amount tracking is wiped only when the taximeter has reached OnComplete and an
        // earlier trip id is still stored (non-zero).
        if (streams.taximeterState.value == TaximeterState.OnComplete && tripId != 0) {
            localDataSource.clearAmountTracking()
        }
        trip.requests = tripInformation
        this.tripId = tripInformation.id
        instantRide = tripInformation.instantRide
        Log.d("Tracking", "Repository state " + tripInformation.status)
        // Routing the status through updateStatus also publishes it on streams.currentStatus.
        updateStatus(tripInformation.status)
    }

    private fun saveInstitution(institution: Institution) {
        trip.institution = institution
    }

    private fun savePayment(paymentResponse: PaymentResponse) {
        trip.payment = paymentResponse
    }

    suspend fun clearAmountTracking() {
        localDataSource.clearAmountTracking()
    }

    /**
     * This resets the whole trip session: the trip's nested data, the tracked amounts, the stored
     * id (0), the riding flag, and finally the taximeter state, set to OnComplete.
     */
    suspend fun clearData() {
        trip.apply {
            requests = null
            institution = null
            payment = null
        }
        localDataSource.clearAmountTracking()
        tripId = 0
        riding = false
        setTaximeterState(TaximeterState.OnComplete)
    }

    /**
     * When trip.requests is null, only the stream is updated and the status is not kept on the
     * trip.
     */
    fun updateStatus(status: String) {
        trip.requests?.status = status
        streams.currentStatus.value = status
    }

    /**
     * This local overload only clears tracking and completes the taximeter. Unlike clearData it
     * leaves tripId and riding unchanged, and unlike cancelTrip(tripId) it makes no server call.
     */
    suspend fun cancelTrip() {
        localDataSource.clearAmountTracking()
        setTaximeterState(TaximeterState.OnComplete)
    }

    fun updatePaymentMode(paymentMode: String) {
        trip.requests?.paymentMode = paymentMode
    }

    suspend fun makeTripRequestState(state: Boolean) {
        _makeTripRequestState.emit(state)
    }

    suspend fun makeEndTripWithCard(state: Boolean) {
        _endTripWithCard.emit(state)
    }

    /**
     * The messages are updated only after emit returns, so a collector that reads them as soon as
     * it receives the response may still see the previous values.
     */
    suspend fun penalizeState(response: UpdateLocationResponse) {
        _penalizeState.emit(response)
        messageNoAction = response.penaltyConfig.messageNoAction
        messageReject = response.penaltyConfig.messageReject
    }

    suspend fun help(): GeneralResponse {
        return remoteDataSource.help()
    }

    suspend fun updateLocation(updateLocation: UpdateLocation): UpdateLocationResponse {
        return remoteDataSource.sendCurrentLocation(updateLocation)
    }

    suspend fun storeLocations(
        updateLocations: UpdateLocations,
        tripId: Int
    ): StoreLocationsMessage {
        return remoteDataSource.sendStoreLocations(updateLocations, tripId)
    }

    suspend fun providerAvailable(offlineRequest: OfflineRequest): GeneralResponse {
        return remoteDataSource.providerAvailable(offlineRequest)
    }

    suspend fun sendPenalize(userId: Int): GeneralResponse {
        return remoteDataSource.sendPenalize(userId)
    }

    suspend fun cancelTrip(tripId: Int): GeneralResponse {
        return remoteDataSource.cancelTrip(tripId)
    }

    suspend fun acceptTrip(tripId: Int, acceptTrip: AcceptTrip): GeneralResponse {
        return remoteDataSource.acceptTrip(tripId, acceptTrip)
    }

    suspend fun sendSMSTrip(smsData: SMSData): GeneralResponse {
        return remoteDataSource.sendSMSTrip(smsData)
    }

    suspend fun forgetPassword(forgetPasswordRequest: ForgetPasswordRequest): ForgetPasswordResponse {
        return remoteDataSource.forgetPassword(forgetPasswordRequest)
    }

    suspend fun resetPassword(restorePassword: RestorePasswordRequest): GeneralResponse {
        return remoteDataSource.resetPassword(restorePassword)
    }

    /**
     * The three local lookups below are keyed by the stored tripId, so they return data for
     * whichever trip Pref currently holds.
     */
    suspend fun getKmsTraveled(): Float {
        return localDataSource.getKmsTraveled(tripId)
    }

    suspend fun getTripStartTime(): Long {
        return localDataSource.getTripStartTime(tripId)
    }

    suspend fun getCurrentAmount(): Double {
        return localDataSource.getCurrentAmount(tripId)
    }

    /**
     * These status and rating calls send the stored tripId and never the id inside the request, so
     * they rely on saveTripInformation having run for the active trip.
     */
    suspend fun statusUpdateCallBackOffice(updateRequest: UpdateRequest): GeneralResponse {
        return remoteDataSource.statusUpdateCallBackOffice(updateRequest, tripId)
    }

    suspend fun statusUpdateRequest(updateRequest: UpdateRequest): GeneralResponse {
        return remoteDataSource.statusUpdateRequest(updateRequest, tripId)
    }

    suspend fun statusUpdateCall(): GeneralResponse {
        return remoteDataSource.statusUpdateCall(tripId)
    }

    suspend fun statusUpdatePayment(paymentRequest: PaymentRequest): GeneralResponse {
        return remoteDataSource.statusUpdatePayment(paymentRequest, tripId)
    }

    suspend fun updatePaymentMode(updatePaymentMode: UpdatePaymentMode): GeneralResponse {
        return remoteDataSource.updatePaymentMode(updatePaymentMode)
    }

    suspend fun rate(ratingData: RatingData): GeneralResponse {
        return remoteDataSource.rate(ratingData, tripId)
    }

    suspend fun getCancelReasonList(): List<CancelReasons> {
        return localDataSource.getCancelReasonList()
    }

    suspend fun cancelReasonRequest(cancelReasonRequest: CancelReasonRequest): GeneralResponse {
        return remoteDataSource.cancelReasonTrip(cancelReasonRequest)
    }

    suspend fun getBidList(page: Int): PagingTripList {
        return remoteDataSource.getBidList(page)
    }

    suspend fun getBidConfirm(id: String): BidConfirm {
        return remoteDataSource.getBidConfirm(id)
    }

    suspend fun changePassword(changePasswordRequest: ChangePasswordRequest): GeneralResponse {
        return remoteDataSource.changePassword(changePasswordRequest)
    }

    suspend fun updatePaymentMethod(updatePaymentMethod: UpdatePaymentMethod): String {
        return remoteDataSource.updatePaymentMethod(updatePaymentMethod)
    }

    suspend fun validateVoucherCode(corporateTripRequest: CorporateTripRequest): GeneralResponse {
        return remoteDataSource.validateVoucherCode(corporateTripRequest)
    }

    suspend fun getSettings(): SettingsResponse {
        return remoteDataSource.getSettings()
    }

    suspend fun register(register: Register): CreateAccountResponse {
        return remoteDataSource.register(register)
    }

    suspend fun verifyEmail(verifyEmail: VerifyEmail): ResultMessage {
        return remoteDataSource.verifyEmail(verifyEmail)
    }

    suspend fun verifyCredentials(verifyCredentials: VerifyCredentials): ResultMessage {
        return remoteDataSource.verifyCredentials(verifyCredentials)
    }

    suspend fun requestInstantRide(instantRideRequest: InstantRideRequest): InstantRideResponse {
        return remoteDataSource.requestInstantRide(instantRideRequest)
    }

    suspend fun login(login: Login): User {
        return remoteDataSource.login(login)
    }

    suspend fun getCancelReasonById(id: Int): CancelReasons? {
        return localDataSource.getCancelReasonById(id)
    }


    suspend fun setCardPayment(cardPayment: CardPayment): CardPaymentResponse {
        return remoteDataSource.setCardPayment(cardPayment)
    }

    suspend fun setPaymentSale(cardPayment: CardPayment): PaymentSaleResponse {
        return remoteDataSource.setPaymentSale(cardPayment)
    }

    suspend fun setPaymentAutomatically(cardPaymentAutomatically: CardPaymentAutomatically): PaymentSaleResponse {
        return remoteDataSource.setPaymentAutomatically(cardPaymentAutomatically)
    }

    suspend fun getProfile(): User {
        return remoteDataSource.getProfile()
    }

    suspend fun enabledEconomicRate(economicRateRequest: EconomicRateRequest): GeneralResponse {
        return remoteDataSource.enabledEconomicRate(economicRateRequest)
    }

    suspend fun updateProfileRequest(updateProfileRequest: UpdateProfileRequest): GeneralResponse {
        return remoteDataSource.updateProfileRequest(updateProfileRequest)
    }

    suspend fun getProgrammerList(page: Int): PagingTripList {
        return remoteDataSource.getProgrammerList(page)
    }

    suspend fun getProgrammerConfirm(id: String): ConfirmRide {
        return remoteDataSource.getProgrammerConfirm(id)
    }

    suspend fun getProgrammerDetail(id: String): TripList {
        return remoteDataSource.getProgrammerDetail(id)
    }

    /**
     * For example, getSummary("a", "b") sends ("b", "a") to the remote source.
     */
    suspend fun getSummary(startDate: String, endDate: String): SummaryResponse {
        // RemoteDataSource.getSummary takes the end date first; two empty strings select no range.
        return remoteDataSource.getSummary(endDate, startDate)
    }

    suspend fun getYourNextTrips(): List<YourTripsResponse> {
        return remoteDataSource.getYourNextTrips()
    }

    suspend fun getYourPastTrips(): List<YourTripsResponse> {
        return remoteDataSource.getYourPastTrips()
    }

    suspend fun getTripSettings(): TripSettingsResponse {
        return remoteDataSource.getTripSettings()
    }

    /**
     * Both local lookups run before either remote fetch. If the server returns null, that cache
     * stays empty and the next call fetches it again. Any exception thrown by a data source
     * propagates, so reaching the return means both steps finished.
     */
    suspend fun retrieveBaseData(): Boolean {
        // Local caches are filled from the server only when they are empty.
        withContext(Dispatchers.IO) {
            val lsServiceType = localDataSource.getServiceTypeLocal()
            val cancelList = localDataSource.getCancelResponse()
            if (lsServiceType.isEmpty()) {
                val settingsResponse = remoteDataSource.getSettings()
                settingsResponse.serviceTypes?.let {
                    localDataSource.insertServiceTypeLocal(it)
                }
            }
            if (cancelList.isEmpty()) {
                val cancelReasons = remoteDataSource.getCancelReasons()
                cancelReasons?.let {
                    localDataSource.insertCancelResponseList(it)
                }
            }
        }

        return true
    }

    /**
     * Both this function and lastLocation read taximeter.location, which is written by
     * saveCurrentLocation. It is null until a location has been saved, depending on the
     * taximeter's start value.
     */
    fun getLastLocation(): Location? {
        return taximeter.location
    }

    /**
     * The JvmName keeps this getter from clashing with getLastLocation() on the JVM.
     */
    val lastLocation: Location? @JvmName("lastLocationValue") get() = taximeter.location


    fun saveCurrentLocation(location: Location) {
        taximeter.location = location
    }

    /**
     * The current state is logged before the new one is applied, so the log shows the transition
     * from old to new.
     */
    fun setTaximeterState(state: TaximeterState) {
        Log.d("Prueba", "Get State is " + streams.taximeterState.value.toString())
        Log.d("Prueba", "State is " + state)
        streams.setTaximeterState(state)
    }

    fun showFloatingView(state: Boolean) {
        streams.showFloatingView(state)
    }

    /**
     * The floating view follows the same flag as the taximeter, so it is shown for a trip and
     * hidden otherwise, and it is set before the taximeter starts.
     */
    fun initTaximeter(isTrip: Boolean) {
        streams.showFloatingView(isTrip)
        taximeter.initTaximeter(isTrip)
    }
}
