/*
 * Forwards each app request to one of two network interfaces and returns the result unchanged,
 * with no caching, mapping or error handling. Most methods switch to Dispatchers.IO through
 * withContext before calling GouApi, so callers can invoke them from the main dispatcher. Four
 * methods call GouApi directly and run in whatever coroutine context the caller uses. Only the
 * call-back status update goes to BackOfficeApi. The class keeps no state besides the two injected
 * interfaces, so calls need no particular order, and any exception thrown by an interface
 * propagates out of the suspending call.
 */
package com.dalnotec.goupiloto.base.data

import com.dalnotec.api.model.GetEarningsRes
import com.dalnotec.api.network.BackOfficeApi
import com.dalnotec.api.network.GouApi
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
import com.dalnotec.api.response.PagingTripList
import com.dalnotec.api.response.PaymentDetailsResponse
import com.dalnotec.api.response.PaymentSaleResponse
import com.dalnotec.api.response.ResultMessage
import com.dalnotec.api.response.SettingsResponse
import com.dalnotec.api.response.StoreLocationsMessage
import com.dalnotec.api.response.SummaryResponse
import com.dalnotec.api.response.Trip
import com.dalnotec.api.response.TripList
import com.dalnotec.api.response.TripSettingsResponse
import com.dalnotec.api.response.UpdateLocationResponse
import com.dalnotec.api.response.User
import com.dalnotec.api.response.YourTripsResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class RemoteDataSource(private val api: GouApi, private val backOfficeApi: BackOfficeApi) {
    suspend fun forgetPassword(request: ForgetPasswordRequest): ForgetPasswordResponse =
        withContext(Dispatchers.IO) {
            // withContext returns its lambda's last expression, so the response object from the
            // interface becomes this method's return value; every other wrapped method relies on
            // the same behaviour.
            api.forgetPassword(request)
        }

    suspend fun resetPassword(restorePassword: RestorePasswordRequest): GeneralResponse =
        withContext(Dispatchers.IO) {
            api.resetPassword(restorePassword)
        }

    /**
     * Takes no arguments and sends nothing; it returns whatever Trip api.getTrip yields.
     */
    suspend fun makeTripRequest(): Trip = withContext(Dispatchers.IO) {
        api.getTrip()
    }

    suspend fun getPaymentDetails(requestId: Int): PaymentDetailsResponse =
        withContext(Dispatchers.IO) {
            api.getPaymentDetails(requestId)
        }

    suspend fun sendSMSTrip(smsData: SMSData): GeneralResponse = withContext(Dispatchers.IO) {
        api.sendSMSTrip(smsData = smsData)
    }

    suspend fun sendPenalize(userId: Int): GeneralResponse = withContext(Dispatchers.IO) {
        api.sendPenalize(id = userId)
    }

    suspend fun cancelTrip(id: Int): GeneralResponse = withContext(Dispatchers.IO) {
        api.cancelTrip(id = id)
    }

    /**
     * The trip id and the AcceptTrip body are passed by name, so reordering GouApi's parameters
     * would not swap them.
     */
    suspend fun acceptTrip(id: Int, data: AcceptTrip): GeneralResponse = withContext(Dispatchers.IO) {
        api.acceptTrip(id = id, data = data)
    }

    suspend fun getCancelReasons(): List<CancelReasons> = withContext(Dispatchers.IO) {
        api.getCancelReasons()
    }

    suspend fun cancelReasonTrip(cancelReasonRequest: CancelReasonRequest): GeneralResponse = withContext(Dispatchers.IO){
        api.cancelReasonTrip(cancelReasonRequest)
    }

    /**
     * Takes the same UpdateRequest and id as statusUpdateRequest but sends them through
     * backOfficeApi, where they become params and requestId.
     */
    suspend fun statusUpdateCallBackOffice(updateRequest: UpdateRequest, id: Int): GeneralResponse = withContext(Dispatchers.IO) {
        backOfficeApi.updateRequestCallBackOffice(params = updateRequest, requestId = id)
    }

    suspend fun statusUpdateRequest(updateRequest: UpdateRequest, id: Int): GeneralResponse = withContext(Dispatchers.IO) {
        api.updateRequest(updateRequest = updateRequest, requestId = id)
    }

    suspend fun statusUpdateCall(id: Int): GeneralResponse = withContext(Dispatchers.IO) {
        api.updateRequestCall(requestId = id)
    }

    /**
     * No withContext wraps this call, so it runs on the caller's dispatcher; statusUpdatePayment,
     * rate and getProfile behave the same way.
     */
    suspend fun updatePaymentMode(updatePaymentMode: UpdatePaymentMode): GeneralResponse =
        api.updatePaymentMode(updatePaymentMode)

    suspend fun statusUpdatePayment(paymentRequest: PaymentRequest, id: Int): GeneralResponse =
        api.setPayment(paymentRequest = paymentRequest, requestId = id)

    /**
     * The rating body and the id are passed by position, not by name, so their order must match
     * GouApi.rate.
     */
    suspend fun rate(ratingData: RatingData, id: Int): GeneralResponse =
        api.rate(ratingData, id)

    suspend fun login(login: Login): User = withContext(Dispatchers.IO) {
        api.login(login)
    }

    suspend fun getSettings(): SettingsResponse = withContext(Dispatchers.IO) {
        api.getSettings()
    }

    suspend fun verifyEmail(email: VerifyEmail): ResultMessage = withContext(Dispatchers.IO) {
        api.verifyEmail(email)
    }

    suspend fun verifyCredentials(credentials: VerifyCredentials): ResultMessage =
        withContext(Dispatchers.IO) {
            api.verifyCredentials(credentials)
        }

    suspend fun register(register: Register): CreateAccountResponse = withContext(Dispatchers.IO) {
        api.register(register)
    }

    /**
     * This expression body has no dispatcher switch, and the User from api.getProfile is returned
     * directly in the caller's context.
     */
    suspend fun getProfile(): User = api.getProfile()

    suspend fun updateProfileRequest(request: UpdateProfileRequest): GeneralResponse = withContext(Dispatchers.IO){
       api.updateProfileRequest(request)
    }

    suspend fun sendCurrentLocation(updateLocation: UpdateLocation): UpdateLocationResponse =
        withContext(Dispatchers.IO) {
            api.sendCurrentLocation(updateLocation = updateLocation)
        }


    /**
     * tripId is forwarded as the trip_id argument alongside the UpdateLocations body, tying the
     * stored points to that trip.
     */
    suspend fun sendStoreLocations(
        updateLocations: UpdateLocations,
        tripId: Int,
    ): StoreLocationsMessage = withContext(Dispatchers.IO) {
        api.sendStoreLocations(updateLocations = updateLocations, trip_id = tripId)
    }

    suspend fun providerAvailable(offlineRequest: OfflineRequest): GeneralResponse =
        withContext(Dispatchers.IO) {
            api.providerAvailable(offlineRequest)
        }

    suspend fun help(): GeneralResponse = withContext(Dispatchers.IO) {
        api.help()
    }

    /**
     * No range check is made on page, so any Int, including zero or a negative value, reaches
     * api.getBidList as given.
     */
    suspend fun getBidList(page: Int): PagingTripList = withContext(Dispatchers.IO) {
        api.getBidList(page)
    }

    /**
     * requestId is a String here and in the programmer methods below, unlike the Int ids used by
     * the trip status methods above.
     */
    suspend fun getBidConfirm(requestId: String): BidConfirm = withContext(Dispatchers.IO) {
        api.getBidConfirm(requestId)
    }

    suspend fun getProgrammerConfirm(requestId: String): ConfirmRide =
        withContext(Dispatchers.IO) {
            api.getProgrammerConfirm(requestId = requestId)
        }

    suspend fun getProgrammerList(page: Int): PagingTripList = withContext(Dispatchers.IO) {
        api.getProgrammerList(page = page)
    }

    suspend fun getProgrammerDetail(requestId: String): TripList = withContext(Dispatchers.IO) {
        api.getProgrammerDetail(requestId = requestId)
    }

    /**
     * Returns the raw String from api.updatePaymentMethod instead of a response object, so callers
     * must interpret that text themselves.
     */
    suspend fun updatePaymentMethod(method: UpdatePaymentMethod): String =
        withContext(Dispatchers.IO) {
            api.updatePaymentMethod(method)
        }

    suspend fun getYourPastTrips(): List<YourTripsResponse> = withContext(Dispatchers.IO) {
        api.getYourPastTrips()
    }

    suspend fun getYourNextTrips(): List<YourTripsResponse> = withContext(Dispatchers.IO) {
        api.getYourNextTrips()
    }

    suspend fun getTripSettings(): TripSettingsResponse = withContext(Dispatchers.IO) {
        api.getTripSettings()
    }

    /**
     * The parameters arrive end date first, but the call forwards startDate before endDate. A
     * caller writing getSummary("2", "1") therefore sends "1" as the start and "2" as the end.
     */
    suspend fun getSummary(endDate: String, startDate: String): SummaryResponse =
        withContext(Dispatchers.IO) {
            api.getSummary(
                "",
                startDate,
                endDate
            )
        }

    /**
     * Here the parameters are in start-then-end order, the reverse of getSummary. idUserSap is
     * forwarded by name as codigosap, so its position in GouApi does not matter.
     */
    suspend fun getEarnings(idUserSap: String, startDate: String, endDate: String): GetEarningsRes =
        withContext(Dispatchers.IO) {
            api.getEarnings(codigosap = idUserSap, startDate = startDate, endDate = endDate)
        }

    suspend fun enabledEconomicRate(economicRateRequest: EconomicRateRequest): GeneralResponse =
        withContext(Dispatchers.IO) {
            api.enabledEconomicRate(economicRateRequest)
        }

    suspend fun changePassword(changePasswordRequest: ChangePasswordRequest): GeneralResponse =
        withContext(Dispatchers.IO) {
            api.changePassword(changePasswordRequest)
        }

    suspend fun requestInstantRide(instantRideRequest: InstantRideRequest): InstantRideResponse =
        withContext(Dispatchers.IO) {
            api.requestInstantRide(instantRideRequest)
        }

    /**
     * setCardPayment and setPaymentSale take the same CardPayment body but call different
     * endpoints and return different response types.
     */
    suspend fun setCardPayment(cardPayment: CardPayment): CardPaymentResponse = withContext(Dispatchers.IO) {
        api.setCardPayment(cardPayment)
    }

    suspend fun setPaymentSale(cardPayment: CardPayment): PaymentSaleResponse = withContext(Dispatchers.IO) {
        api.setPaymentSale(cardPayment)
    }

    /**
     * Returns the same PaymentSaleResponse type as setPaymentSale but takes a
     * CardPaymentAutomatically body instead of a CardPayment.
     */
    suspend fun setPaymentAutomatically(cardPaymentAutomatically: CardPaymentAutomatically): PaymentSaleResponse = withContext(Dispatchers.IO) {
        api.setPaymentAutomatically(cardPaymentAutomatically)
    }

    /**
     * Forwards the CorporateTripRequest to the voucher check and returns its GeneralResponse; a
     * failed call surfaces as an exception rethrown out of withContext.
     */
    suspend fun validateVoucherCode(corporateTripRequest: CorporateTripRequest): GeneralResponse = withContext(Dispatchers.IO){
        api.validateVoucherCode(corporateTripRequest)
    }
}
